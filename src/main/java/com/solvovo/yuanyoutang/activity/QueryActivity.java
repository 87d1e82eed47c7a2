/*
 * Lets the user pick items from grouped lists, loaded by QueryIdPresenter for the id passed in the
 * intent, and returns the picks to the caller. initView reads the id, builds the presenter and
 * both lists, then requests data. Success replaces the shared group list and feeds it to both
 * adapters. The index list jumps the main list to a tapped group through smoothMoveToPosition.
 * When the target lies beyond the visible rows, that method scrolls in two passes, using
 * mToPosition and mShouldScroll, and the scroll listener finishes the second pass.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.IndexAdapter;
import com.solvovo.yuanyoutang.adapter.QueryAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.QueryIdContract;
import com.solvovo.yuanyoutang.modle.QueryIdModle;
import com.solvovo.yuanyoutang.presenter.QueryIdPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 此类作用:搜索列表
 */
public class QueryActivity extends BaseActivity implements QueryIdContract.View{
    @BindView(R.id.query_rv)
    RecyclerView queryRv;
    @BindView(R.id.indexRv)
    RecyclerView indexRv;

    /**
     * Taken from the "query_id_type" extra; 0 when the extra is absent.
     */
    private int queryId = 0;
    private QueryAdapter adapter;
    private QueryIdPresenter idPresenter;
    /**
     * Both adapters start on this list. Success swaps the reference for the server's list, and the
     * submit loop and the index toast then read that list.
     */
    private List<QueryIdModle.DataBeanX> list;
    private IndexAdapter indexAdapter;
    @Override
    protected void initView() {
        queryId = getIntent().getIntExtra("query_id_type",0);
        idPresenter = new QueryIdPresenter(this);
        // initRv runs before the request so both adapters exist before any result calls setNewData
        // on them.
        initRv();
        idPresenter.getQueryList(queryId);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_query;
    }

    @Override
    protected void getData() {

    }

    private void initRv(){
        //二级标题列表
        queryRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new QueryAdapter(list,this);
        // Inflated with no parent and added as a footer below the groups.
        View view = LayoutInflater.from(this).inflate(R.layout.query_foot_view,null);
        adapter.addFooterView(view);
        queryRv.setAdapter(adapter);
        // Finishes the two-pass case of smoothMoveToPosition. When scrolling goes idle with
        // mShouldScroll set, the target is now on screen, so the repeat call takes the branch that
        // aligns it to the top.
        queryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    //目标项是在最后可见项之后
                    smoothMoveToPosition(queryRv, mToPosition);
                }
            }
        });
        //索引列表
        indexRv.setLayoutManager(new LinearLayoutManager(this));
        indexAdapter = new IndexAdapter(list);
        indexRv.setAdapter(indexAdapter);
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The index row's position is used directly as the main list's position, since
                // both adapters show the same groups. For -1 the else branch passes 0, the first
                // group.
                if (position != -1) {
                    ToastUtils.show(list.get(position).getName());
                    smoothMoveToPosition(queryRv, position);
                }else {
                    smoothMoveToPosition(queryRv, position+1);
                }
            }
        });



    }

    /**
     * A pending target, set only when it lay past the last visible row. The scroll listener
     * consumes it once and resets the flag.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example with rows 3 to 8 visible: target 1 uses smoothScrollToPosition. Target 5 is
        // child index 5-3=2, and the list scrolls by that child's top so the child lands at the
        // top edge. Target 12 first scrolls until row 12 is visible, then remembers 12 so the idle
        // callback can align it.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Read only when scrolling reaches idle, so setting it after starting the scroll is
            // enough.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Bound to both the back and submit buttons and dispatched by view id.
     */
    @OnClick({R.id.iv_back,R.id.btn_tijiao})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_tijiao:
                // Collects selected items across all groups, in group order and then item order.
                List<QueryIdModle.DataBeanX.DataBean> results = new ArrayList<>();
                for (int i = 0; i <list.size(); i++) {
                    List<QueryIdModle.DataBeanX.DataBean> data = list.get(i).getData();
                    for (int j = 0; j <data.size(); j++) {
                        if (data.get(j).isSelete()){
                            results.add(data.get(j));
                        }
                    }
                }
                // With nothing selected, the screen stays open and shows a prompt.
                if (results.size() == 0){
                    ToastUtils.show("请先选择");
                }else {
                    Intent intent = new Intent();
                    // The list travels as a Serializable, so its DataBean elements must be
                    // serializable as well.
                    intent.putExtra("query_result", (Serializable) results);
                    // The caller reads "query_result" only when it checks for result code 2.
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void Success(QueryIdModle modle) {
        // Only code 1 updates the lists; any other code is ignored without a message.
        if (modle.getCode() ==1){
            list = modle.getData();
            adapter.setNewData(list);
            indexAdapter.setNewData(list);

        }
    }

    @Override
    public void Fail(String msg) {
        ToastUtils.show(msg);
    }
}
