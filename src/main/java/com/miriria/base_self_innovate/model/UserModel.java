/*
 * Realm record for a user profile: a numeric id, a nullable account id, display data such as name,
 * avatar, signature and label, age, birthday, constellation, sex and two flags. Every public
 * getter and setter goes through a realmGet$/realmSet$ pair. A managed Realm proxy can override
 * that pair to reach the database, while a plain instance reads and writes its own fields. No
 * accessor derives or checks a value, so age, birthday and constellation are set independently,
 * and sex is a bare int whose code meanings are not defined here.
 */
package com.miriria.base_self_innovate.model;

import io.realm.com_miriria_base_self_innovate_model_UserModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserModel extends RealmObject implements com_miriria_base_self_innovate_model_UserModelRealmProxyInterface {

    /**
     * The id is a primitive long that defaults to 0, while userId is a boxed Long and may be null.
     */
    public long id;

    public Long userId;        //账户id

    public String name;        //用户昵称

    public String face;        //头像

    public String sign;        //签名

    public int age;            //年龄

    public String birthday;    //生日

    public String constellation;    //星座

    public int sex;            //性别

    public String label;       //标签

    public boolean master;     //是否达人

    public boolean interest;   //是否关注

    public UserModel() {
        // Injects the Realm context only for proxy instances; new UserModel() is unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    /**
     * Returns the boxed value as it is. A caller that unboxes it into a long throws
     * NullPointerException when no account id was set.
     */
    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(Long userId) {
        realmSet$userId(userId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getFace() {
        return realmGet$face();
    }

    public void setFace(String face) {
        realmSet$face(face);
    }

    public String getSign() {
        return realmGet$sign();
    }

    public void setSign(String sign) {
        realmSet$sign(sign);
    }

    public int getAge() {
        return realmGet$age();
    }

    /**
     * Stores the age as given. It is not recomputed from birthday, so calling setBirthday alone
     * leaves age unchanged.
     */
    public void setAge(int age) {
        realmSet$age(age);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getConstellation() {
        return realmGet$constellation();
    }

    public void setConstellation(String constellation) {
        realmSet$constellation(constellation);
    }

    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public boolean isMaster() {
        return realmGet$master();
    }

    /**
     * master and interest are plain booleans that default to false on a new instance.
     */
    public void setMaster(boolean master) {
        realmSet$master(master);
    }

    public boolean isInterest() {
        return realmGet$interest();
    }

    public void setInterest(boolean interest) {
        realmSet$interest(interest);
    }

    /**
     * These field-backed accessors for the proxy interface are each a direct field read or write
     * on an unmanaged instance.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    /**
     * The accessors for the boxed userId pass null through unchanged in both directions.
     */
    @Override
    public Long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$face() {
        return face;
    }

    @Override
    public void realmSet$face(String face) {
        this.face = face;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$constellation() {
        return constellation;
    }

    @Override
    public void realmSet$constellation(String constellation) {
        this.constellation = constellation;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public boolean realmGet$master() {
        return master;
    }

    @Override
    public void realmSet$master(boolean master) {
        this.master = master;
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
