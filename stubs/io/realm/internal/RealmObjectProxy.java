// Stand-in for Realm (io.realm.internal.RealmObjectProxy): the store keeps plain models, never proxies; not the real library.
package io.realm.internal;

/**
 * Lacks realmGet$proxyState, which Realm's interface also declares.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
