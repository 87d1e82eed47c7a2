// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: rows are header, data, footer,
// then a load-more row; an empty view replaces them all while there is no data.
package com.chad.library.adapter.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x111, LOADING_VIEW = 0x222, FOOTER_VIEW = 0x333, EMPTY_VIEW = 0x555;
    private static final int LOAD_READY = 0, LOAD_LOADING = 1, LOAD_END = 2, LOAD_FAIL = 3;

    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout, mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private int mLoadState = LOAD_READY;
    private OnItemChildClickListener mChildClickListener;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = LOAD_READY;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        mHeaderLayout = addTo(mHeaderLayout, header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        mFooterLayout = addTo(mFooterLayout, footer);
        notifyDataSetChanged();
    }

    // Replaces the first footer, or adds it when there is none.
    public void setFooterView(View footer) {
        if (count(mFooterLayout) == 0) {
            addFooterView(footer);
            return;
        }
        mFooterLayout.removeViewAt(0);
        mFooterLayout.addView(detach(footer), 0);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(detach(emptyView));
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadState = LOAD_READY;
    }

    // The page arrived: the next bind of the last row may ask for another.
    public void loadMoreComplete() {
        setLoadState(LOAD_READY);
    }

    // No more pages until new data is set.
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    // The page failed: a tap on the load-more row asks for it again.
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    void onChildClick(View view, int position) {
        if (mChildClickListener != null) {
            mChildClickListener.onItemChildClick(this, view, position);
        }
    }

    int getHeaderLayoutCount() {
        return count(mHeaderLayout);
    }

    private void setLoadState(int state) {
        if (loadMoreCount() == 0) {
            return;
        }
        mLoadState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    private int loadMoreCount() {
        return mLoadMoreListener == null || mData.isEmpty() ? 0 : 1;
    }

    private boolean showEmpty() {
        return count(mEmptyLayout) == 1 && mData.isEmpty();
    }

    private static int count(ViewGroup layout) {
        return layout == null || layout.getChildCount() == 0 ? 0 : 1;
    }

    private LinearLayout addTo(LinearLayout layout, View child) {
        if (layout == null) {
            layout = new LinearLayout(child.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.addView(detach(child));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    // The layout of a data row of this view type.
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    // The view type of the data row at this data position.
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + count(mFooterLayout) + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        int p = position - getHeaderLayoutCount();
        if (p < 0) {
            return HEADER_VIEW;
        }
        if (p < mData.size()) {
            return getDefItemViewType(p);
        }
        return p - mData.size() < count(mFooterLayout) ? FOOTER_VIEW : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = detach(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                view = detach(mFooterLayout);
                break;
            case EMPTY_VIEW:
                view = detach(mEmptyLayout);
                break;
            case LOADING_VIEW:
                // The load-more row is a plain TextView whose fixed texts are set on bind, whereas
                // the library inflates a LoadMoreView layout and shows its loading, fail or end
                // view by state.
                TextView loading = new TextView(parent.getContext());
                loading.setGravity(Gravity.CENTER);
                loading.setPadding(0, 30, 0, 30);
                loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                loading.setOnClickListener(v -> {
                    if (mLoadState == LOAD_FAIL) {
                        setLoadState(LOAD_READY);
                    }
                });
                view = loading;
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        }
        // This stub always builds a plain BaseViewHolder and casts it to K, while the library
        // creates the declared subclass K by reflection.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                if (mLoadState == LOAD_READY) {
                    // Bound the last row: ask once for the next page.
                    mLoadState = LOAD_LOADING;
                    final RequestLoadMoreListener listener = mLoadMoreListener;
                    if (mRecyclerView != null) {
                        mRecyclerView.post(listener::onLoadMoreRequested);
                    } else {
                        listener.onLoadMoreRequested();
                    }
                }
                ((TextView) holder.itemView).setText(mLoadState == LOAD_END ? "没有更多数据"
                        : mLoadState == LOAD_FAIL ? "加载失败，点击重试" : "加载中...");
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }
}
