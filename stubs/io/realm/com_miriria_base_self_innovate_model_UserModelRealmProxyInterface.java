// Stand-in for Realm's generated UserModelRealmProxyInterface (io.realm.com_miriria_base_self_innovate_model_UserModelRealmProxyInterface): the accessors UserModel implements; not the real library.
package io.realm;

public interface com_miriria_base_self_innovate_model_UserModelRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    Long realmGet$userId();
    void realmSet$userId(Long userId);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$face();
    void realmSet$face(String face);
    String realmGet$sign();
    void realmSet$sign(String sign);
    int realmGet$age();
    void realmSet$age(int age);
    String realmGet$birthday();
    void realmSet$birthday(String birthday);
    String realmGet$constellation();
    void realmSet$constellation(String constellation);
    int realmGet$sex();
    void realmSet$sex(int sex);
    String realmGet$label();
    void realmSet$label(String label);
    boolean realmGet$master();
    void realmSet$master(boolean master);
    boolean realmGet$interest();
    void realmSet$interest(boolean interest);
}
