/*
 * Shows a paged news list for the college category passed in the "college_id" extra, with an
 * optional filter chosen in QueryActivity and a search mode backed by a local history table.
 * getData() asks NewsItemPresenter for page 1 and GeneralPresenter for popular keywords. Results
 * come back through the two Success callbacks, which fill the list adapter and the keyword list,
 * while Fail ends paging. The fields page and childIds together describe the current query: each
 * refetch resets page to 1, and a non-null childIds turns the request into a filtered one. Search
 * submissions are saved in the SQLite "search" table, opened in initView and closed in onDestroy,
 * then handed to SearchNewsActvity.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.ChioceAdapter;
import com.solvovo.yuanyoutang.adapter.CollegeBaseAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.GeneralContract;
import com.solvovo.yuanyoutang.contract.NewsItemContract;
import com.solvovo.yuanyoutang.db.DBHelper;
import com.solvovo.yuanyoutang.modle.GeneralModel;
import com.solvovo.yuanyoutang.modle.NewsItemModle;
import com.solvovo.yuanyoutang.modle.QueryIdModle;
import com.solvovo.yuanyoutang.presenter.GeneralPresenter;
import com.solvovo.yuanyoutang.presenter.NewsItemPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 大学资讯
 */
public class CollegeBaseActivity extends BaseActivity implements NewsItemContract.View, BaseQuickAdapter.OnItemChildClickListener,
        GeneralContract.View
{

    @BindView(R.id.tv_shaixuan)
    TextView tvShaiXuan;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.btn_chaxun)
    LinearLayout btnChaXun;
    @BindView(R.id.shaixuan_rv)
    RecyclerView shaixuanRv;
    @BindView(R.id.list_rv)
    RecyclerView listRv;

    private CollegeBaseAdapter baseAdapter;
    private NewsItemPresenter itemPresenter;
    private List<NewsItemModle.DataBeanX.DataBean> list;

    /**
     * 1-based page of the last news request; Success treats page == 1 as a replacement of the list
     * and any higher value as an append.
     */
    private int page = 1;
    /**
     * Category from the "college_id" extra, 0 if absent; 10 hides the filter button, 11 and 12 set
     * queryId, and 12 also changes the filter label and the search hint.
     */
    private int typeId;
    private SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Filter tags shown in the horizontal strip; replaced by the list that QueryActivity returns
     * and shrunk when a tag is tapped.
     */
    private List<QueryIdModle.DataBeanX.DataBean> choiceList;
    private ChioceAdapter chioceAdapter;
    /**
     * Sent to QueryActivity as "query_id_type"; stays 0 unless typeId is 11 or 12.
     */
    private int queryId = 0;
    // 当前筛选的 id（"3,7"），无筛选时为 null
    private String childIds;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_sousuo)
    LinearLayout btnSouSuo;
    @BindView(R.id.ll_sousuo)
    LinearLayout llSouSuo;
    @BindView(R.id.btn_quxiao)
    TextView btnQuXiao;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoQian;
    @BindView(R.id.lishi_rv)
    FlowLayout lishiRv;
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    @BindView(R.id.remen_rv)
    FlowLayout remenRv;
    private FlowLayoutAdapter<String> remenAdapter;
    private GeneralPresenter generalPresenter;
    /**
     * Popular keywords filled by Success(GeneralModel); initReMenRv reads whatever it holds when
     * search mode opens, which is null until that reply has arrived.
     */
    private List<String> remenList;
    @BindView(R.id.tv_lishi)
    TextView tvLishi;
    @BindView(R.id.tv_remen)
    TextView tvRemen;

    private DBHelper mHelper;
    /**
     * Writable handle opened once in initView, used for the history inserts, deletes and queries,
     * and closed in onDestroy.
     */
    private SQLiteDatabase mDatabase;
    @BindView(R.id.tvTishi)
    TextView tvTishi;

    @Override
    protected int setLayout() {
        return R.layout.activity_college_base;
    }

    @Override
    protected void initView() {
        mHelper = new DBHelper(this);
        mDatabase = mHelper.getWritableDatabase();

        generalPresenter = new GeneralPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        itemPresenter = new NewsItemPresenter(this);
        // Example: college_id 12 gives queryId 12, the "筛选经络" label and a meridian search hint; 10
        // removes the filter button; any other value keeps the layout defaults and queryId 0.
        typeId = getIntent().getIntExtra("college_id", 0);
        if (typeId == 10) {
            btnChaXun.setVisibility(View.GONE);
        } else if (typeId == 11) {
            queryId = 11;
        } else if (typeId == 12) {
            queryId = 12;
            tvShaiXuan.setText("筛选经络");
            edSearch.setHint("您可以输入经络名称查询");
        }
        // The filter strip starts empty here, so its tags appear only after a QueryActivity result
        // arrives.
        initListRv();
        initShaiXuanRv();

        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled, so one press submits once; the listener
                // returns false, so the EditText still processes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//监听搜索键
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(CollegeBaseActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Surrounding spaces are trimmed, so a blank entry is rejected instead of
                    // stored.
                    String key = edSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.show("输入框为空，请输入");
                    } else {
                        // 插入
                        ContentValues values = new ContentValues();
                        values.put("search_text", key);
                        // The keyword is stored before the history is read back, so the size check
                        // below already counts it.
                        mDatabase.insert("search", null, values);

                        List<String> lishiList = getLishiList();
                        // With more than 8 rows, every row whose text equals the first row the
                        // query returned is deleted. Example: a ninth distinct submission makes 9
                        // rows, so the first keyword goes and 8 rows remain.
                        if (lishiList.size() > 8) {
                            mDatabase.delete("search", "search_text = ?", new String[]{lishiList.get(0)});
                        }

                        // The search itself runs in SearchNewsActvity, which receives the category
                        // and the keyword; this screen only records the keyword.
                        Intent intent = new Intent(CollegeBaseActivity.this, SearchNewsActvity.class);
                        intent.putExtra("search_id", typeId);
                        intent.putExtra("search_key", key);
                        startActivity(intent);

                        // 还原默认状态
                        edSearch.setText("");
                        // Same visibility reset as the cancel case in OnClick; the two must be
                        // changed together.
                        btnBack.setVisibility(View.VISIBLE);
                        btnSouSuo.setVisibility(View.VISIBLE);
                        if (typeId == 10) {
                            btnChaXun.setVisibility(View.GONE);
                        } else {
                            btnChaXun.setVisibility(View.VISIBLE);
                        }
                        llSouSuo.setVisibility(View.GONE);
                        btnQuXiao.setVisibility(View.GONE);
                        llBiaoQian.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

    }

    //横向筛选列表
    private void initShaiXuanRv() {
        LinearLayoutManager shaiXuanManager = new LinearLayoutManager(this);
        shaiXuanManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shaixuanRv.setLayoutManager(shaiXuanManager);

        // For types other than 10 the strip starts hidden because this new list is empty;
        // onActivityResult makes it visible.
        choiceList = new ArrayList<>();
        //类型10没有筛选标签
        if (typeId != 10) {
            if (choiceList.size() > 0) {
                shaixuanRv.setVisibility(View.VISIBLE);
            } else {
                shaixuanRv.setVisibility(View.GONE);
            }
        }

        // The adapter starts with this list instance; onActivityResult later replaces choiceList
        // with another list and passes it through setNewData.
        chioceAdapter = new ChioceAdapter(choiceList);
        shaixuanRv.setAdapter(chioceAdapter);

        //横向RecyclerView的点击事件
        chioceAdapter.setOnItemChildClickListener(this);
    }

    //文章列表
    private void initListRv() {
        LinearLayoutManager newsManager = new LinearLayoutManager(this);
        listRv.setLayoutManager(newsManager);
        // Called again after each filter change, so each call builds a new list and adapter and
        // reattaches the load-more listener, dropping the old adapter's rows.
        list = new ArrayList<>();
        baseAdapter = new CollegeBaseAdapter(list, this);
        listRv.setAdapter(baseAdapter);
        baseAdapter.setOnItemChildClickListener(this);
        baseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, and Success treats any page above 1 as an
                // append. The filter ids, when set, go with it.
                page = page + 1;
                if (childIds == null) {
                    itemPresenter.getNewsItem(typeId, page);
                } else {
                    itemPresenter.getNewsItem(typeId, page, 10, childIds);
                }
            }
        }, listRv);
    }

    /**
     * Rebuilds the history tags each time search mode opens; with no rows it only shows tvLishi
     * and leaves any earlier adapter in place.
     */
    private void initLiShiRv() {
        List<String> lishiList = getLishiList();
        if (lishiList.size() > 0) {
            tvLishi.setVisibility(View.GONE);

            // Reversed so that the row the query returned last shows first. Example: rows A, B, C
            // display as C, B, A.
            Collections.reverse(lishiList);
            flowLayoutAdapter = new FlowLayoutAdapter<String>(lishiList) {
                @Override
                public void bindDataToView(ViewHolder viewHolder, int position, String o) {
                    //通过ViewHolder的set方法，为item中的view赋值，类似Adapter
                    viewHolder.setText(R.id.item_name, o);
                }

                @Override
                public void onItemClick(int position, String o) {
                    // Tapping a tag only fills the search box; the search still needs the Enter
                    // key.
                    edSearch.setText(o);
                }

                @Override
                public int getItemLayoutID(int position, String o) {
                    //返回每个item item的布局
                    return R.layout.item_search;
                }
            };
            lishiRv.setAdapter(flowLayoutAdapter);
        } else {
            tvLishi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns every search_text in the order the query yields them, or an empty list when the
     * table has no rows, and closes the cursor before returning.
     */
    private List<String> getLishiList() {
        Cursor cursor = mDatabase.query("search", new String[]{"search_text"}, null, null, null, null, null);
        List<String> lishiList = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String keyword = cursor.getString(0);
                lishiList.add(keyword);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lishiList;
    }

    private void initReMenRv() {
        // Built from remenList as it stands when search mode opens, with the same item layout and
        // the same fill-the-box tap behaviour as the history tags.
        remenAdapter = new FlowLayoutAdapter<String>(remenList) {
            @Override
            public void bindDataToView(ViewHolder viewHolder, int position, String o) {
                //通过ViewHolder的set方法，为item中的view赋值，类似Adapter
                viewHolder.setText(R.id.item_name, o);
            }

            @Override
            public void onItemClick(int position, String o) {
                edSearch.setText(o);
            }

            @Override
            public int getItemLayoutID(int position, String o) {
                //返回每个item item的布局
                return R.layout.item_search;
            }
        };
        remenRv.setAdapter(remenAdapter);
    }

    @Override
    protected void getData() {
        // One progress dialog covers both requests; each Success callback and Fail dismisses it,
        // so whichever reply comes first closes it.
        showProgressDialo("");
        itemPresenter.getNewsItem(typeId, page);
        generalPresenter.getGrade(27);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDatabase is closed after super.onDestroy(); the key listener and the history methods
        // use it, so none of them may run after this.
        mDatabase.close();
    }

    /**
     * Handles the four annotated buttons; the cancel and search cases switch between the title bar
     * state and the search panel state.
     */
    @OnClick({R.id.btn_back, R.id.btn_chaxun,
            R.id.btn_quxiao, R.id.btn_sousuo})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_chaxun:
                Intent intent = new Intent(this, QueryActivity.class);
                intent.putExtra("query_id_type", queryId);
                // Request code 100 is sent, but onActivityResult checks only the result code 2.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_quxiao:
                btnBack.setVisibility(View.VISIBLE);
                btnSouSuo.setVisibility(View.VISIBLE);
                if (typeId == 10) {
                    btnChaXun.setVisibility(View.GONE);
                } else {
                    btnChaXun.setVisibility(View.VISIBLE);
                }
                llSouSuo.setVisibility(View.GONE);
                btnQuXiao.setVisibility(View.GONE);
                llBiaoQian.setVisibility(View.GONE);
                break;
            case R.id.btn_sousuo:
                // Entering search mode hides the title controls, including the filter button for
                // every type, and reloads the history and popular tags each time.
                btnBack.setVisibility(View.GONE);
                btnSouSuo.setVisibility(View.GONE);
                btnChaXun.setVisibility(View.GONE);
                llSouSuo.setVisibility(View.VISIBLE);
                btnQuXiao.setVisibility(View.VISIBLE);
                llBiaoQian.setVisibility(View.VISIBLE);
                edSearch.requestFocus();
                //显示软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                initLiShiRv();
                initReMenRv();
                break;

        }
    }

    /**
     * Only code 1 is handled; any other code leaves the list and the paging state unchanged.
     */
    @Override
    public void Success(NewsItemModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            List<NewsItemModle.DataBeanX.DataBean> dataBeans = modle.getData().getData();
            // An empty page ends paging, and on page 1 it also shows tvTishi. Example: a filter
            // with no matches returns an empty page 1, so the hint appears.
            if (dataBeans == null || dataBeans.size() == 0) {
                baseAdapter.loadMoreEnd();
                if (page == 1) {
                    tvTishi.setVisibility(View.VISIBLE);
                }
            } else {
                tvTishi.setVisibility(View.GONE);
                if (page == 1) {
                    // Page 1 replaces the adapter data, which discards the results of the previous
                    // query.
                    baseAdapter.setNewData(dataBeans);
                } else {
                    if (dataBeans.size() > 0) {
                        // Later pages append their rows and mark the load as complete, so the
                        // adapter can ask for the next page.
                        baseAdapter.addData(dataBeans);
                        baseAdapter.loadMoreComplete();
                    } else {
                        baseAdapter.loadMoreEnd();
                    }
                }
            }

        }
    }

    /**
     * Builds remenList from each item's typename; tvRemen is shown only when no keywords came
     * back.
     */
    @Override
    public void Success(GeneralModel model) {
        dismissProgressDialo();
        remenList = new ArrayList<>();
        List<GeneralModel.DataBean> data = model.getData();
        for (int i = 0; i < data.size(); i++) {
            remenList.add(data.get(i).getTypename());
        }
        if (remenList.size() > 0) {
            tvRemen.setVisibility(View.GONE);
        } else {
            tvRemen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both presenters report errors here, so a failed keyword request also ends paging of the news
     * list.
     */
    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
        baseAdapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // One handler serves both adapters, which are told apart by identity.
        if (adapter == baseAdapter) {
            List<NewsItemModle.DataBeanX.DataBean> dataBeans = baseAdapter.getData();
            Intent intent = new Intent(this, WebActivity.class);
            // Passes the tapped article's url, title, content and id to WebActivity.
            intent.putExtra("web_url", dataBeans.get(position).getUrl());
            intent.putExtra("web_title", dataBeans.get(position).getTitle());
            intent.putExtra("web_des", dataBeans.get(position).getContent());
            intent.putExtra("web_news_id", dataBeans.get(position).getId());
            startActivity(intent);
        } else if (adapter == chioceAdapter) {
            // Removing the last tag clears childIds and reloads page 1 unfiltered; otherwise
            // setNewData rebuilds the ids from the remaining tags. Example: tags 3 and 7, tap 3,
            // and the ids become "7".
            choiceList.remove(position);
            if (choiceList.size() == 0) {
                shaixuanRv.setVisibility(View.GONE);

                childIds = null;
                page = 1;
                showProgressDialo("");
                itemPresenter.getNewsItem(typeId, page);
                // A new adapter replaces the old one, so the filtered rows do not stay in the
                // list.
                initListRv();
            } else {
                chioceAdapter.setNewData(choiceList);
                setNewData(choiceList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 carries a selection; its "query_result" list becomes choiceList,
        // which tag removal then edits.
        if (resultCode == 2) {
            choiceList = (List<QueryIdModle.DataBeanX.DataBean>) data.getSerializableExtra("query_result");
            setNewData(choiceList);
            shaixuanRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the tag ids with commas by appending a comma after each id and dropping the last
     * character, e.g. ids 3 and 7 give "3,7". It then refetches page 1 with that filter and the
     * extra argument 10. The list must not be empty, because the character removal needs at least
     * one character.
     */
    private void setNewData(List<QueryIdModle.DataBeanX.DataBean> result) {
        chioceAdapter.setNewData(result);

        StringBuffer stringBuf = new StringBuffer();
        for (int i = 0; i < result.size(); i++) {
            stringBuf.append(result.get(i).getId());
            stringBuf.append(",");
        }
        stringBuf.deleteCharAt(stringBuf.length() - 1);
        childIds = stringBuf.toString();

        page = 1;
        showProgressDialo("");
        itemPresenter.getNewsItem(typeId, page, 10, childIds);
        initListRv();
    }
}
