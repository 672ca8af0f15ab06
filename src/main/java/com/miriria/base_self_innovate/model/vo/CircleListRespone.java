/*
 * Gson model of one circle-list entry, bundling the author, the post and its pictures.
 * circleResourceVos stays null, not empty, when the JSON omits the key.
 */
package com.miriria.base_self_innovate.model.vo;

import com.miriria.base_self_innovate.model.CircleResourceVo;

import java.util.List;

/**
 * One entry of the circle list: author, post and pictures.
 */
public class CircleListRespone {
    public UserVo userVo;
    public CircleVo circleVo;
    public List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }
}
