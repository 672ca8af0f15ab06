/*
 * Gson model of a user profile, so the field names must match the server's JSON keys. The
 * primitive numbers read 0 when absent.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user's profile as the server sends it; birth and vipEndTime are epoch milliseconds, sex 1 male 2 female.
 */
public class UserVo {
    public long userId;
    public String nick;
    public String face;
    public int age;
    /**
     * birth and age arrive as separate fields, and nothing here derives one from the other.
     */
    public long birth;
    /**
     * Integer rather than int, so a missing sex stays null instead of 0; unboxing it without a
     * null check throws.
     */
    public Integer sex;
    public String city;
    public String imId;
    public String hobby;
    public String constellation;
    public String sign;
    public int greetState;
    public int vip;
    public long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getAge() {
        return age;
    }

    public long getBirth() {
        return birth;
    }

    public Integer getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getImId() {
        return imId;
    }

    public String getHobby() {
        return hobby;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getSign() {
        return sign;
    }

    public int getGreetState() {
        return greetState;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
