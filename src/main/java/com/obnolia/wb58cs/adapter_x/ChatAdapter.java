package com.obnolia.wb58cs.adapter_x;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.k;

import c.d.a.b_2;

import com.obnolia.wb58cs.utils_x.UserUtil;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ChatModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;

import app.store.m;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

/**
 * Chat bubble row that puts the logged-in user's messages on the right and everyone else's on the
 * left.
 */
public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {
    public BaseActivity activity;
    public m realm;

    public ChatAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_chat_x);
        this.activity = activity;
        realm = m.v();
    }

    @Override
    public void a(k holder, int position, ChatModel item) {
        RealmQuery query=realm.b(UserModel.class);
        query.a("id",item.getUserId());
        // The sender must exist here, because both branches read its face.
        UserModel user= (UserModel) query.b();

        // Both branches set the visibility of both sides, so a recycled row never shows the
        // previous message's side.
        if(UserUtil.getUser().getId()==item.getUserId()){
            holder.c(R.id.leftMessage,View.GONE);
            holder.c(R.id.rightMessage,View.VISIBLE);
            holder.a(R.id.rightContentTv,item.getContent());
            CircleImageView headCiv = holder.b(R.id.rightHeadCiv);
            b_2.a(activity).a(user.getFace()).a(headCiv);
        }else{
            holder.c(R.id.leftMessage,View.VISIBLE);
            holder.c(R.id.rightMessage,View.GONE);
            holder.a(R.id.leftContentTv,item.getContent());

            CircleImageView headCiv = holder.b(R.id.leftHeadCiv);
            b_2.a(activity).a(user.getFace()).a(headCiv);
        }
    }
}
