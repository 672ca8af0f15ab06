/*
 * Screen that shows the user agreement or the privacy policy as HTML in a WebView, chosen by the
 * int extra type. onCreate sets up the window, lets ARouter fill type, inflates and binds the
 * views, then calls initContent. initContent sets the title and starts an ArticlePresenter with
 * this activity as its view. The result returns through onArticleLoaded, which picks one of two
 * texts by the same type.
 */
package com.miriria.module_login_register.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.web.WebSettingsHelper;
import com.app.login.mvp.article.ArticlePresenter;
import com.app.login.mvp.article.ArticleView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

@Route(path = "/login_register/article")
public class TextActivity extends BaseActivity implements ArticleView {

    @Autowired
    public int type;

    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.webView)
    public WebView webView;

    @OnClick(R2.id.return_img)
    public void onViewClicked() {
        finish();
    }

    public ArticlePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initWindows();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initWindowsApi23();
        }
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Binding has to follow setContentView and precede initContent, which writes to title.
        ButterKnife.bind(this);
        initContent();
    }

    public final void initContent() {
        // Reads type again with a default of 0. A missing extra gives the user agreement, and any
        // nonzero value, not only 1, gives the privacy policy.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title.setText("用户协议");
        } else {
            title.setText("隐私政策");
        }
        presenter = new ArticlePresenter(this);
        presenter.loadArticle();
    }

    @Override
    public void onArticleLoaded(ArticleVo articleVO) {
        // A null result leaves the WebView blank.
        if (articleVO == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        WebSettingsHelper.configure(webSettings);
        String html = type == 0 ? articleVO.getUserProtocol() : articleVO.getSecrecyProtocol();
        // Loads the HTML string itself; a null encoding means the string is not read as base64.
        webView.loadData(html, "text/html; charset=UTF-8", null);
    }

    @Override
    public void onMessage(String msg) {
        showMessage(msg);
    }
}
