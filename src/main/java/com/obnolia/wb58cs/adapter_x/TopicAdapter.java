/*
 * Renders a ranked topic list: each row shows its 1-based position in a rank colour, the title,
 * and up to three thumbnails taken from the TopicCircleModel records whose topicId equals the
 * topic's id. Those records are queried from the default Realm, opened once in the constructor, on
 * every bind.
 */
package com.obnolia.wb58cs.adapter_x;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.TopicModel;
import com.solrorex.liveyet.R;

import io.realm.Realm;

import io.realm.RealmQuery;
import io.realm.RealmResults;

public class TopicAdapter extends BGARecyclerViewAdapter<TopicModel> {
    public BaseActivity activity;
    public Realm realm;

    public TopicAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_tab_topic);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, TopicModel item) {
        // Position is zero-based, so position 0 shows "1"; the concatenation makes it text rather
        // than an int argument.
        holder.setText(R.id.floorText_x,(position+1)+"");

        // Positions 0, 1 and 2 each get their own colour; every position from 3 on shares the
        // default one.
        switch (position){
            case 0:
                holder.setTextColor(R.id.floorText_x,Color.parseColor("#FF8080"));
                break;
            case 1:
                holder.setTextColor(R.id.floorText_x,Color.parseColor("#FF74FD"));
                break;
            case 2:
                holder.setTextColor(R.id.floorText_x,Color.parseColor("#56DBD2"));
                break;
            default:
                holder.setTextColor(R.id.floorText_x,Color.parseColor("#6A47E6"));
                break;
        }

        holder.setText(R.id.titleText_x,item.getTitle());

        RealmQuery<TopicCircleModel> query=realm.where(TopicCircleModel.class);
        query.equalTo("topicId",item.getId());
        // findAll returns an empty result, not null, when no circle matches, so the size checks
        // below cover the no-image case.
        RealmResults<TopicCircleModel> circles= query.findAll();

        // Slot k (1 to 3) is shown only when more than k-1 circles exist, and visibility is set
        // every bind for recycled rows; with 2 circles tIv1 and tIv2 show and tIv3 is gone.
        // Circles beyond the third are not displayed.
        holder.setVisibility(R.id.tIv1,circles.size()>0?View.VISIBLE:View.GONE);
        if(circles.size()>0){
            ImageView tIv1=holder.getView(R.id.tIv1);
            Glide.with(activity).load(circles.get(0).getImg()).into(tIv1);
        }

        holder.setVisibility(R.id.tIv2,circles.size()>1?View.VISIBLE:View.GONE);
        if(circles.size()>1){
            ImageView tIv2=holder.getView(R.id.tIv2);
            Glide.with(activity).load(circles.get(1).getImg()).into(tIv2);
        }

        holder.setVisibility(R.id.tIv3,circles.size()>2?View.VISIBLE:View.GONE);
        if(circles.size()>2){
            ImageView tIv3=holder.getView(R.id.tIv3);
            Glide.with(activity).load(circles.get(2).getImg()).into(tIv3);
        }
    }
}
