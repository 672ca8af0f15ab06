/*
 * Hosts two tab pages in a ViewPager under a TabLayout, with a text button that opens the issue
 * screen. onCreateView binds the views and then calls setupTabs, which builds new page fragments
 * and an adapter on the child fragment manager, so the pages follow this fragment's lifecycle.
 * onDestroyView releases the bindings.
 */
package com.obnolia.wb58cs.fragment_x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.IssueActivity_x;
import com.obnolia.wb58cs.adapter_x.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlazaFragment_x extends Fragment {

    public BaseActivity activity;
    public Unbinder unbinder;

    @BindView(R.id.pTabLayout_x)
    public TabLayout pTabLayoutX;
    @BindView(R.id.pViewPager_x)
    public ViewPager pViewPagerX;
    @BindView(R.id.issueText_x)
    public TextView issueTextX;

    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public TabPlazaFragment_x plazaTab;
    public TabTopicFragment_x topicTab;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_plaza_x, container, false);
        activity = (BaseActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        // Needs the bound pager and tab layout, so it must run after ButterKnife.bind.
        setupTabs();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Refills the list fields, so a recreated view gets the same two entries.
     */
    public final void setupTabs(){
        tabTitles.clear();
        tabFragments.clear();
        //广场 话题
        tabTitles.add("广场");
        tabTitles.add("话题");

        //广场 话题
        plazaTab = new TabPlazaFragment_x();
        topicTab = new TabTopicFragment_x();
        //添加页面
        tabFragments.add(plazaTab);
        tabFragments.add(topicTab);

        // A limit of 1 keeps the page beside the current one alive, and with two pages that means
        // both stay alive.
        pViewPagerX.setOffscreenPageLimit(1);
        // The child fragment manager ties the pages to this fragment and not to the activity.
        pViewPagerX.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), tabTitles, tabFragments));
        // Tabs are created from the adapter's pages, so they follow the order of the two lists.
        pTabLayoutX.setupWithViewPager(pViewPagerX);
        // Makes the indicator as wide as the tab content, not the full tab.
        pTabLayoutX.setTabIndicatorFullWidth(false);
    }

    @OnClick(R.id.issueText_x)
    public void onViewClicked() {
        IssueActivity_x.launch(activity);
    }
}
