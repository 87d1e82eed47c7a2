// Stand-in for hjm BottomTabBar: a fragment container above a row of icon + text tabs. Each tab's
// fragment is made once and then shown or hidden.
package com.hjm.bottomtabbar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomTabBar extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#F0484C");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final FrameLayout container;
    private final LinearLayout tabRow;
    private final List<Class<?>> fragmentClasses = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private float scale = 1f;
    private int current = -1;
    private OnTabChangeListener listener;

    public interface OnTabChangeListener {
        void onTabChange(int position, String name, View view);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        tabRow = new LinearLayout(context);
        tabRow.setId(View.generateViewId());
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // designWidth / designHeight: the screen the tab sizes were drawn for; sizes scale to this one.
    public BottomTabBar init(FragmentManager manager, float designWidth, float designHeight) {
        fragmentManager = manager;
        scale = getResources().getDisplayMetrics().widthPixels / designWidth;
        return this;
    }

    public BottomTabBar addTabItem(String name, int selectedIcon, int normalIcon, Class<?> fragmentClass) {
        final int position = fragmentClasses.size();
        fragmentClasses.add(fragmentClass);
        icons.add(new int[]{selectedIcon, normalIcon});
        fragments.add(null);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (8 * scale);
        tab.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(normalIcon);
        int size = (int) (44 * scale);
        tab.addView(icon, new LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setText(name);
        text.setTextSize(12);
        text.setTextColor(COLOR_NORMAL);
        text.setGravity(Gravity.CENTER);
        tab.addView(text);
        View.OnClickListener select = v -> setCurrentTab(position);
        tab.setOnClickListener(select);
        text.setOnClickListener(select);
        tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (position == 0) {
            setCurrentTab(0);
        }
        return this;
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public void setCurrentTab(int index) {
        if (index == current || index < 0 || index >= fragmentClasses.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) {
                // after a restore the manager already holds it
                fragment = fragmentManager.findFragmentByTag(tag(i));
                fragments.set(i, fragment);
            }
            if (i == index) {
                if (fragment == null) {
                    fragment = newFragment(i);
                    fragments.set(i, fragment);
                    ft.add(container.getId(), fragment, tag(i));
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            LinearLayout tab = (LinearLayout) tabRow.getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(icons.get(i)[i == index ? 0 : 1]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        ft.commitAllowingStateLoss();
        current = index;
        if (listener != null) {
            LinearLayout tab = (LinearLayout) tabRow.getChildAt(index);
            listener.onTabChange(index, ((TextView) tab.getChildAt(1)).getText().toString(), tab);
        }
    }

    private String tag(int index) {
        return "bottom_tab_" + index;
    }

    private Fragment newFragment(int index) {
        try {
            return (Fragment) fragmentClasses.get(index).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + fragmentClasses.get(index), e);
        }
    }
}
