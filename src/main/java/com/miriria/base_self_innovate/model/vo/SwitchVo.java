/*
 * Gson model of the entrance switches in the login data; a switch missing from the JSON reads
 * false. The getter names keep the "isHas" prefix of the fields.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Which optional entrances (match tab, video tab, VIP row) the server turns on.
 */
public class SwitchVo {
    public boolean hasMatchEntrance;
    public boolean hasVideoEntrance;
    public boolean hasVipEntrance;

    public boolean isHasMatchEntrance() {
        return hasMatchEntrance;
    }

    public boolean isHasVideoEntrance() {
        return hasVideoEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
