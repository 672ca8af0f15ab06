/*
 * Realm record for one chat entry, holding its id, the chat id, the writer's user id, the text and
 * a creation time. Each public getter and setter goes through a realmGet$/realmSet$ pair instead
 * of the field. A managed Realm proxy subclass can override that pair to reach the database, while
 * on a plain new instance the pair simply reads or writes the field.
 */
package com.miriria.base_self_innovate.model;

import io.realm.com_miriria_base_self_innovate_model_ChatModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChatModel extends RealmObject implements com_miriria_base_self_innovate_model_ChatModelRealmProxyInterface {
    public long id;
    public long chatId;
    public long userId;
    public String content;
    public long createTime;

    /**
     * Only a Realm proxy instance gets its object context injected here; a plain new ChatModel
     * skips this and stays unmanaged.
     */
    public ChatModel() {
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

    public long getChatId() {
        return realmGet$chatId();
    }

    public void setChatId(long chatId) {
        realmSet$chatId(chatId);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * These interface accessors do no checks, so any id, a null content or a zero time is stored
     * as given.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public long realmGet$chatId() {
        return chatId;
    }

    public void realmSet$chatId(long chatId) {
        this.chatId = chatId;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }
}
