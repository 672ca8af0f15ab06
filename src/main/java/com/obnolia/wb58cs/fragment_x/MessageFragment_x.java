/*
 * Shows the locally stored chat messages for the current user, with a fixed system message row on
 * top, and opens a chat when a row is tapped. onCreateView binds the views and calls initView,
 * which opens Realm, builds the adapter and adds the header. onResume queries MessageModel rows by
 * user id again and hands them to the adapter, and onDestroyView unbinds and closes Realm. The
 * realm field is shared between these steps, so a query needs initView to have run and the view
 * not yet destroyed.
 */
package com.obnolia.wb58cs.fragment_x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.base.app.util.AppData;
import com.obnolia.wb58cs.utils_x.UserUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.MessageModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.ChatActivity_x;
import com.obnolia.wb58cs.adapter_x.App_MessageAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * 消息列表
 */
public class MessageFragment_x extends Fragment implements BGAOnRVItemClickListener {

    /**
     * 控制者
     */
    public Unbinder unbinder;
    /**
     * 所属的Activity
     */
    public BaseActivity activity;
    /**
     * 列表
     */
    @BindView(R.id.mRlv_x)
    public RecyclerView mRlvX;
    /**
     * 数据库
     */
    public Realm realm;
    /**
     * 列表适配器
     */
    public App_MessageAdapter adapter;
    /**
     * 用户
     */
    public UserModel user;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_message_x, container, false);
        activity = (BaseActivity) getActivity();//获得所属的Activity;
        //初始化Unbinder，绑定这个Fragment
        unbinder = ButterKnife.bind(this, view);
        //初始化基本属性
        initView();
        //返回视图
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//解绑销毁
        realm.close();
    }


    /**
     * 添加系统消息标头
     */
    public final void addSystemMessageHeader() {
        // Inflates an ordinary message row as a header and fills it with a fixed name, a greeting
        // and an avatar loaded from the static URL base plus a fixed path. Adding it to the
        // adapter puts it above the stored messages.
        View headerView = getLayoutInflater().inflate(R.layout.item_message_x, mRlvX, false);
        TextView nameText = headerView.findViewById(R.id.nameTextZz);
        TextView lastMessageText = headerView.findViewById(R.id.lastMessageTextZz);
        ImageView headCiv = headerView.findViewById(R.id.headCivZz);
        Glide.with(activity)
                .load(AppData.getInitData().getInitDataVo().getStaticUrl() + "upload/100-58/15973931885919617.png")
                .into(headCiv);
        nameText.setText("系统消息");
        lastMessageText.setText("欢迎来到这里");
        adapter.addHeaderView(headerView);
        // The header is its own view, so it gets its own click listener instead of going through
        // onRVItemClick. The listener opens the system chat.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转聊天
                ChatActivity_x.startSystemChat(activity, true);
            }
        });
    }

    /**
     * 初始化基本属性
     */
    public final void initView() {
        // Opened once per view creation and closed with the view. onResume queries this instance.
        realm = Realm.getDefaultInstance();//获得数据库实例
        user = UserUtil.getUser();//获得用户

        mRlvX.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new App_MessageAdapter(mRlvX, activity);
        // The RecyclerView gets the adapter's header-and-footer wrapper, not the adapter itself,
        // so that the header added next can appear.
        mRlvX.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setOnRVItemClickListener(this);

        //添加系统消息
        addSystemMessageHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the query until initView has built the adapter and opened Realm.
        if (adapter != null) {
            //更新列表
            user = UserUtil.getUser();//获得用户
            RealmQuery<MessageModel> query = realm.where(MessageModel.class);
            query.equalTo("userId", user.getId());
            RealmResults<MessageModel> all = query.findAll();
            adapter.setData(all);
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Looks up the tapped row in the adapter's data and opens a chat with that message's
        // toUserId.
        long id = adapter.getData().get(position).getToUserId();
        /**
         * 跳转聊天
         */
        ChatActivity_x.startChat(activity, id);
    }
}
