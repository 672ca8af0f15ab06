/*
 * Realm record for a topic, holding a numeric id and a title. Its getters and setters delegate to
 * realmGet$/realmSet$, which read the fields on an unmanaged instance and can be overridden by a
 * Realm proxy to use the database.
 */
package com.miriria.base_self_innovate.model;

import io.realm.com_miriria_base_self_innovate_model_TopicModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TopicModel extends RealmObject implements com_miriria_base_self_innovate_model_TopicModelRealmProxyInterface {

    public long id;

    //名称
    public String title;

    public TopicModel() {
        // Proxy instances get their Realm object context injected here; plain instances stay
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
