/*
 * Draws each ChatModel as a bubble on one side of a chat screen: messages whose userId equals the
 * logged-in user's id (UserUtil.getUser()) go in the right bubble, all others in the left. The
 * avatar comes from the UserModel with that userId, queried from the default Realm opened once in
 * the constructor.
 */
package com.obnolia.wb58cs.adapter_x;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import com.obnolia.wb58cs.utils_x.UserUtil;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ChatModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;

import io.realm.Realm;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {
    public BaseActivity activity;
    public Realm realm;

    public ChatAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_chat_x);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, ChatModel item) {
        RealmQuery<UserModel> query=realm.where(UserModel.class);
        query.equalTo("id",item.getUserId());
        // Both branches read this user's face, so a UserModel with the message's userId must
        // exist.
        UserModel user= query.findFirst();

        // Both bubbles' visibility is written on every bind because rows are recycled; a reused
        // view that showed the other side would otherwise keep both visible.
        if(UserUtil.getUser().getId()==item.getUserId()){
            holder.setVisibility(R.id.leftMessage,View.GONE);
            holder.setVisibility(R.id.rightMessage,View.VISIBLE);
            holder.setText(R.id.rightContentTv,item.getContent());
            CircleImageView headCiv = holder.getView(R.id.rightHeadCiv);
            Glide.with(activity).load(user.getFace()).into(headCiv);
        }else{
            holder.setVisibility(R.id.leftMessage,View.VISIBLE);
            holder.setVisibility(R.id.rightMessage,View.GONE);
            holder.setText(R.id.leftContentTv,item.getContent());

            CircleImageView headCiv = holder.getView(R.id.leftHeadCiv);
            Glide.with(activity).load(user.getFace()).into(headCiv);
        }
    }
}
