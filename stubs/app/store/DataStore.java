// Stand-in for Realm under another name (app.store.DataStore = io.realm.Realm): same store as io.realm.Realm; not the real library.
package app.store;

import io.realm.Realm;

public class DataStore extends Realm {

    public static DataStore getInstance() {
        open();
        return new DataStore();
    }
}
