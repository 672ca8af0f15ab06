/*
 * Shows one user card loaded from a user-list request, keeps that user in the Realm database, and
 * lets the viewer change a filter, send a reaction, report, or open a chat with the shown user.
 * onCreateView binds the views, builds the user-info presenter and calls loadData, which opens
 * Realm, shows a progress dialog and asks the user presenter for a list; getListSuccess then fills
 * the card from the first entry. selectedUserId is the state shared between that callback and the
 * chat click, and sexFilter and page are shared between loadData and the filter result. Realm is
 * opened in loadData and closed in onDestroyView, so each created view pairs one open with one
 * close.
 */
package com.obnolia.wb58cs.fragment_x;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.util.AppData;
import common.app.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.tools.app.date.DateUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.ChooseActivity_x;
import com.obnolia.wb58cs.activity_x.InterestedActivity_x;
import com.obnolia.wb58cs.mvp.getUserInfo.GetUserInfoPresenter;
import com.obnolia.wb58cs.mvp.getUserInfo.GetUserInfoView;
import com.obnolia.wb58cs.mvp.ww_user.UserPresenter;
import com.obnolia.wb58cs.mvp.ww_user.UserView;

import io.realm.Realm;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class OnlookerFragment_x extends Fragment implements UserView, GetUserInfoView {

    public BaseActivity activity;
    public Unbinder unbinder;
    public Realm realm;
    public UserPresenter userPresenter;
    public GetUserInfoPresenter getUserInfoPresenter;

    /**
     * Filter sent with every list request; starts at 0 and is replaced by the "sex" extra the
     * filter screen returns.
     */
    public int sexFilter = 0;
    /**
     * -1 means no user has been shown yet; the chat click does nothing until getListSuccess sets a
     * real id.
     */
    public long selectedUserId = -1L;
    /**
     * Page sent to the list request; starts at 1 and only grows, by one per confirmed filter
     * choice.
     */
    public int page = 1;

    @BindView(R.id.headCiv_x)
    public CircleImageView headCivX;
    @BindView(R.id.headCv)
    public CardView headCv;
    @BindView(R.id.nameText_x)
    public TextView nameTextX;
    @BindView(R.id.sex_x)
    public TextView sexX;
    @BindView(R.id.age_x)
    public TextView ageX;
    @BindView(R.id.location_x)
    public TextView locationX;
    @BindView(R.id.contentText_x)
    public TextView contentTextX;
    @BindView(R.id.showText_x)
    public TextView showTextX;
    /**
     * Pool of 23 signature lines, indexed 0 to 22; one is picked at random when a user is first
     * stored in Realm.
     */
    public String[] signs = {
            "生活不能等别人来安排，要自已去争取和奋斗",
            "最好的人，像孩子一样，真诚。像夕阳一样，温暖。",
            "从今天起，做一个简单而幸福的人。",
            "如若相爱，便携手到老；如若错过，便愿他安好。",
            "很多人不需要再见，因为只是路过而已。",
            "时间会告诉我们，简单的喜欢最长远。",
            "世界上，唯独骗不了的，是自己的心。",
            "一身潇洒，无牵无挂，走远方。",
            "愿你我既可以朝九晚五，也可以浪迹天涯。",
            "生活很累，但还是要继续。",
            "我在怀念，你不再怀念的。",
            "天亮了，梦醒了，我该睡了！",
            "这世上什么都是假的，对自己好点。",
            "山有木兮木有枝，心悦君兮君不知。",
            "有钱把事办好，没钱把人做好。",
            "作为失败的典型，我其实很成功。",
            "失去比拥有更踏实。",
            "好想选择性失忆，只记住美好的事物。",
            "色即是空，空即是色，南无阿弥陀佛！",
            "高度的判断不在于视野，而在于心态",
            "喜则留，厌则走，多说一句都是求。",
            "每天给自己一个希望，试着不为明天而烦恼。",
            "与其无法言说，不如一笑而过。"
    };

    @BindView(R.id.chooseLl_x)
    public LinearLayout chooseLlX;
    @BindView(R.id.interestLl_x)
    public LinearLayout interestLlX;
    @BindView(R.id.flowerLl_x)
    public LinearLayout flowerLlX;
    @BindView(R.id.likeLL_x)
    public LinearLayout likeLLX;
    @BindView(R.id.chatLl_x)
    public LinearLayout chatLlX;
    @BindView(R.id.bananaLl_x)
    public LinearLayout bananaLlX;
    @BindView(R.id.cIv_x)
    public ImageView cIvX;
    @BindView(R.id.jubaoLl)
    public LinearLayout jubaoLl;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_onlooker_x, container, false);
        // The host must be a BaseActivity, because its progress dialog and toast helpers are used
        // later; any other host fails this cast.
        activity = (BaseActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        getUserInfoPresenter = new GetUserInfoPresenter(this);
        // Runs after activity and the presenters' view targets exist, because loadData uses
        // activity at once and its results come back to this fragment.
        loadData();
        return view;
    }


    @OnClick({R.id.chooseLl_x, R.id.interestLl_x, R.id.flowerLl_x, R.id.likeLL_x, R.id.chatLl_x, R.id.bananaLl_x, R.id.jubaoLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseLl_x:
                // Request code 100 is the same code onActivityResult checks before it reads the
                // filter result.
                startActivityForResult(new Intent(activity, ChooseActivity_x.class), 100);
                break;
            case R.id.interestLl_x:
                InterestedActivity_x.start(activity);
                break;
            case R.id.flowerLl_x:
                // The flower, like and banana buttons only swap the background of showTextX; they
                // make no request.
                showTextX.setBackgroundResource(R.mipmap.flower_s);
                break;
            case R.id.likeLL_x:
                showTextX.setBackgroundResource(R.mipmap.like_s);
                break;
            case R.id.chatLl_x:
                //私信
                if (selectedUserId != -1) {
                    // Sends the logged-in user's id and the shown user's id; a successful reply
                    // opens the chat screen in getUserInfoSuccess.
                    getUserInfoPresenter.getUserInfo(AppData.getLoginData().getUserVo().getUserId(), selectedUserId);
                }
                break;

            case R.id.bananaLl_x:
                showTextX.setBackgroundResource(R.mipmap.banana_s);
                break;
            case R.id.jubaoLl:
                // Shows a fixed confirmation toast; no report request is made here.
                activity.showToast("举报成功！我们会及时进行处理");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Closes the Realm instance that loadData opened for this view.
        realm.close();
    }

    public final void loadData() {
        // Opened before the list request, so the instance is ready when getListSuccess writes to
        // it.
        realm = Realm.getDefaultInstance();
        // Dismissed again in onFinish.
        activity.showProgressDlg();
        userPresenter = new UserPresenter(this);
        userPresenter.getUserList(sexFilter, 1, page);
        // Loads a fixed image path appended to the static base URL from the app's init data.
        Glide.with(activity)
                .load(AppData.getInitData().getInitDataVo().getStaticUrl() + "upload/100-58/15734653504887209.png")
                .into(cIvX);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {
        // Closes the dialog that loadData opened.
        activity.dissmissProgressDlg();
    }

    @Override
    public void getListSuccess(List<UserVo> userVoList) {
        //存储user
        realm.beginTransaction();
        // Only the first user of the list is used, so the list must hold at least one entry.
        UserVo userVo = userVoList.get(0);
        RealmQuery<UserModel> query = realm.where(UserModel.class);
        query.equalTo("id", userVoList.get(0).getUserId());
        //判断对象是否存在
        UserModel userModel = query.findFirst();
        // A new record is built only when none has this id, so a user's random signature and "空白"
        // label are set once and kept on later loads.
        if (userModel == null) {
            userModel = realm.createObject(UserModel.class);
            userModel.setId(userVo.getUserId());
            userModel.setName(userVo.getNick());
            userModel.setFace(userVo.getFace());
            userModel.setSex(userVo.getSex());
            userModel.setAge(userVo.getAge());
            Random random = new Random();
            // nextInt(signs.length) returns 0 to 22, so the index always falls inside the pool.
            userModel.setSign(signs[random.nextInt(signs.length)]);
            userModel.setLabel("空白");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = new Date(userVo.getBirth());
            // The pattern's date part, a four-digit year, two-digit month and two-digit day each
            // followed by one Chinese marker character, is 4+1+2+1+2+1 = 11 characters, so
            // substring(0, 11) keeps the date and drops the space and time. The birth value is
            // read as milliseconds since the epoch.
            userModel.setBirthday(sdf.format(date).substring(0, 11));
            // Computes the constellation from that same 11-character date string.
            userModel.setConstellation(DateUtil.getConstellation(sdf.format(date).substring(0, 11)));
        }
        realm.commitTransaction();

        // Set only after the commit; from here on the chat click is enabled for this user.
        selectedUserId = userVo.getUserId();

        //更新UI
        Glide.with(activity)
                .load(userModel.getFace())
                .into(headCivX);
        nameTextX.setText(userModel.getName());
        // A sex of 1 shows the boy icon; any other value shows the girl icon.
        sexX.setBackgroundResource(userModel.getSex() == 1 ? R.mipmap.boy_w : R.mipmap.girl_w);
        // Concatenating with "" makes a String, since setText with an int would look the number up
        // as a resource id.
        ageX.setText(userModel.getAge() + "");
        // City is not stored in Realm, so it always comes from the fresh list entry.
        locationX.setText(userVo.getCity());
        contentTextX.setText(userModel.getSign());
    }

    @Override
    public void getListFailed(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the filter screen's request code and an OK result; a cancelled screen
        // leaves the filter and page unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            sexFilter = data.getIntExtra("sex", 0);
            data.getIntExtra("minAge", 0);
            // Each confirmed filter also moves to the next page: the first confirmation requests
            // page 2, the next page 3.
            page++;
            userPresenter.getUserList(sexFilter, 1, page);
        }
    }

    @Override
    public void getUserInfoFailed(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void getUserInfoSuccess(UserDetailResponse response) {
        // Opens the "/chat/chat" route with the id, nickname and IM id from the user-info reply.
        ARouter.getInstance()
                .build("/chat/chat")
                .withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }
}
