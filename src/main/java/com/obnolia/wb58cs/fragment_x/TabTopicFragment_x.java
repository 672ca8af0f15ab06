package com.obnolia.wb58cs.fragment_x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.TopicModel;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.TopicActivity_x;
import com.obnolia.wb58cs.adapter_x.TopicAdapter;

import common.app.base.util.DataUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题 tab: the stored topics, ranked; a tap opens the topic.
 */
public class TabTopicFragment_x extends Fragment implements BGAOnRVItemClickListener {

    @BindView(R.id.ttRlv)
    public RecyclerView ttRlv;
    public Unbinder unbinder;
    public TopicAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_tab_topic, container, false);
        unbinder = ButterKnife.bind(this, view);
        DataUtil.init();
        ttRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TopicAdapter(ttRlv, (BaseActivity) getActivity());
        ttRlv.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
        List<TopicModel> topics = new ArrayList<>();
        topics.addAll(Realm.getDefaultInstance().where(TopicModel.class).findAll());
        adapter.setData(topics);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        TopicActivity_x.start(getActivity(), adapter.getData().get(position).getId());
    }
}
