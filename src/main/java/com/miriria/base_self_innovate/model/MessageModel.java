/*
 * Realm record linking two users, userId and toUserId, with the id of a last chat entry and with
 * update and creation times. Its public getters and setters delegate to realmGet$/realmSet$
 * accessors. A managed Realm proxy can override those accessors to reach the database, while an
 * unmanaged instance keeps the values in its own fields. No accessor validates or derives
 * anything, so callers must set lastChatId and updateTime themselves whenever they change, and
 * nothing here orders updateTime against createTime.
 */
package com.miriria.base_self_innovate.model;

import io.realm.com_miriria_base_self_innovate_model_MessageModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MessageModel extends RealmObject implements com_miriria_base_self_innovate_model_MessageModelRealmProxyInterface {

    public long id;
    public long userId;
    public long toUserId;
    public long lastChatId;
    public long updateTime;
    public long createTime;

    public MessageModel() {
        // Context injection happens only for Realm proxy instances; new MessageModel() builds an
        // unmanaged object.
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

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getToUserId() {
        return realmGet$toUserId();
    }

    public void setToUserId(long toUserId) {
        realmSet$toUserId(toUserId);
    }

    /**
     * The value is stored as a plain long, and setting it does not touch updateTime.
     */
    public long getLastChatId() {
        return realmGet$lastChatId();
    }

    public void setLastChatId(long lastChatId) {
        realmSet$lastChatId(lastChatId);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * These field-backed accessors from the proxy interface are each a direct read or write.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public long realmGet$toUserId() {
        return toUserId;
    }

    @Override
    public void realmSet$toUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public long realmGet$lastChatId() {
        return lastChatId;
    }

    @Override
    public void realmSet$lastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }
}
