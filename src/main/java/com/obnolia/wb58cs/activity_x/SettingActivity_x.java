package com.obnolia.wb58cs.activity_x;

import android.os.Bundle;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.mvp.cancellation.CancellationPresenter;
import com.obnolia.wb58cs.mvp.cancellation.CancellationViews;

/**
 * Settings: account cancellation. Returns RESULT_OK once the account is cancelled.
 */
public class SettingActivity_x extends BaseActivity implements CancellationViews {

    public CancellationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_setting_x);
        presenter = new CancellationPresenter(this);
        findViewById(R.id.backTv).setOnClickListener(v -> finish());
        findViewById(R.id.cancellationTv).setOnClickListener(v -> presenter.cancellation());
    }

    @Override
    public void onCancellation() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onMessageShow(String msg) {
        showMessage(msg);
    }
}
