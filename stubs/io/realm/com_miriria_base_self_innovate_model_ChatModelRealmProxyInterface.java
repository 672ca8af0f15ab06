// Stand-in for Realm's generated ChatModelRealmProxyInterface (io.realm.com_miriria_base_self_innovate_model_ChatModelRealmProxyInterface): the accessors ChatModel implements; not the real library.
package io.realm;

public interface com_miriria_base_self_innovate_model_ChatModelRealmProxyInterface {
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
