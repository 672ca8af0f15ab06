// Stand-in for Realm's generated TopicModelRealmProxyInterface (io.realm.com_miriria_base_self_innovate_model_TopicModelRealmProxyInterface): the accessors TopicModel implements; not the real library.
package io.realm;

public interface com_miriria_base_self_innovate_model_TopicModelRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$title();
    void realmSet$title(String title);
}
