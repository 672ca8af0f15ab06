/*
 * Shows the signed-in user's profile and a VIP entry, and routes taps to the VIP, edit, interests
 * and settings screens. onCreateView binds the views and fills them from UserUtil.getUser().
 * onResume fills them again and updates the VIP row from the login data, so changes made on other
 * screens appear on return. Settings is opened for a result, and an OK result closes the host
 * activity.
 */
package com.obnolia.wb58cs.fragment_x;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tools.app.date.DateUtil;
import com.base.app.util.AppData;
import com.obnolia.wb58cs.utils_x.UserUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.EditinfoActivity_x;
import com.obnolia.wb58cs.activity_x.InterestedActivity_x;
import com.obnolia.wb58cs.activity_x.SettingActivity_x;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的界面
 */
public class MyFragment_x extends Fragment {

    /**
     * 控制器
     */
    public Unbinder unbinder;
    @BindView(R.id.nameText_x)
    public TextView nameTextX;
    @BindView(R.id.editInfoLl_x)
    public LinearLayout editInfoLlX;
    @BindView(R.id.headCiv_x)
    public CircleImageView headCivX;
    @BindView(R.id.sex_x)
    public TextView sexX;
    @BindView(R.id.ageText_x)
    public TextView ageTextX;
    @BindView(R.id.constellationText_x)
    public TextView constellationTextX;
    @BindView(R.id.signText_x)
    public TextView signTextX;
    @BindView(R.id.labelText_x)
    public TextView labelTextX;
    @BindView(R.id.interestedRl_x)
    public RelativeLayout interestedRlX;
    @BindView(R.id.settingRl_x)
    public RelativeLayout settingRlX;
    /**
     * 用户
     */
    public UserModel user;
    /**
     * 所属的Activity
     */
    public BaseActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_my_x, container, false);
        activity = (BaseActivity) getActivity();//获得所属的Activity
        //绑定
        unbinder = ButterKnife.bind(this, view);
        //数据初始化
        showUserInfo();
        //返回view
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. After this, showUserInfo and onResume must not touch them
        // until the view is created again.
        unbinder.unbind();//解绑
    }

    @BindView(R.id.vipCenter)
    public RelativeLayout vipRl;

    @BindView(R.id.vipTime)
    public TextView vipTime;

    @Override
    public void onResume() {
        super.onResume();

        // The VIP row is shown only when the login data's switch enables the VIP entrance.
        vipRl.setVisibility(AppData.getLoginData().getSwitchVo().isHasVipEntrance()?View.VISIBLE:View.GONE);
        // A vip value of 0 shows the fixed not-opened text. Any other value shows the end time as
        // yyyy-MM-dd followed by the expiry suffix.
        vipTime.setText(AppData.getLoginData().getUserVo().getVip() == 0 ? "未开通" :
                DateUtil.format(AppData.getLoginData().getUserVo().getVipEndTime() ,"yyyy-MM-dd") + "到期");
        //数据更新同步
        showUserInfo();
    }



    /**
     * 拿到所有的信息显示出来
     */
    public final void showUserInfo() {
        // Reads the user again on each call, so the views follow what UserUtil currently returns.
        // Sex 1 picks the boy icon and any other value the girl icon. Age and constellation are
        // both derived from the birthday.
        user = UserUtil.getUser();
        //设置名称
        nameTextX.setText(user.getName());
        //设置头像
        Glide.with(activity)
                .load(user.getFace())
                .into(headCivX);
        //设置性别
        sexX.setBackgroundResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        //设置年龄
        ageTextX.setText("" + DateUtil.getAge(user.getBirthday()));
        //设置星座
        constellationTextX.setText(DateUtil.getConstellation(user.getBirthday()));
        //设置签名
        signTextX.setText(user.getSign());
        //设置标签
        labelTextX.setText(user.getLabel());
    }

    /**
     * Each listed id maps to one screen. The VIP route goes through ARouter with the fragment's
     * context, and the others use the host activity.
     */
    @OnClick({R.id.vipCenter, R.id.editInfoLl_x, R.id.interestedRl_x, R.id.settingRl_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vipCenter:
                ARouter.getInstance().build("/vip/vip").navigation(getContext());
                break;
            case R.id.editInfoLl_x:
                //跳转
                EditinfoActivity_x.start(activity);
                break;
            case R.id.interestedRl_x:
                InterestedActivity_x.start(activity);
                break;
            case R.id.settingRl_x:
                //跳转
                Intent intent = new Intent(activity, SettingActivity_x.class);
                // Request code 11 ties this launch to the check in onActivityResult.
                startActivityForResult(intent, 11);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a settings screen closed with RESULT_OK ends the host activity. A cancel, or any
        // other request code, leaves it open.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }
}
