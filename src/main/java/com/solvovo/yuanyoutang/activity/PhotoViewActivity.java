/*
 * Shows a swipeable pager over the image URLs passed in the intent. It opens at a given index and
 * keeps a one-based "current/total" counter in step with page changes. The back button closes the
 * screen.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.MyImageAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.view.PhotoViewPager;

import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.view_pager_photo)
    PhotoViewPager mViewPager;
    @BindView(R.id.tv_image_count)
    TextView mTvImageCount;
    private List<String> Urls;
    private MyImageAdapter adapter;
    private int currentPosition = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The index defaults to 0. The "photo_list" extra must be present, because its size is
        // read without a null check.
        currentPosition = intent.getIntExtra("photo_index", 0);
        Urls = (List<String>) intent.getSerializableExtra("photo_list");
        adapter = new MyImageAdapter(Urls, this);
        mViewPager.setAdapter(adapter);
        // Passing false jumps straight to the start page without a smooth-scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // The integer addition happens before the string is joined. For example, index 2 of five
        // images shows "3/5".
        mTvImageCount.setText(currentPosition + 1 + "/" + Urls.size());
        //set up listener
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The field keeps the index of the page now shown.
                currentPosition = position;
                mTvImageCount.setText(currentPosition + 1 + "/" + Urls.size());
            }
        });
    }

    @Override
    protected void getData() {

    }

    @OnClick(R.id.btnBack)
    public void OnClick() {
        finish();
    }
}
