/*
 * Lets the user pick a sex filter and a minimum age and returns both to the calling activity.
 * Tapping one of the three sex options sets sex and restyles all three, so exactly one looks
 * selected. The seek bar updates minAge and its label as it moves. Confirm puts both values into a
 * result intent with RESULT_OK; back finishes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.obnolia.wb58cs.activity_x;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.solrorex.liveyet.R;

public class ChooseActivity_x extends BaseActivity {

    @BindView(R.id.boyText_x)
    TextView boyTextX;
    @BindView(R.id.girlText_x)
    TextView girlTextX;
    @BindView(R.id.allText_x)
    TextView allTextX;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.ageSeekBar_x)
    SeekBar ageSeekBarX;
    @BindView(R.id.confirmText_x)
    TextView confirmTextX;
    @BindView(R.id.backTextZz)
    TextView backTextZz;

    /**
     * These defaults are returned if the user confirms without touching anything: sex 0, which is
     * the allText_x choice, and minAge 0.
     */
    int minAge = 0;
    int sex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        ButterKnife.bind(this);
        initSeekBar();
    }

    private void initSeekBar() {
        ageSeekBarX.setOnSeekBarChangeListener(seekBarListener);
        // The max is set after the listener is attached, so progress and minAge stay within 0 to
        // 100.
        ageSeekBarX.setMax(100);
    }

    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // For example, progress 18 shows "18+" and sets minAge to 18. Changes made in code
            // also arrive here, since fromUser is not checked.
            age.setText(progress + "+");
            minAge = progress;
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @OnClick({R.id.backTextZz, R.id.boyText_x, R.id.girlText_x, R.id.allText_x, R.id.confirmText_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.boyText_x:
                // Codes are 1 for boyText_x, 2 for girlText_x and 0 for allText_x. The chosen one
                // gets bg_sex_p and darker text, and the other two get bg_sex_n.
                sex = 1;
                boyTextX.setTextColor(Color.parseColor("#000000"));
                girlTextX.setTextColor(Color.parseColor("#222222"));
                allTextX.setTextColor(Color.parseColor("#222222"));
                boyTextX.setBackgroundResource(R.drawable.bg_sex_p);
                girlTextX.setBackgroundResource(R.drawable.bg_sex_n);
                allTextX.setBackgroundResource(R.drawable.bg_sex_n);
                break;
            case R.id.girlText_x:
                sex = 2;
                boyTextX.setTextColor(Color.parseColor("#222222"));
                girlTextX.setTextColor(Color.parseColor("#000000"));
                allTextX.setTextColor(Color.parseColor("#222222"));
                boyTextX.setBackgroundResource(R.drawable.bg_sex_n);
                girlTextX.setBackgroundResource(R.drawable.bg_sex_p);
                allTextX.setBackgroundResource(R.drawable.bg_sex_n);
                break;
            case R.id.allText_x:
                sex = 0;
                boyTextX.setTextColor(Color.parseColor("#222222"));
                girlTextX.setTextColor(Color.parseColor("#222222"));
                allTextX.setTextColor(Color.parseColor("#000000"));
                boyTextX.setBackgroundResource(R.drawable.bg_sex_n);
                girlTextX.setBackgroundResource(R.drawable.bg_sex_n);
                allTextX.setBackgroundResource(R.drawable.bg_sex_p);
                break;
            case R.id.confirmText_x:
                Intent intent = new Intent();
                // The caller must read the same "sex" and "minAge" keys from the result intent.
                intent.putExtra("sex",sex);
                intent.putExtra("minAge",minAge);
                setResult(RESULT_OK,intent);
                finish();
                break;
            default:
                break;
        }
    }
}
