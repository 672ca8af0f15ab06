/*
 * Lists the user's IM conversations, keeps an unread flag in step with them, and opens a chat when
 * a row is tapped. onCreateView builds the presenters and a ChatMessageManager, which reports new
 * messages back through onNewMessage, and then loads the list once. loadConversations copies the
 * SDK conversation list into the shared conversations field, drops rows that cannot be shown, sums
 * their unread counts into hasUnread and posts that flag on EventBus. A tap marks the row read,
 * asks GetUserInfoPresenter for the peer's profile and, on success, routes to the chat screen. A
 * separate freeze check may show a dialog.
 */
package com.obnolia.wb58cs.fragment_x;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.core.im.listener.ChatMessageListener;
import com.chat.core.im.listener.ChatMessageManager;
import com.common.app.constant.ContentType;
import com.common.app.constant.MessageType;
import com.common.app.util.ActionEvent;
import com.base.app.util.AppData;
import com.common.app.util.JsonUtil;
import com.common.app.util.LogUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.solrorex.liveyet.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.obnolia.wb58cs.adapter_x.MessageAdapter;
import com.obnolia.wb58cs.databinding.FragmentMessageBinding;
import com.obnolia.wb58cs.mvp.freeze.FreezePresenter;
import com.obnolia.wb58cs.mvp.freeze.FreezeView;
import com.obnolia.wb58cs.mvp.getUserInfo.GetUserInfoPresenter;
import com.obnolia.wb58cs.mvp.getUserInfo.GetUserInfoView;
import com.yy.chat.model.MyMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements GetUserInfoView, ChatMessageListener, FreezeView

{
    public ChatMessageManager messageManager;

    /**
     * Shared list that the adapter shows. loadConversations clears and refills it, and the click
     * handler reads it by row position, so row positions and list indices must match.
     */
    public List<TIMConversation> conversations = new ArrayList<>();
    public MessageAdapter adapter;
    public FragmentMessageBinding binding;
    public Activity activity;
    public boolean hasUnread = false;
    public GetUserInfoPresenter userInfoPresenter;
    public FreezePresenter freezePresenter;

    /**
     * The first call builds the adapter with an empty view and the row click handler. Later calls
     * only ask the existing adapter to redraw.
     */
    public final void setupAdapter() {

        if (adapter == null) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            adapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
            binding.msgRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.msgRecycler.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // Assumes the first element of the last message is a custom element whose
                    // bytes are JSON for MyMessage. Any other element type fails this cast.
                    TIMCustomElem customElem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    MyMessage message = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
                    // Picks the other party: if the current user sent the last message, the peer
                    // is its toUser; otherwise it is the chatUser.
                    long toUserId = conversations.get(position).getLastMsg().isSelf() ? message.getToUser().getUserId() : message.getChatUser().getUserId();
                    // Marks the conversation read up to its last message. Both callbacks run the
                    // same steps, so the chat opens whether or not the read mark succeeds.
                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            // Fetches the peer's profile. getUserInfoSuccess then routes to the
                            // chat screen with the returned id, nick and IM id.
                            userInfoPresenter.getUserInfo(AppData.getLoginData().getUserVo().getUserId(),toUserId);
                            adapter.notifyItemChanged(position, "refreshSelf");
                            // Sums unread counts over every conversation. For example, counts 0, 3
                            // and 0 give 3, which keeps hasUnread true.
                            int count = 0;

                            for (TIMConversation conv : conversations) {
                                count += conv.getUnreadMessageNum();
                            }
                            hasUnread = count > 0;
                            sendShowMessageRed();
                        }

                        @Override
                        public void onSuccess() {
                            userInfoPresenter.getUserInfo(AppData.getLoginData().getUserVo().getUserId(),toUserId);
                            adapter.notifyItemChanged(position, "refreshSelf");
                            int count = 0;

                            for (TIMConversation conv : conversations) {
                                count += conv.getUnreadMessageNum();
                            }
                            hasUnread = count > 0;
                            sendShowMessageRed();
                        }
                    });

                }
            });

            } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts an ActionEvent with a fixed action name and the current hasUnread value on the default
     * EventBus, for any subscriber that shows or hides an unread marker.
     */
    public final void sendShowMessageRed() {
        EventBus.getDefault().post(new ActionEvent("com.tongda.tcrl.SHOW_MESSAGE_RED", hasUnread));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        // Climbs getParent() to the top-level activity. That activity inflates the empty view, is
        // passed to the adapter and owns the freeze dialog.
        activity = getActivity();
        while (activity.getParent() != null)
            activity = activity.getParent();
        // Both presenters must exist before refresh(), because loadConversations calls
        // freezePresenter and a row tap calls userInfoPresenter.
        freezePresenter= new FreezePresenter(this);
        userInfoPresenter = new GetUserInfoPresenter(this);
        // The manager gets this fragment as its listener, so each new message reaches
        // onNewMessage.
        messageManager = new ChatMessageManager(this);
        messageManager.init();
        refresh();
        return binding.getRoot();
    }

    public final void loadConversations() {


        List<TIMConversation> tim_convs = TIMManager.getInstance().getConversationList();

        conversations.clear();
        conversations.addAll(tim_convs);
        setupAdapter();

        int count = 0;
        // Walk backwards so removals do not shift the remaining indices
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            // Drops conversations that have no last message, or whose last message has no
            // elements, because the click handler reads element 0 of the last message.
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
            } else {
                TIMCustomElem customElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                MyMessage message = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
                // Also drops conversations whose last message is a command asking for a user info
                // update. Only kept rows add to the count. Example: A with no last message, B
                // holding that command and C with 2 unread leave only C, so count is 2 and
                // hasUnread is true.
                if (message.getMessageType() == MessageType.COMMAND.getValue() && message.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
                    conversations.remove(i);
                } else {
                    count += conversation.getUnreadMessageNum();
                }
            }
        }
        hasUnread = count > 0;

        // Checks the freeze state of the logged-in user, passing that user's id as both arguments.
        // The answer arrives in getUserFreezeSucc.
        freezePresenter.getUser(AppData.getLoginData().getUserVo().getUserId(),AppData.getLoginData().getUserVo().getUserId());
        sendShowMessageRed();
    }


    public final void refresh() {

        loadConversations();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        // Rebuilds the whole list on each incoming message instead of updating one row.
        loadConversations();
    }

    @Override
    public void onFailed(String errorMsg) {


    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNotice(String msg) {

    }

    @Override
    public void onResult(NetWordResult netWordResult) {

    }

    @Override
    public void getUserInfoSuccess(UserDetailResponse userDetailResponse) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void getUserInfoFailed(String msg) {
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse userDetailResponse) {
        LogUtil.log("freezeSucc:"+JsonUtil.toJson(userDetailResponse));
        // Shows the freeze dialog, with the hint text from the init config, only when the server
        // reports the account frozen while the stored login data still says it is not.
        if (userDetailResponse.isFreeze()&&!AppData.getLoginData().isFreeze()){
            FreezeDlg freezeDlg = new FreezeDlg(activity, AppData.getInitData().getConfigVo().getFreezeHint());
            freezeDlg.show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
