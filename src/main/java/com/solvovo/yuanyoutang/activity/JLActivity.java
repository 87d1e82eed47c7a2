/*
 * Shows a grouped list requested with the argument 12, plus a search bar with saved search
 * history. getData attaches the search listeners and asks DisAndJLPresenter for the list.
 * Success(DisAndJLModel) flattens each group's children into beanList, which both the adapter and
 * the sticky divider read by position. Typing, pressing Enter or tapping a history tag sends a
 * query through SearchPresenter, and its Success fills searchAdapter. Searched words go into the
 * "search" SQLite table through addDB, which keeps it near 12 rows, and initLiShiRv shows them as
 * tags; five views switch together between a collapsed header and an open search bar.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.solvovo.yuanyoutang.MyApp;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.JLAdapterNew;
import com.solvovo.yuanyoutang.adapter.SearchAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.DisAndJLContract;
import com.solvovo.yuanyoutang.contract.SearchConstract;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;
import com.solvovo.yuanyoutang.modle.MyJLModel;
import com.solvovo.yuanyoutang.modle.SearchModel;
import com.solvovo.yuanyoutang.presenter.DisAndJLPresenter;
import com.solvovo.yuanyoutang.presenter.SearchPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the view for two presenters and as the child-click listener of the search results
 * adapter.
 */
public class JLActivity extends BaseActivity implements DisAndJLContract.View, BaseQuickAdapter.OnItemChildClickListener, SearchConstract.View {
    @BindView(R.id.btn_sousuo)
    LinearLayout btnSousuo;
    @BindView(R.id.ll_sousuo)
    LinearLayout llSousuo;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.btn_quxiao)
    TextView btnQuxiao;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoQian;
    @BindView(R.id.tv_lishi)
    TextView tvLishi;
    @BindView(R.id.lishi_rv)
    FlowLayout lishiRv;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;
    @BindView(R.id.itemRecycler)
    RecyclerView itemRecycler;

    private DisAndJLPresenter presenter;
    private SearchPresenter searchPresenter;
    /**
     * Backing list handed to searchAdapter at creation; later results arrive through setNewData.
     */
    private List<SearchModel.DataBean> searchList;
    private SearchAdapter searchAdapter;
    /**
     * Flattened rows; the divider decoration reads titles from this list by adapter position, so
     * it must hold exactly the rows the adapter shows.
     */
    private List<MyJLModel> beanList;
    private JLAdapterNew adapter;
    /**
     * Replaced with a new adapter on every initLiShiRv call rather than updated in place.
     */
    private FlowLayoutAdapter<String> flowLayoutAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_jl;
    }

    @Override
    protected void initView() {
        presenter = new DisAndJLPresenter(this);

        searchPresenter = new SearchPresenter(this);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchList = new ArrayList<>();
        searchAdapter = new SearchAdapter(searchList);
        searchRv.setAdapter(searchAdapter);
        searchAdapter.setOnItemChildClickListener(this);

        itemRecycler.setLayoutManager(new LinearLayoutManager(this));
        beanList = new ArrayList<>();
        adapter = new JLAdapterNew(beanList, this);
        itemRecycler.setAdapter(adapter);
        // The "more" button opens CollegeBaseActivity with college_id 12, the same number passed
        // to both presenters.
        findViewById(R.id.btn_college_more).setOnClickListener(v -> startActivity(new Intent(this, CollegeBaseActivity.class).putExtra("college_id", 12)));
        // Draws group headers: a row starts a new group when its title differs from the row above.
        // Example: titles A, A, B give headers at positions 0 and 2.
        itemRecycler.addItemDecoration(new DividerItemDecoration(this, new DividerItemDecoration.ISticky() {
            @Override
            public boolean isFirstPosition(int tPosition) {
                if (tPosition == 0) {
                    return true;
                } else {
                    return !beanList.get(tPosition).getmTitle().equals(beanList.get(tPosition - 1).getmTitle());
                }
            }

            @Override
            public String getGroupTitle(int tPosition) {
                return beanList.get(tPosition).getmTitle();
            }
        }));
    }

    @Override
    protected void getData() {

        // Enter on key-down runs a search; both branches return false, so the key event is not
        // consumed.
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // Trimmed, so a field holding only spaces counts as empty and is neither
                    // stored nor searched.
                    String key = edSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.show("输入框为空，请输入");
                    } else {
                        // Saved to history before the request is sent; the other place that saves
                        // is a click on a result row.
                        addDB(key);
                        // 及时刷新
                        searchPresenter.getSearhList(12, key, "3|4");
                        // Clearing the field fires afterTextChanged, which empties the results
                        // until this search answers.
                        edSearch.setText("");

                        // Collapses the search bar back to the header, the same five changes as
                        // the btn_quxiao branch of onClick.
                        btnBack.setVisibility(View.VISIBLE);
                        btnSousuo.setVisibility(View.VISIBLE);
                        llSousuo.setVisibility(View.GONE);
                        btnQuxiao.setVisibility(View.GONE);
                        llBiaoQian.setVisibility(View.GONE);
                    }
                    return false;
                }
                return false;
            }
        });
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including programmatic setText calls, so filling the field
                // also sends a search. Empty text sends nothing and only empties the results.
                if (s.length() > 0) {
                    searchPresenter.getSearhList(12,s.toString(),"3|4");
                } else {
                    searchAdapter.setNewData(null);
                }
            }
        });

        // The dialog is dismissed in Success(DisAndJLModel) or in Fail.
        showProgressDialo("");
        presenter.disAndJl(12);
    }

    /**
     * Handles the four views wired in JLActivity_ViewBinding; any other id falls through the
     * switch with no effect.
     */
    @OnClick({R.id.btnClear, R.id.btn_back, R.id.btn_quxiao, R.id.btn_sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btnClear:
                // A null where clause deletes every history row; initLiShiRv then finds none and
                // shows tvLishi.
                MyApp.getSQlistDB().delete("search", null, null);
                initLiShiRv();
                break;
            case R.id.btn_quxiao:
                btnBack.setVisibility(View.VISIBLE);
                btnSousuo.setVisibility(View.VISIBLE);
                llSousuo.setVisibility(View.GONE);
                btnQuxiao.setVisibility(View.GONE);
                llBiaoQian.setVisibility(View.GONE);
                break;
            case R.id.btn_sousuo:
                // Opens search mode, the exact inverse of the five visibility changes in the
                // btn_quxiao branch.
                btnBack.setVisibility(View.GONE);
                btnSousuo.setVisibility(View.GONE);
                llSousuo.setVisibility(View.VISIBLE);
                btnQuxiao.setVisibility(View.VISIBLE);
                llBiaoQian.setVisibility(View.VISIBLE);
                // 获取焦点
                edSearch.requestFocus();
                //弹出键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state, so it would hide a keyboard
                // that is already showing.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // History is reloaded each time search mode opens, so it picks up rows added by
                // earlier searches.
                initLiShiRv();
                break;
        }
    }


    /**
     * Reads the history table and rebuilds the tag layout; tvLishi is visible only when there are
     * no rows.
     */
    private void initLiShiRv() {
        final List<String> list = getLishiList();
        if (list.size() > 0) {
            tvLishi.setVisibility(View.GONE);
        } else {
            tvLishi.setVisibility(View.VISIBLE);
        }

        // Reversed, so tags appear in the opposite of the order the query returned them.
        Collections.reverse(list);
        flowLayoutAdapter = new FlowLayoutAdapter<String>(list) {
            @Override
            public void bindDataToView(ViewHolder viewHolder, int position, String s) {
                viewHolder.setText(R.id.item_name, s);
            }

            @Override
            public void onItemClick(int position, String s) {
                // Setting the text fires afterTextChanged, which sends the search; a tag tap does
                // not call addDB.
                edSearch.setText(s);
            }

            @Override
            public int getItemLayoutID(int position, String s) {
                return R.layout.item_search;
            }
        };
        lishiRv.setAdapter(flowLayoutAdapter);
    }

    /**
     * 添加到数据库
     */
    private void addDB(String name) {
        // Inserts without checking for duplicates, so searching the same word again adds another
        // row.
        ContentValues values = new ContentValues();
        values.put("search_text", name);
        MyApp.getSQlistDB().insert("search", null, values);
        List<String> list = getLishiList();
        // At 13 or more rows it deletes by the text of the first row read. Because the delete
        // matches text, every row holding that word goes, so more than one row can be removed.
        if (list.size() > 12) {
            MyApp.getSQlistDB().delete("search", "search_text = ?", new String[]{list.get(0)});
        }
    }

    /**
     * 查询历史数据
     */
    private List<String> getLishiList() {
        // Reads only search_text, with no filter or order. Returns an empty list when the cursor
        // is null or has no rows. The cursor is closed after reading.
        Cursor cursor = MyApp.getSQlistDB().query("search",
                new String[]{"search_text"}, null, null, null, null, null);
        List<String> list = new ArrayList<>();
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public void Success(DisAndJLModel data) {
        dismissProgressDialo();
        // Code 1 is treated as success; any other code shows the server's message instead.
        if (data.getCode() == 1) {
            List<DisAndJLModel.DataBean> list = data.getData();
            // Each child becomes one row tagged with its parent's name. Example: group X with two
            // children and group Y with one give three rows titled X, X, Y. Rows are appended, so
            // earlier rows in beanList stay.
            for (int i = 0; i < list.size(); i++) {
                List<DisAndJLModel.DataBean.ChildrenBeanX> children = list.get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {
                    MyJLModel bean = new MyJLModel(list.get(i).getName(), children.get(j));
                    beanList.add(bean);
                }
            }
            // Passes the same list instance the divider decoration reads, keeping headers in step
            // with the rows.
            adapter.setNewData(beanList);
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void Success(SearchModel data) {
        List<SearchModel.DataBean> list = data.getData();
        // Replaces the result rows with the new response's data.
        searchAdapter.setNewData(list);
    }

    @Override
    public void Fail(String msg) {
        // Dismisses the dialog shown in getData and shows the message; both lists keep their
        // current rows.
        dismissProgressDialo();
        ToastUtils.show(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's name is stored in history before the web page opens.
        String name = searchAdapter.getData().get(position).getName();
        // 保存搜索的数据
        addDB(name);
        Intent intent = new Intent(this, WebActivity.class);
        // WebActivity gets type 1, the row's url, and the row's name as both title and
        // description.
        intent.putExtra("web_type", 1);
        List<SearchModel.DataBean> list = searchAdapter.getData();
        intent.putExtra("web_url", list.get(position).getUrl());
        intent.putExtra("web_title", list.get(position).getName());
        intent.putExtra("web_des", list.get(position).getName());
        startActivity(intent);
        // Collapses the search bar, so the screen shows the header again when the user comes back.
        btnBack.setVisibility(View.VISIBLE);
        btnSousuo.setVisibility(View.VISIBLE);
        llSousuo.setVisibility(View.GONE);
        btnQuxiao.setVisibility(View.GONE);
        llBiaoQian.setVisibility(View.GONE);
    }
}
