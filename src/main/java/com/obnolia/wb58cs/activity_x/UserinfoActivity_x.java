/*
 * Shows a user's profile from the default Realm and lets the viewer toggle interest or start a
 * private chat. start puts the user id in the "id" extra. onCreate binds the views and creates the
 * presenter with this activity as its view; loadUserInfo then opens the Realm, loads the UserModel
 * and fills the fields. The realm and user fields stay live for the interest toggle, and onDestroy
 * closes the Realm. The chat card asks the presenter for user info, and its callbacks either open
 * the chat route or show the failure message.
 */
package com.obnolia.wb58cs.activity_x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.mvp.getUserInfo.GetUserInfoPresenter;
import com.obnolia.wb58cs.mvp.getUserInfo.GetUserInfoView;

import io.realm.Realm;

import com.tools.app.date.DateUtil;

import com.base.app.util.AppData;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

/**
 * 个人主页，展示个人信息
 */
public class UserinfoActivity_x extends BaseActivity implements GetUserInfoView {

    @BindView(R.id.nameText_x)
    public TextView nameTextX;
    @BindView(R.id.interestedIcon_x)
    public TextView interestedIconX;
    @BindView(R.id.interestText_x)
    public TextView interestTextX;
    @BindView(R.id.interestLl_x)
    public LinearLayout interestLlX;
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
    @BindView(R.id.chatCv_x)
    public CardView chatCvX;

    public Realm realm;
    /**
     * The stored UserModel loaded in loadUserInfo; changing it needs a transaction on realm, and
     * it is read again after each toggle.
     */
    public UserModel user;
    public long userId;

    public GetUserInfoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        // Created before loadUserInfo; it reports back through getUserInfoSuccess or
        // getUserInfoFailed on this activity.
        presenter = new GetUserInfoPresenter(this);
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    public final void loadUserInfo(){
        realm = Realm.getDefaultInstance();
        userId = getIntent().getLongExtra("id", -1L);
        RealmQuery<UserModel> userModelRealmQuery = realm.where(UserModel.class);
        userModelRealmQuery.equalTo("id", userId);
        user = userModelRealmQuery.findFirst();
        nameTextX.setText(user.getName());
        Glide.with(this).load(user.getFace()).into(headCivX);
        // A sex value of 1 shows the boy icon; every other value shows the girl icon.
        sexX.setBackgroundResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        // Age is worked out from the birthday by DateUtil and turned into text by appending an
        // empty string.
        ageTextX.setText(DateUtil.getAge(user.getBirthday()) + "");
        constellationTextX.setText(DateUtil.getConstellation(user.getBirthday()));
        signTextX.setText(user.getSign());
        labelTextX.setText(user.getLabel());
        // The interest flag sets both the icon and the label; the same two lines run again after a
        // toggle.
        interestedIconX.setBackgroundResource(user.isInterest() ? R.mipmap.interest_p : R.mipmap.interest_n);
        interestTextX.setText(user.isInterest() ? "已感兴趣" : "感兴趣");
    }

    /*进入个人主页*/
    public static void start(Context context, long userId) {
        Intent starter = new Intent(context, UserinfoActivity_x.class);
        starter.putExtra("id", userId);
        context.startActivity(starter);
    }

    @OnClick({R.id.chatCv_x, R.id.interestLl_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chatCv_x:
                // 私信
                presenter.getUserInfo(AppData.getLoginData().getUserVo().getUserId(), userId);
                break;
            case R.id.interestLl_x:
                // 感兴趣
                realm.beginTransaction();
                // Flips the flag inside a transaction, so false becomes true; the lines below then
                // read true and show interest_p with "已感兴趣".
                user.setInterest(!user.isInterest());
                realm.commitTransaction();
                interestedIconX.setBackgroundResource(user.isInterest() ? R.mipmap.interest_p : R.mipmap.interest_n);
                interestTextX.setText(user.isInterest() ? "已感兴趣" : "感兴趣");
                break;
        }
    }

    /**
     * Opens the "/chat/chat" route through ARouter, passing the other user's id, nickname and IM
     * id from the response.
     */
    @Override
    public void getUserInfoSuccess(UserDetailResponse result) {
        // 进入私信界面
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", result.getUserVo().getUserId())
                .withString("toUserName", result.getUserVo().getNick())
                .withString("toUserImId",result.getUserVo().getImId())
                .navigation();

    }

    @Override
    public void getUserInfoFailed(String message) {
        // The presenter's message is shown as it is.
        showMessage(message);
    }
}
