/*
 * Shows one chat thread stored in Realm and lets the user add messages to it. onCreate reads the
 * peer id and the mode from the intent and loads the peer and the current user. initChatData then
 * finds or creates the MessageModel that heads the thread. initChatList loads every ChatModel
 * whose chatId equals that header's id. In system mode, a fixed set of records with id 10000 is
 * created once and the input bar is hidden. The Realm instance opened in onCreate is closed in
 * onDestroy, so the Realm objects held in fields must not be used after that.
 */
package com.obnolia.wb58cs.activity_x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.app.util.AppData;
import com.common.app.util.DensityUtil;
import com.obnolia.wb58cs.utils_x.UserUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ChatModel;
import com.miriria.base_self_innovate.model.MessageModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.adapter_x.ChatAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.List;

public class ChatActivity_x extends BaseActivity {


    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.messageEt)
    EditText messageEt;
    @BindView(R.id.sendRv)
    RelativeLayout sendRv;
    @BindView(R.id.backTextZz)
    TextView backTv;
    @BindView(R.id.titleTextZz)
    TextView titleTv;
    @BindView(R.id.sendCv)
    CardView sendCv;


    /**
     * Peer user id; -1 when the intent carries neither id extra.
     */
    long userId;
    Realm realm;
    ChatAdapter adapter;
    UserModel currentUser;
    UserModel chatUser;
    MessageModel chatMessage;
    /**
     * True only when launched through startSystemChat with true.
     */
    boolean systemMessage;


    /**
     * Opens a normal thread with the given peer. The id goes under "userId", which onCreate reads
     * before "toUserId".
     */
    public static void startChat(Context context, long userId) {
        Intent intent = new Intent(context, ChatActivity_x.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Opens the read-only system thread; no peer id is sent, so userId ends up -1.
     */
    public static void startSystemChat(Context context, boolean systemMessage) {
        Intent intent = new Intent(context, ChatActivity_x.class);
        intent.putExtra("sm", systemMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_x);
        ButterKnife.bind(this);
        // "/chat/chat" sends toUserId and toUserName; startChat sends userId
        userId = getIntent().getLongExtra("userId", getIntent().getLongExtra("toUserId", -1));
        // This is null after startChat; initChatData later replaces it with the peer's name or the
        // system title.
        titleTv.setText(getIntent().getStringExtra("toUserName"));
        realm = Realm.getDefaultInstance();
        systemMessage = getIntent().getBooleanExtra("sm", false);
        currentUser = UserUtil.getUser();

        // chatUser stays null when the peer is not stored locally. Only the title line in
        // initChatData checks for that.
        RealmQuery<UserModel> query = realm.where(UserModel.class);
        query.equalTo("id", userId);
        chatUser = query.findFirst();

        initChatData();
        initChatList();
    }


    //initRealmData
    private void initChatData() {
        // The system user, header and welcome chat all use id 10000. Each is created only if
        // absent, all in one transaction, so repeat visits reuse the same rows.
        if (systemMessage) {
            titleTv.setText("系统消息");
            sendRv.setVisibility(View.GONE);
            realm.beginTransaction();
            RealmQuery<UserModel> query = realm.where(UserModel.class);
            query.equalTo("id", 10000);
            if (query.findFirst() == null) {
                chatUser = realm.createObject(UserModel.class);
                chatUser.setId(10000);
                chatUser.setFace(AppData.getInitData().getInitDataVo().getStaticUrl() + "upload/100-58/15973931885919617.png");
                chatUser.setName("系统消息");
            } else {
                RealmQuery<UserModel> query1 = realm.where(UserModel.class);
                query1.equalTo("id", 10000);
                chatUser = query1.findFirst();
            }
            RealmQuery<MessageModel> query2 = realm.where(MessageModel.class);
            query2.equalTo("id", 10000);
            if (query2.findFirst() == null) {
                chatMessage = realm.createObject(MessageModel.class);
                chatMessage.setId(10000);
                chatMessage.setUserId(chatUser.getId());
                // currentUser must be non-null here and in the normal branch, because its id
                // becomes the header's owner or recipient.
                chatMessage.setToUserId(currentUser.getId());
                chatMessage.setCreateTime(System.currentTimeMillis());
            } else {
                RealmQuery<MessageModel> query3 = realm.where(MessageModel.class);
                query3.equalTo("id", 10000);
                chatMessage = query3.findFirst();
            }

            RealmQuery<ChatModel> query4 = realm.where(ChatModel.class);
            query4.equalTo("id", 10000);
            if (query4.findFirst() == null) {
                ChatModel chat = realm.createObject(ChatModel.class);
                chat.setId(10000);
                chat.setUserId(chatUser.getId());
                // chatId is set to the chat's own id, 10000, which equals the system header's id,
                // so initChatList's query finds this welcome row.
                chat.setChatId(chat.getId());
                chat.setContent("欢迎来到这里");
            }
            realm.commitTransaction();
        } else {
            sendRv.setVisibility(View.VISIBLE);
            if (chatUser != null)
                titleTv.setText(chatUser.getName());
            // A normal thread is identified by owner userId equal to the current user and toUserId
            // equal to the peer.
            RealmQuery<MessageModel> query = realm.where(MessageModel.class);
            query.equalTo("userId", currentUser.getId());
            // userId: the peer may not be stored (e.g. from the messages tab)
            query.equalTo("toUserId", userId);
            chatMessage = query.findFirst();
            if (chatMessage == null) {
                // A new header gets 500 plus the number of existing MessageModel rows. With 3 rows
                // the id is 503; with none it stays 500, which matches 0 + 500.
                int key = 500;
                if (realm.where(MessageModel.class).findAll() != null && realm.where(MessageModel.class).findAll().size() != 0) {
                    key = realm.where(MessageModel.class).findAll().size() + 500;
                }
                // This branch has no open transaction, so it opens one just for creating the
                // header.
                realm.beginTransaction();
                chatMessage = realm.createObject(MessageModel.class);
                chatMessage.setId(key);
                chatMessage.setCreateTime(System.currentTimeMillis());
                chatMessage.setUserId(currentUser.getId());
                chatMessage.setToUserId(userId);
                realm.commitTransaction();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After close, the RealmResults held by the adapter and the managed models in the fields
        // are no longer valid.
        realm.close();
    }

    private void initChatList() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(cRlv, this);
        cRlv.setAdapter(adapter);
        int topPadding = DensityUtil.dpToPx(this, 15);
        int bottomPadding = DensityUtil.dpToPx(this, 40);
        cRlv.addItemDecoration(new SpacesItemDecoration(topPadding, bottomPadding));
        // The results come from this activity's Realm instance and are passed straight to the
        // adapter.
        RealmQuery<ChatModel> query = realm.where(ChatModel.class);
        query.equalTo("chatId", chatMessage.getId());
        RealmResults<ChatModel> chatList = query.findAll();
        adapter.setData(chatList);
    }

    @OnClick({R.id.sendTv, R.id.backTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.sendTv:
                // Input that is empty after trimming is rejected with a toast, and nothing is
                // written.
                if (messageEt.getText().toString().trim().equals("")) {
                    showToast("输入不能为空");
                    return;
                }
                realm.beginTransaction();
                // Message ids are 2000 plus the count of all ChatModel rows across every thread.
                // With 7 rows the new id is 2007. The count is taken inside the transaction, just
                // before the insert.
                int key = 2000;
                if (realm.where(ChatModel.class).findAll() != null && realm.where(ChatModel.class).findAll().size() != 0) {
                    key = realm.where(ChatModel.class).findAll().size() + 2000;
                }
                ChatModel model = realm.createObject(ChatModel.class);
                model.setId(key);
                model.setChatId(chatMessage.getId());
                model.setUserId(currentUser.getId());
                model.setContent(messageEt.getText().toString().trim());
                model.setCreateTime(System.currentTimeMillis());
                // chatMessage is a managed Realm object, so updating its last chat id has to
                // happen before commitTransaction.
                chatMessage.setLastChatId(key);
                realm.commitTransaction();
                RealmQuery<ChatModel> query = realm.where(ChatModel.class);
                query.equalTo("chatId", chatMessage.getId());
                List<ChatModel> chatList = query.findAll();
                adapter.setData(chatList);
                // The list has at least the row just added, so the index is never -1.
                cRlv.scrollToPosition(chatList.size() - 1);
                messageEt.setText("");
                break;

            default:
                break;
        }
    }
}
