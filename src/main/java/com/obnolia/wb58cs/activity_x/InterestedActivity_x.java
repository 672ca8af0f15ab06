/*
 * Hosts two tabbed pages in a ViewPager: an InterestedFragment_x followed by an
 * InterestedNoFragment_x, each with its own title. initData fills titles and fragments in the same
 * order and passes both lists to a TabFragmentAdapter. It then links the TabLayout to the pager,
 * so that tapping a tab switches the page. The back text finishes the activity.
 */
package com.obnolia.wb58cs.activity_x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.adapter_x.TabFragmentAdapter;
import com.obnolia.wb58cs.fragment_x.InterestedFragment_x;
import com.obnolia.wb58cs.fragment_x.InterestedNoFragment_x;

import java.util.ArrayList;
import java.util.List;

public class InterestedActivity_x extends BaseActivity {

    @BindView(R.id.backTextZz)
    public TextView backTextZz;
    @BindView(R.id.tabLayout_x)
    public TabLayout tabLayoutX;
    @BindView(R.id.viewPager_x)
    public ViewPager viewPagerX;

    public static void start(Context context) {
        Intent intent = new Intent(context, InterestedActivity_x.class);
        context.startActivity(intent);
    }

    /**
     * titles and fragments are parallel lists: index 0 in each belongs to the first tab, and index
     * 1 to the second.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public InterestedFragment_x interestedFragment;
    public InterestedNoFragment_x interestedNoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_interested_x);
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        titles.add("我感兴趣的");
        titles.add("对我感兴趣的");
        interestedFragment = new InterestedFragment_x();
        interestedNoFragment = new InterestedNoFragment_x();
        fragments.add(interestedFragment);
        fragments.add(interestedNoFragment);

        // A limit of 1 keeps one page on each side of the current page alive. With only two pages,
        // both fragments stay loaded while the user switches between them.
        viewPagerX.setOffscreenPageLimit(1);
        viewPagerX.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments));
        // The TabLayout takes its tab texts from the pager's adapter, so the adapter set on the
        // line above supplies them.
        tabLayoutX.setupWithViewPager(viewPagerX);
    }

    @OnClick({R.id.backTextZz})
    public void onViewClicked(View view) {
        // Only the back id is registered in @OnClick, so the switch has a single case.
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
        }
    }
}
