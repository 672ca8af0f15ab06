// Stand-in for Realm's generated ChatModelRealmProxyInterface (app.store.c0): the accessors ChatModel implements; not the real library.
package app.store;

public interface c0 {
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$chatId();
    void realmSet$chatId(long chatId);
    long realmGet$userId();
    void realmSet$userId(long userId);
    String realmGet$content();
    void realmSet$content(String content);
    long realmGet$createTime();
    void realmSet$createTime(long createTime);
}
