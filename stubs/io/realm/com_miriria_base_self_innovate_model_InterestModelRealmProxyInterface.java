// Stand-in for Realm's generated InterestModelRealmProxyInterface (io.realm.com_miriria_base_self_innovate_model_InterestModelRealmProxyInterface): the accessors InterestModel implements; not the real library.
package io.realm;

public interface com_miriria_base_self_innovate_model_InterestModelRealmProxyInterface {
    long realmGet$toUserId();
    void realmSet$toUserId(long toUserId);
    long realmGet$userId();
    void realmSet$userId(long userId);
    boolean realmGet$interest();
    void realmSet$interest(boolean interest);
}
