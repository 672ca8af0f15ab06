// Stand-in for Realm's generated TopicModelRealmProxyInterface (app.store.k0): the accessors TopicModel implements; not the real library.
package app.store;

public interface k0 {
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$title();
    void realmSet$title(String title);
}
