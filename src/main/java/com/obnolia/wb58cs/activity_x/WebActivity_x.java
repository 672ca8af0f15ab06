/*
 * Shows the web page at the "url" extra, with the title from the "title" extra, and closes when
 * the back text is tapped. It extends AppCompatActivity directly rather than BaseActivity.
 * JavaScript is turned on and a WebViewClient is set before loadUrl, so both apply to the first
 * page.
 */
package com.obnolia.wb58cs.activity_x;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorex.liveyet.R;

/**
 * 网页页
 */
public class WebActivity_x extends AppCompatActivity {
    @BindView(R.id.backTextZz)
    public TextView backTv;
    @BindView(R.id.titleTextZz)
    public TextView titleTv;
    @BindView(R.id.webViewzz)
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_x);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

        titleTv.setText(title);
    }

    @OnClick(R.id.backTextZz)
    public void onViewClicked(View view) {
        // Only the back text is bound to this method, so the check always passes for bound clicks.
        if(view.getId() == R.id.backTextZz){
            finish();
        }
    }
}
