// Stand-in for Realm's generated InterestModelRealmProxyInterface (app.store.e0): the accessors InterestModel implements; not the real library.
package app.store;

public interface e0 {
    long realmGet$toUserId();
    void realmSet$toUserId(long toUserId);
    long realmGet$userId();
    void realmSet$userId(long userId);
    boolean realmGet$interest();
    void realmSet$interest(boolean interest);
}
