/*
 * Collects written feedback and a phone number, then hands both to a FeedbackPresenter. The
 * presenter reports success back through the FeedbackView callback onFeedBakc. onCreate binds the
 * views before it creates the presenter, passing this activity as the presenter's view. A
 * successful send shows a confirmation toast and closes the screen.
 */
package com.obnolia.wb58cs.activity_x;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.mvp.feedback.FeedbackPresenter;
import com.obnolia.wb58cs.mvp.feedback.FeedbackView;

import common.base.app.util.ValidateUtil;

public class FeedbackActivity extends BaseActivity implements FeedbackView {

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in onCreate with this activity as its view, and used only when send is tapped.
     */
    public FeedbackPresenter presenter;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLightStatusBar();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
    }

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.feedbackEt)
    public EditText feedbackEt;
    @BindView(R.id.phoneEt)
    public EditText phoneEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Checks run in order: empty feedback first, then the phone format. Only when both
                // pass are the trimmed text and phone sent.
                if (feedbackEt.getText().toString().trim().equals("")) {
                    showToast("请输入反馈意见");
                } else if (!ValidateUtil.isMobile(phoneEt.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                } else {
                    presenter.feedBack(feedbackEt.getText().toString().trim(), phoneEt.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onFeedBakc() {
        showToast("反馈成功，我们将跟进处理");
        finish();
    }
}
