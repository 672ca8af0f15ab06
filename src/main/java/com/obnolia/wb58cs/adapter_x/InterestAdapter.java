/*
 * Lists users with avatar, name and an interest toggle whose background, text colour and label all
 * follow item.isInterest(). The toggle is the only view registered for child clicks.
 */
package com.obnolia.wb58cs.adapter_x;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InterestAdapter extends BGARecyclerViewAdapter<UserModel> {
    public BaseActivity activity;

    public InterestAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_interest);
        this.activity = activity;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper holder, int viewType) {
        super.setItemChildListener(holder, viewType);
        holder.setItemChildClickListener(R.id.interestText_x);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, UserModel item) {
        CircleImageView headCiv = holder.getView(R.id.headCiv_x);
        Glide.with(activity).load(item.getFace()).into(headCiv);
        holder.setText(R.id.nameText_x,item.getName());
        // Background, colour and label are each rewritten from the same isInterest() flag on every
        // bind, so a recycled row never mixes the two states.
        holder.setBackgroundRes(R.id.interestText_x,item.isInterest()?R.drawable.bg_insterest_p:R.drawable.bg_insterest_n);
        holder.setTextColor(R.id.interestText_x, Color.parseColor(item.isInterest()?"#FFFFFF":"#FF696A"));
        holder.setText(R.id.interestText_x,item.isInterest()?"已感兴趣":"感兴趣");
    }
}
