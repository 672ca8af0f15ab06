/*
 * Receives the result of ArticlePresenter.loadArticle: either the parsed agreement texts or an
 * error message.
 */
package com.app.login.mvp.article;

import com.miriria.base_self_innovate.model.vo.ArticleVo;

/**
 * Receives the agreement texts, or the error message.
 */
public interface ArticleView {
    void onArticleLoaded(ArticleVo articleVo);

    void onMessage(String msg);
}
