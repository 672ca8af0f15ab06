/*
 * Shows one topic's title and the list of circles filed under it, read from the default Realm, and
 * reacts to taps on parts of each circle row. The topic id arrives in the "id" long extra that
 * start puts on the intent. onCreate binds the views and then calls loadTopic, which opens the
 * Realm into the realm field; the click handlers reuse that field, and onDestroy closes it.
 * onItemChildClick branches on the tapped child's id: like raises the stored count, comment opens
 * an input dialog, more opens a report/block menu, and the avatar opens the owner's profile.
 */
package com.obnolia.wb58cs.activity_x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.app.util.DensityUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.TopicModel;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.adapter_x.TopicCircleAdapter;
import com.obnolia.wb58cs.utils_x.BottomPopUpDialog;
import com.obnolia.wb58cs.view_x.EditDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题页，展示话题相关的所有圈子
 */
public class TopicActivity_x extends BaseActivity implements BGAOnItemChildClickListener {

    @BindView(R.id.backText_x)
    public TextView backTextX;
    @BindView(R.id.titleText_x)
    public TextView titleTextX;
    @BindView(R.id.tRlv_x)
    public RecyclerView tRlvX;

    /**
     * Opened in loadTopic and closed in onDestroy; every query and write in the click handlers
     * goes through this instance, so it has to stay open while the adapter shows its results.
     */
    public Realm realm;

    /**
     * Holds -1 when the intent carries no "id" extra.
     */
    public long topicId;

    public TopicCircleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparencyBar();
        initStatusBar();
        setContentView(R.layout.activity_topic);
        // Binding has to follow setContentView so the views exist, and has to come before
        // loadTopic, which writes to titleTextX and tRlvX.
        ButterKnife.bind(this);
        loadTopic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick(R.id.backText_x)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backText_x) {
            finish();
        }
    }

    public final void loadTopic(){
        topicId = getIntent().getLongExtra("id", -1L);
        realm = Realm.getDefaultInstance();
        RealmQuery<TopicModel> topicModelRealmQuery = realm.where(TopicModel.class);
        topicModelRealmQuery.equalTo("id", topicId);
        TopicModel topicModel = topicModelRealmQuery.findFirst();
        // The title is wrapped in '#', so a title "Travel" shows as "#Travel#".
        titleTextX.setText("#" + topicModel.getTitle() + "#");

        tRlvX.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicCircleAdapter(tRlvX, this);
        tRlvX.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        //设置间距
        int horizontalSpacing = DensityUtil.dpToPx(this, 0); // 边距
        // A 0dp horizontal and 15dp vertical gap, converted to pixels for the screen density, are
        // passed to the item decoration.
        int verticalSpacing = DensityUtil.dpToPx(this, 15);
        tRlvX.addItemDecoration(new SpacesItemDecoration(horizontalSpacing, verticalSpacing));
        RealmQuery<TopicCircleModel> query = realm.where(TopicCircleModel.class);
        // Only circles of this topic that are not blacklisted are listed, and the query result
        // goes straight to the adapter.
        query.equalTo("topicId", topicId);
        query.equalTo("blackList", false);
        adapter.setData(query.findAll());
    }

    /**
     * Launch helper; the id goes into the "id" extra that loadTopic reads.
     */
    public static void start(Context context, long topicId) {
        Intent starter = new Intent(context, TopicActivity_x.class);
        starter.putExtra("id", topicId);
        context.startActivity(starter);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.likeCv_x) {
            // 点赞
            RealmQuery<TopicCircleModel> query = realm.where(TopicCircleModel.class);
            // Looks the circle up again by the id of the row at this position to get the stored
            // object to change.
            query.equalTo("id", adapter.getData().get(position).getId());
            TopicCircleModel circle = query.findFirst();

            // The like change is made between realm.beginTransaction() and realm.commitTransaction(), the same pairing the
            // blacklist branch uses.
            realm.beginTransaction();
            circle.setLikes(circle.getLikes() + 1);
            realm.commitTransaction();

            // Item 动画刷新
            adapter.notifyItemChanged(position);
        } else if (childView.getId() == R.id.plCv_x) {
            /*弹出评论的对话框*/
            EditDialog dialog = new EditDialog(this);
            // The custom EditDialog view is shown inside an AlertDialog whose window background is
            // set to the transparency color.
            AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialog).create();
            alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
            dialog.titleTextX.setText("私密评论");
            // The send button only checks that the trimmed text is not empty, so "   " is refused
            // with a message. Any other text shows success and closes the dialog, and the text is
            // not saved here.
            dialog.finishBtnX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 发送私密评论
                    if (dialog.contentEditX.getText().toString().trim().equals("")) {
                        showMessage("不能发送空内容！");
                    } else {
                        showMessage("发送成功");
                        // 关闭对话框
                        alertDialog.dismiss();
                    }
                }
            });
            alertDialog.show();
        } else if (childView.getId() == R.id.moreText_x) {
            // 弹出举报和拉黑的弹窗
            BottomPopUpDialog.PopupDialogBuilder popupDialogBuilder = new BottomPopUpDialog.PopupDialogBuilder();

            // Menu entries come from the string array resource; the listener below matches the
            // chosen text against "拉黑" and "举报", so those strings must match entries in that
            // array.
            popupDialogBuilder.setItems(getResources().getStringArray(R.array.jubao));
            popupDialogBuilder.setDismissOnClick(true);
            popupDialogBuilder.setListener(new BottomPopUpDialog.OnItemClickListener() {
                @Override
                public void onItemClick(String text) {
                    if (text.equals("拉黑")) {
                        // 拉黑
                        RealmQuery<TopicCircleModel> query = realm.where(TopicCircleModel.class);
                        // position is the one captured when the more button was tapped, so the
                        // block acts on that row.
                        query.equalTo("id", adapter.getData().get(position).getId());
                        TopicCircleModel circle = query.findFirst();

                        realm.beginTransaction();
                        circle.setBlackList(true);
                        realm.commitTransaction();

                        // After blocking, the non-blacklisted circles of the same topic are read
                        // again and copied into a plain ArrayList for the adapter, so the blocked
                        // row drops out of the list.
                        RealmQuery<TopicCircleModel> query2 = realm.where(TopicCircleModel.class);
                        query2.equalTo("topicId", adapter.getData().get(position).getTopicId());
                        query2.equalTo("blackList", false);
                        RealmResults<TopicCircleModel> data = query2.findAll();
                        List<TopicCircleModel> circleModelList = new ArrayList<>();
                        circleModelList.addAll(data);
                        adapter.setData(circleModelList);
                    } else if (text.equals("举报")) {
                        // 举报
                        showMessage("举报成功！我们会及时进行处理");
                    }
                }
            });
            // The menu is shown through the support fragment manager under the tag "tag".
            popupDialogBuilder.show(getSupportFragmentManager(), "tag");
        } else if (childView.getId() == R.id.headCiv_x) {
            // 进入圈子主人信息界面
            UserinfoActivity_x.start(this, adapter.getData().get(position).getUserId());
        }
    }
}
