/*
 * Fragment listing the users whose interest flag is set, read from the default Realm. onCreateView
 * binds the views with ButterKnife and then runs setupRecycler, which opens the Realm, fills the
 * adapter from a query and makes pull-to-refresh rerun the same query. Tapping a row's interest
 * text toggles the flag on the stored user inside a write transaction and redraws that row. The
 * next refresh re-queries, so users whose flag was cleared drop out then.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.app.base.util.DataUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.adapter_x.InterestAdapter;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class InterestedFragment_x extends Fragment implements BGAOnItemChildClickListener {

    public BaseActivity activity;
    @BindView(R.id.iRlv_x)
    public RecyclerView iRlvX;
    @BindView(R.id.iSRL_x)
    public SwipeRefreshLayout iSRLX;
    public Unbinder unbinder;

    public Realm realm;
    public InterestAdapter adapter;

    public InterestedFragment_x() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_interested_x, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        activity = (BaseActivity) getActivity();
        setupRecycler();
        return view;
    }
    public final void setupRecycler() {
        // The Realm opened here is kept in the field because the refresh listener and item clicks
        // query and write through the same instance.
        realm = Realm.getDefaultInstance();
        DataUtil.init();
        iRlvX.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new InterestAdapter(iRlvX, activity);
        iRlvX.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        List<UserModel> list = new ArrayList<>();
        // Only users with interest equal to true are selected; their results are added to a new
        // ArrayList before the adapter receives them.
        RealmQuery<UserModel> query = realm.where(UserModel.class);
        query.equalTo("interest", true);
        list.addAll(query.findAll());

        adapter.setData(list);

        // Refresh repeats the initial query into a fresh list, replaces the adapter data and then
        // stops the spinner.
        iSRLX.setOnRefreshListener(() -> {
            List<UserModel> list2 = new ArrayList<>();
            RealmQuery<UserModel> query2 = realm.where(UserModel.class);
            query2.equalTo("interest", true);
            list2.addAll(query2.findAll());
            adapter.setData(list2);
            iSRLX.setRefreshing(false);
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields using the unbinder stored in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
        if (view.getId() == R.id.interestText_x) {
            // The stored user is looked up again by the id of the tapped row, so the toggle acts
            // on the database record rather than the adapter's copy of the list.
            RealmQuery<UserModel> query = realm.where(UserModel.class);
            query.equalTo("id", adapter.getData().get(position).getId());
            UserModel userModel = query.findFirst();
            // Realm only allows changes to managed objects between beginTransaction and
            // commitTransaction, so the flip of the flag sits inside them.
            realm.beginTransaction();
            userModel.setInterest(!userModel.isInterest());
            realm.commitTransaction();
            // Only the tapped row is redrawn; the list contents stay the same until a refresh.
            adapter.notifyItemChanged(position);
        }
    }
}
