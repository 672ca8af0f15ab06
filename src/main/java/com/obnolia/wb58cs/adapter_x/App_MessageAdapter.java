/*
 * Binds each MessageModel row of a conversation list from two Realm lookups: the UserModel whose
 * id equals the row's toUserId gives the avatar and name, and the ChatModel whose id equals
 * lastChatId gives the preview text and time. The default Realm is opened once in the constructor
 * and reused for every bind.
 */
package com.obnolia.wb58cs.adapter_x;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ChatModel;
import com.miriria.base_self_innovate.model.MessageModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;

public class App_MessageAdapter extends BGARecyclerViewAdapter<MessageModel> {
    public BaseActivity activity;
    public Realm realm;

    public App_MessageAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_message_x);
        this.activity = activity;
        // The Realm opened here serves every later fillData query, so binding runs on the thread
        // that built the adapter, since Realm instances are thread-confined.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, MessageModel item) {
        RealmQuery<UserModel> userQuery=realm.where(UserModel.class);
        userQuery.equalTo("id",item.getToUserId());
        // findFirst yields null when no UserModel matches, and the avatar and name below read this
        // user directly, so a user with the toUserId must exist.
        UserModel user= userQuery.findFirst();

        RealmQuery<ChatModel> chatQuery=realm.where(ChatModel.class);
        chatQuery.equalTo("id",item.getLastChatId());
        ChatModel chat= chatQuery.findFirst();

        ImageView headCiv = holder.getView(R.id.headCivZz);
        Glide.with(activity).load(user.getFace()).into(headCiv);
        holder.setText(R.id.nameTextZz,user.getName());

        // When no chat matches getLastChatId, the last-message and time views are emptied.
        if(null!=chat){
            holder.setText(R.id.lastMessageTextZz,chat.getContent());
            // The pattern gives 19 characters, so substring(5, length-3) keeps characters 5 to 15,
            // "MM-dd HH:mm", dropping the year with its hyphen and the trailing ":ss".
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(chat.getCreateTime()));
            holder.setText(R.id.timeTextZz,time.substring(5,time.length()-3));
        } else {
            holder.setText(R.id.lastMessageTextZz,"");
            holder.setText(R.id.timeTextZz,"");
        }
    }
}
