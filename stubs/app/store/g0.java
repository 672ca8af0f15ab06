// Stand-in for Realm's generated MessageModelRealmProxyInterface (app.store.g0): the accessors MessageModel implements; not the real library.
package app.store;

public interface g0 {
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$userId();
    void realmSet$userId(long userId);
    long realmGet$toUserId();
    void realmSet$toUserId(long toUserId);
    long realmGet$lastChatId();
    void realmSet$lastChatId(long lastChatId);
    long realmGet$updateTime();
    void realmSet$updateTime(long updateTime);
    long realmGet$createTime();
    void realmSet$createTime(long createTime);
}
