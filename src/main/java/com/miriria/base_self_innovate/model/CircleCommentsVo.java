/*
 * Gson model of one comment on a circle post: the commenter's profile and the comment text.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * One comment on a circle post.
 */
public class CircleCommentsVo {
    public UserVo userVo;
    public String content;

    public UserVo getUserVo() {
        return userVo;
    }

    public String getContent() {
        return content;
    }
}
