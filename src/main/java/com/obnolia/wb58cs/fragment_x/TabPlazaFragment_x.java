/*
 * Shows a list of circle posts in a RecyclerView and reacts to taps on each row's child views.
 * onCreateView binds the views, opens the default Realm and calls initViews, which sets up the
 * adapter and asks CirclePresenter for the list. The presenter answers through getListSuccess or
 * getListFailed. getListSuccess stores each response as a new UserModel and TopicCircleModel in
 * Realm, then gives the adapter the non-blacklisted posts of topic 2222. The click handlers look
 * rows up in Realm by the adapter item's id, so adapter data and stored posts must share ids.
 */
package com.obnolia.wb58cs.fragment_x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.app.util.DensityUtil;
import com.tools.app.date.DateUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.UserinfoActivity_x;
import com.obnolia.wb58cs.adapter_x.TopicCircleAdapter;
import com.obnolia.wb58cs.mvp.circle.CirclePresenter;
import com.obnolia.wb58cs.mvp.circle.CircleViews;
import com.obnolia.wb58cs.utils_x.BottomPopUpDialog;
import com.obnolia.wb58cs.view_x.EditDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Acts as the presenter's view through the CircleViews callbacks and as the adapter's child-click
 * listener.
 */
public class TabPlazaFragment_x extends Fragment implements CircleViews, BGAOnItemChildClickListener {

    @BindView(R.id.tpRlv)
    public RecyclerView tpRlv;

    public CirclePresenter presenter;

    public List<TopicCircleModel> topics = new ArrayList<>();
    public TopicCircleAdapter adapter;
    public Unbinder unbinder;
    /**
     * Every query and transaction below runs on this instance, so it must be open before any click
     * or presenter callback arrives.
     */
    public Realm realm;
    /**
     * The host is cast to BaseActivity in onCreateView, so a host of any other type makes that
     * cast throw ClassCastException; it supplies showMessage, the dialog context and the fragment
     * manager.
     */
    public BaseActivity activity;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_tab_plaza, container, false);
        activity = (BaseActivity) getActivity();
        // Binding must come before initViews, which uses tpRlv; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tpRlv; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    public final void initViews() {
        realm = Realm.getDefaultInstance();
        presenter = new CirclePresenter(this);
        tpRlv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TopicCircleAdapter(tpRlv, activity);
        tpRlv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The result comes back through getListSuccess, which fills the adapter, or through
        // getListFailed.
        presenter.getList();
        // Spacing of 0 dp on the left and 15 dp on top, converted to pixels for the screen's
        // density.
        int left = DensityUtil.dpToPx(activity, 0.0F);
        int top = DensityUtil.dpToPx(activity, 15.0F);
        tpRlv.addItemDecoration(new SpacesItemDecoration(left, top));
    }

    // Handles clicks on the child views of a list item
    @Override
    public void onItemChildClick(ViewGroup parent, final View view, final int position) {
        // Like tap: finds the stored post whose id matches the tapped row, raises its likes by one
        // inside a transaction so the object can be written, then redraws only that row.
        if (view.getId() == R.id.likeCv_x){
            RealmQuery<TopicCircleModel> realmQuery = realm.where(TopicCircleModel.class);
            realmQuery.equalTo("id", adapter.getData().get(position).getId());
            TopicCircleModel topicCircleModel = realmQuery.findFirst();
            realm.beginTransaction();
            topicCircleModel.setLikes(topicCircleModel.getLikes() + 1);
            realm.commitTransaction();
            adapter.notifyItemChanged(position);
        }else if (view.getId() == R.id.plCv_x){
            // Comment tap: an EditDialog view is shown inside an AlertDialog whose window
            // background is made transparent.
            final EditDialog editDialog = new EditDialog(activity);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(editDialog).create();
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
            editDialog.titleTextX.setText("私密评论");
            editDialog.finishBtnX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Because of trim, input made only of spaces counts as empty; the dialog stays
                    // open and shows a message. Accepted text is not stored here; the dialog only
                    // reports success and closes.
                    if(editDialog.contentEditX.getText().toString().trim().equals("")){
                        activity.showMessage("不能发送空内容！");
                        return;
                    }
                    activity.showMessage("发送成功");
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else if (view.getId() == R.id.moreText_x){
            // More tap: a bottom popup lists the entries of R.array.jubao and closes when one is
            // picked.
            BottomPopUpDialog.PopupDialogBuilder dialog = new BottomPopUpDialog.PopupDialogBuilder();
            dialog.setItems(getResources().getStringArray(R.array.jubao));
            dialog.setDismissOnClick(true);
            dialog.setListener(new BottomPopUpDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String item) {
                            // Blacklisting branch: marks the post blackList true, then requeries
                            // visible posts with the same topicId and hands them to the adapter,
                            // so the hidden row drops out. position is the row tapped when the
                            // menu opened.
                            if (item.equals("拉黑")) {
                                RealmQuery<TopicCircleModel> query = realm.where(TopicCircleModel.class);
                                query.equalTo("id", adapter.getData().get(position).getId());
                                TopicCircleModel model = query.findFirst();
                                realm.beginTransaction();
                                model.setBlackList(true);
                                realm.commitTransaction();
                                RealmQuery<TopicCircleModel> realmQuery = realm.where(TopicCircleModel.class);
                                realmQuery.equalTo("topicId", adapter.getData().get(position).getTopicId());
                                realmQuery.equalTo("blackList", false);
                                RealmResults<TopicCircleModel> resultsTopics = realmQuery.findAll();
                                List<TopicCircleModel> topicSubList = new ArrayList<>();
                                // The adapter receives a plain ArrayList filled from the query
                                // results.
                                topicSubList.addAll(resultsTopics);
                                adapter.setData(topicSubList);
                            } else if (item.equals("举报")) {
                                activity.showMessage("举报成功！我们会及时进行处理");
                            }
                        }
                    });
            dialog.show(activity.getSupportFragmentManager(), "tag");
        }else if (view.getId() == R.id.headCiv_x){
            // Head tap opens the user info page for the row's userId.
            UserinfoActivity_x.start(activity, adapter.getData().get(position).getUserId());
        }
    }

    /**
     * Pool of 23 sign lines; getListSuccess gives each new UserModel one of them at random.
     */
    public String[] signQuotes = {"生活不能等别人来安排，要自已去争取和奋斗",   "最好的人，像孩子一样，真诚。像夕阳一样，温暖。",  "从今天起，做一个简单而幸福的人。",  "如若相爱，便携手到老；如若错过，便愿他安好。",  "很多人不需要再见，因为只是路过而已。",  "时间会告诉我们，简单的喜欢最长远。",
            "世界上，唯独骗不了的，是自己的心。",  "一身潇洒，无牵无挂，走远方。",   "愿你我既可以朝九晚五，也可以浪迹天涯。",  "生活很累，但还是要继续。",    "我在怀念，你不再怀念的。",
            "天亮了，梦醒了，我该睡了！",   "这世上什么都是假的，对自己好点。",   "山有木兮木有枝，心悦君兮君不知。",   "有钱把事办好，没钱把人做好。",  "作为失败的典型，我其实很成功。",   "失去比拥有更踏实。",  "好想选择性失忆，只记住美好的事物。",  "色即是空，空即是色，南无阿弥陀佛！",
            "高度的判断不在于视野，而在于心态",   "喜则留，厌则走，多说一句都是求。",  "每天给自己一个希望，试着不为明天而烦恼。",   "与其无法言说，不如一笑而过。"};

    @Override
    public void getListSuccess(List<CircleListRespone> result) {
        // Each response writes one UserModel and one TopicCircleModel between a single realm.beginTransaction()
        // and realm.commitTransaction() pair.
        for (CircleListRespone circleListRespone : result){
            realm.beginTransaction();
            UserModel userModel = realm.createObject(UserModel.class);
            userModel.setId(circleListRespone.getUserVo().getUserId());
            userModel.setInterest(false);
            // The birth timestamp is treated as milliseconds and formatted with this pattern.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = new Date(circleListRespone.getUserVo().getBirth());//时间戳转换成时间
            // The first 11 characters are the date part, e.g. "1995年03月07日" (4+1+2+1+2+1),
            // dropping the time; the constellation below is computed from the same string.
            userModel.setBirthday(simpleDateFormat.format(date).substring(0,11));
            userModel.setSex(circleListRespone.getUserVo().getSex().byteValue());
            userModel.setConstellation(DateUtil.getConstellation(simpleDateFormat.format(date).substring(0,11)));
            // An empty hobby is stored as a placeholder label, so the label is never empty.
            if (circleListRespone.getUserVo().getHobby().equals("")){
                userModel.setLabel("空白");
            }else {
                userModel.setLabel(circleListRespone.getUserVo().getHobby());
            }
            Random random = new Random();
            // nextInt(23) returns an index from 0 to 22, so any quote may be picked and repeats
            // are possible.
            userModel.setSign(signQuotes[random.nextInt(signQuotes.length)]);
            userModel.setAge(circleListRespone.getUserVo().getAge());
            userModel.setFace(circleListRespone.getUserVo().getFace());
            userModel.setName(circleListRespone.getUserVo().getNick());
            // The id is the number of stored posts, counted before this one is created: on an
            // empty store the first post gets 0 and the next 1. Ids stay distinct only while no
            // posts are deleted.
            int circleId = realm.where(TopicCircleModel.class).findAll().size();
            TopicCircleModel topicCircleModel = realm.createObject(TopicCircleModel.class);
            topicCircleModel.setId(circleId);
            topicCircleModel.setBlackList(false);
            // Every post gets topicId 2222, the value that the final query and the blacklist
            // requery filter on.
            topicCircleModel.setTopicId(2222);
            topicCircleModel.setLikes(((int) circleListRespone.getCircleVo().getLikes()));
            topicCircleModel.setContent(circleListRespone.getCircleVo().getContent());
            // Takes the first resource's URL; a response with no resources makes get(0) throw
            // IndexOutOfBoundsException.
            topicCircleModel.setImg(circleListRespone.getCircleResourceVos().get(0).getUrl());
            // Links the post to the user created just above through the user's id.
            topicCircleModel.setUserId(userModel.getId());
            topics.add(topicCircleModel);
            realm.commitTransaction();
        }
        // The adapter gets every stored visible post of topic 2222, including posts saved by
        // earlier loads, not only the ones in this result.
        RealmQuery<TopicCircleModel> query = realm.where(TopicCircleModel.class);
        query.equalTo("blackList", false);
        query.equalTo("topicId", 2222);
        adapter.setData(query.findAll());
    }

    @Override
    public void getListFailed(String result) {
        // The presenter's failure text is shown to the user unchanged.
        activity.showMessage(result);
    }

    /**
     * The start and finish notifications have no effect in this fragment.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
