// Stand-in for Realm's generated TopicCircleModelRealmProxyInterface (io.realm.com_miriria_base_self_innovate_model_TopicCircleModelRealmProxyInterface): the accessors TopicCircleModel implements; not the real library.
package io.realm;

public interface com_miriria_base_self_innovate_model_TopicCircleModelRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$userId();
    void realmSet$userId(long userId);
    long realmGet$topicId();
    void realmSet$topicId(long topicId);
    String realmGet$img();
    void realmSet$img(String img);
    String realmGet$content();
    void realmSet$content(String content);
    int realmGet$likes();
    void realmSet$likes(int likes);
    boolean realmGet$blackList();
    void realmSet$blackList(boolean blackList);
}
