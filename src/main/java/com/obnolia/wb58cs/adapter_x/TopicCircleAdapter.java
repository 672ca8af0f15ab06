/*
 * Binds a post card: avatar, name, sex badge and age line come from the UserModel with the post's
 * userId, the topic label from the TopicModel with its topicId, plus the post's text, image and
 * like count. Four child views are registered so their taps reach the adapter's item-child click
 * listener; the default Realm opened in the constructor serves every lookup.
 */
package com.obnolia.wb58cs.adapter_x;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.TopicModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;

import io.realm.Realm;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

public class TopicCircleAdapter extends BGARecyclerViewAdapter<TopicCircleModel> {
    public BaseActivity activity;
    public Realm realm;

    public TopicCircleAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_circle);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper holder, int viewType) {
        super.setItemChildListener(holder, viewType);
        // Each id registered here becomes a separate clickable child, so taps on it are told apart
        // from a tap on the whole row.
        holder.setItemChildClickListener(R.id.likeCv_x);
        holder.setItemChildClickListener(R.id.moreText_x);
        holder.setItemChildClickListener(R.id.plCv_x);
        holder.setItemChildClickListener(R.id.headCiv_x);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, TopicCircleModel item) {
        RealmQuery<UserModel> userQuery=realm.where(UserModel.class);
        userQuery.equalTo("id",item.getUserId());
        // The avatar, name, sex and age below all read this user, so a UserModel with the post's
        // userId must exist.
        UserModel user= userQuery.findFirst();

        // The topic lookup runs for every topicId except 2222 and 0 (no topic), and the topic it
        // finds must exist, since its title is read.
        if(2222 !=item.getTopicId() && 0 !=item.getTopicId()){
            RealmQuery<TopicModel> topicQuery=realm.where(TopicModel.class);
            topicQuery.equalTo("id",item.getTopicId());
            TopicModel topic= topicQuery.findFirst();
            holder.setText(R.id.topicText_x,topic.getTitle());
        }

        CircleImageView headCiv = holder.getView(R.id.headCiv_x);
        Glide.with(activity).load(user.getFace()).into(headCiv);
        holder.setText(R.id.nameText_x,user.getName());
        // Sex value 1 picks the boy badge; any other value, including 0, picks the girl badge.
        holder.setBackgroundRes(R.id.sexText_x,1==user.getSex()?R.mipmap.app_boy_p:R.mipmap.app_girl_p);
        // Age and constellation are joined by a bar, e.g. age 24 gives "24|" followed by the
        // constellation text.
        holder.setText(R.id.infoText_x,user.getAge()+"|"+user.getConstellation());

        holder.setText(R.id.contentText_x,item.getContent());

        ImageView topicIv = holder.getView(R.id.topicIv_x);
        Glide.with(activity).load(item.getImg()).into(topicIv);

        // Appending "" turns the like count into text, so the number itself is shown.
        holder.setText(R.id.likeText_x,item.getLikes()+"");
        // Only topicId 0 hides the topic label; every other id, 2222 included, leaves it visible.
        holder.setVisibility(R.id.topicText_x,(0 ==item.getTopicId())?View.GONE:View.VISIBLE);
    }
}
