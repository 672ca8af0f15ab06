package com.obnolia.wb58cs.activity_x;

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

/**
 * <p>描述：发布页面</p>
 */
public class IssueActivity_x extends BaseActivity {
    //region view
    @BindView(R.id.cancelText_x)
    public TextView cancelTextX;
    @BindView(R.id.issueText_x)
    public TextView issueTextX;
    @BindView(R.id.issueEdit_x)
    public EditText issueEditX;
    //endregion

    //region 自定义方法

    public static void launch(Context context) {
        context.startActivity(new Intent(context, IssueActivity_x.class));
    }
    //endregion

    //region 生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_issue_x);
        ButterKnife.bind(this);
    }
    //endregion

    //region 点击事件
    @OnClick({R.id.cancelText_x, R.id.issueText_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelText_x://取消
                finish();
                break;
            case R.id.issueText_x://发布
                if (issueEditX.getText().toString().trim().equals("")) {
                    showMessage("不能发布空白内容");
                }else {
                    showMessage("发布成功");
                    finish();
                }
                break;

            default:
                break;
        }
    }
    //endregion
}
