// Stand-in for Realm's generated MessageModelRealmProxyInterface (io.realm.com_miriria_base_self_innovate_model_MessageModelRealmProxyInterface): the accessors MessageModel implements; not the real library.
package io.realm;

public interface com_miriria_base_self_innovate_model_MessageModelRealmProxyInterface {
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
