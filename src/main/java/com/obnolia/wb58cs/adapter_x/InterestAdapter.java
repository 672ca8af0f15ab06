package com.obnolia.wb58cs.adapter_x;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.k;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * User row with a toggle-style "interest" label.
 */
public class InterestAdapter extends BGARecyclerViewAdapter<UserModel> {
    public BaseActivity activity;

    public InterestAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_interest);
        this.activity = activity;
    }

    @Override
    public void a(k holder, int position) {
        super.a(holder, position);
        holder.c(R.id.interestText_x);
    }

    @Override
    public void a(k holder, int position, UserModel item) {
        CircleImageView headCiv = holder.b(R.id.headCiv_x);
        Glide.with(activity).load(item.getFace()).into(headCiv);
        holder.a(R.id.nameText_x,item.getName());
        // Background, text colour and label all switch on isInterest, so a recycled row is fully
        // reset. Interested gives white text and "已感兴趣"; otherwise "#FF696A" and "感兴趣".
        holder.a(R.id.interestText_x,item.isInterest()?R.drawable.bg_insterest_p:R.drawable.bg_insterest_n);
        holder.b(R.id.interestText_x, Color.parseColor(item.isInterest()?"#FFFFFF":"#FF696A"));
        holder.a(R.id.interestText_x,item.isInterest()?"已感兴趣":"感兴趣");
    }
}
