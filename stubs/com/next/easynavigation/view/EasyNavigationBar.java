// Stand-in for EasyNavigationBar: fragment host plus a bottom tab row with red dots; not the real library.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import com.next.easynavigation.constant.Anim;

public class EasyNavigationBar extends LinearLayout {
    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectIcons = new int[0];
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mIconSizeDp = 24;
    private int mNormalTextColor = Color.GRAY;
    private int mSelectTextColor = Color.BLACK;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;
    private Anim mAnim;
    private FrameLayout mContent;
    private ImageView[] mIcons = new ImageView[0];
    private TextView[] mTexts = new TextView[0];
    private View[] mDots = new View[0];

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        // Only LinearLayout's own attributes apply, and EasyNavigationBar's custom XML attributes
        // are not read here.
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) {
        mTitles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        mNormalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        mSelectIcons = icons;
        return this;
    }

    /** one fragment per tab */
    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    /** in dp */
    public EasyNavigationBar iconSize(int iconSizeDp) {
        mIconSizeDp = iconSizeDp;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        mNormalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        mSelectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    /** Swiping between pages; this stand-in has no pager, so tabs switch by click only. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    /** animation played on the icon of the tab being selected */
    public EasyNavigationBar anim(Anim anim) {
        mAnim = anim;
        return this;
    }

    /** Lays out the content area and the tabs, adds every tab's fragment, then selects tab 0. */
    public EasyNavigationBar build() {
        removeAllViews();
        mContent = new FrameLayout(getContext());
        mContent.setId(View.generateViewId());
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(Color.WHITE);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int n = mTitles.length;
        mIcons = new ImageView[n];
        mTexts = new TextView[n];
        mDots = new View[n];
        for (int i = 0; i < n; i++) {
            row.addView(makeTab(i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (n > 0) {
            select(0);
        }
        return this;
    }

    private View makeTab(int index) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, dp(5), 0, dp(5));
        tab.setOnClickListener(v -> select(index));

        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setScaleType(mScaleType);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(mIconSizeDp), dp(mIconSizeDp)));
        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        iconFrame.addView(dot, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        tab.addView(iconFrame);

        TextView text = new TextView(context);
        text.setText(mTitles[index]);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.addView(text);

        mIcons[index] = icon;
        mTexts[index] = text;
        mDots[index] = dot;
        return tab;
    }

    /** Shows the tab's fragment, hides the others (every tab's fragment is added on the first call), restyles the tabs. */
    private void select(int index) {
        if (mFragmentManager != null && index < mFragments.size()) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                Fragment fragment = mFragments.get(i);
                if (!fragment.isAdded()) {
                    transaction.add(mContent.getId(), fragment);
                }
                if (i == index) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        for (int i = 0; i < mIcons.length; i++) {
            boolean selected = i == index;
            int[] icons = selected ? mSelectIcons : mNormalIcons;
            if (i < icons.length) {
                mIcons[i].setImageResource(icons[i]);
            }
            mTexts[i].setTextColor(selected ? mSelectTextColor : mNormalTextColor);
        }
        if (mAnim == Anim.ZoomIn) {
            Animation zoom = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            zoom.setDuration(200);
            mIcons[index].startAnimation(zoom);
        }
    }

    /** Shows or hides the red dot on a tab. */
    public void setHintPoint(int index, boolean show) {
        if (index >= 0 && index < mDots.length) {
            mDots[index].setVisibility(show ? VISIBLE : GONE);
        }
    }

    public int[] getNormalIconItems() {
        return mNormalIcons;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
