/*
 * Fetches the agreement texts through NetWorkRequest.getArticle with a NetWorkCallBack, and hands
 * the outcome to its ArticleView. On success the envelope's data is converted into an ArticleVo;
 * on failure only the error message is passed on.
 */
package com.app.login.mvp.article;

import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.obnolia.wb58cs.network.NetWorkRequest;

/**
 * Loads the user agreement and the privacy policy.
 */
public class ArticlePresenter {
    public ArticleView articleView;

    public ArticlePresenter(ArticleView articleView) {
        this.articleView = articleView;
    }

    public void loadArticle() {
        NetWorkRequest.getArticle(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            // No progress is shown, so onBegin and onEnd stay empty.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                articleView.onMessage(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // If data has a shape that ArticleVo cannot take, JsonUtil yields null, and the
                // view then receives null.
                articleView.onArticleLoaded(JsonUtil.fromJson(result.getData(), ArticleVo.class));
            }
        }));
    }
}
