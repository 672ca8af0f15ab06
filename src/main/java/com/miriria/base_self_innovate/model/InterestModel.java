/*
 * Realm record linking userId and toUserId with a boolean interest flag. Getters and setters
 * delegate to realmGet$/realmSet$, so a Realm proxy can redirect them to the database while an
 * unmanaged instance keeps the values in its own fields.
 */
package com.miriria.base_self_innovate.model;

import io.realm.com_miriria_base_self_innovate_model_InterestModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class InterestModel extends RealmObject implements com_miriria_base_self_innovate_model_InterestModelRealmProxyInterface {

    public long toUserId;
    public long userId;
    public boolean interest;

    public InterestModel() {
        // Injects the Realm object context only when this instance is a proxy; plain instances
        // stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getToUserId() {
        return realmGet$toUserId();
    }

    public void setToUserId(long toUserId) {
        realmSet$toUserId(toUserId);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public boolean isInterest() {
        return realmGet$interest();
    }

    public void setInterest(boolean interest) {
        realmSet$interest(interest);
    }

    /**
     * These read and write the public fields directly with no checks, so the same user id on both
     * sides is accepted.
     */
    @Override
    public long realmGet$toUserId() {
        return toUserId;
    }

    @Override
    public void realmSet$toUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean realmGet$interest() {
        return interest;
    }

    @Override
    public void realmSet$interest(boolean interest) {
        this.interest = interest;
    }
}
