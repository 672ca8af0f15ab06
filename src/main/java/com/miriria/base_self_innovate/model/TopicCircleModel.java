/*
 * Realm record for one entry in a topic circle, holding its id, author and topic ids, an image
 * string, text, a like count and a block flag. Getters and setters pass through
 * realmGet$/realmSet$ accessors, so a Realm proxy subclass can override them to read and write the
 * database. On an unmanaged instance they reach the fields below.
 */
package com.miriria.base_self_innovate.model;

import io.realm.com_miriria_base_self_innovate_model_TopicCircleModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TopicCircleModel extends RealmObject implements com_miriria_base_self_innovate_model_TopicCircleModelRealmProxyInterface {

    public long id;

    /**
     * 用户id
     */
    public long userId;

    /**
     * 话题id
     */
    public long topicId;

    /**
     * 图片
     */
    public String img;

    /**
     * 内容
     */
    public String content;

    /**
     * 点赞数
     */
    public int likes;

    /**
     * 是否拉黑
     */
    public boolean blackList;

    public TopicCircleModel() {
        // Only proxy instances receive their Realm object context; new TopicCircleModel() stays
        // unmanaged until copied into a Realm.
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

    public long getTopicId() {
        return realmGet$topicId();
    }

    public void setTopicId(long topicId) {
        realmSet$topicId(topicId);
    }

    public String getImg() {
        return realmGet$img();
    }

    /**
     * Any string is stored as given, including null; nothing here checks its form.
     */
    public void setImg(String img) {
        realmSet$img(img);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getLikes() {
        return realmGet$likes();
    }

    /**
     * The count is stored as given with no clamping, so setLikes(-1) keeps -1. Callers do
     * increments themselves, for example by reading 4 and setting 5.
     */
    public void setLikes(int likes) {
        realmSet$likes(likes);
    }

    /**
     * This returns the stored flag only; no accessor here filters blocked entries out.
     */
    public boolean isBlackList() {
        return realmGet$blackList();
    }

    public void setBlackList(boolean blackList) {
        realmSet$blackList(blackList);
    }

    /**
     * These interface accessors read and write the public fields directly.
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
    public long realmGet$topicId() {
        return topicId;
    }

    @Override
    public void realmSet$topicId(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public int realmGet$likes() {
        return likes;
    }

    @Override
    public void realmSet$likes(int likes) {
        this.likes = likes;
    }

    @Override
    public boolean realmGet$blackList() {
        return blackList;
    }

    @Override
    public void realmSet$blackList(boolean blackList) {
        this.blackList = blackList;
    }
}
