/*
 * Shows a list of common ailments and meridians fetched through DisAndJLPresenter, plus a search
 * mode that swaps the header for a search box, a flow of past queries and a live result list fed
 * by SearchPresenter. Both presenters call back into this activity through the Success overloads
 * and the shared Fail. Past queries live in the "search" table of the app database: addDB writes
 * them, getLishiList reads them and initLiShiRv redraws the flow from them. The five header views
 * switch together between a browsing state and a searching state, and each handler that leaves
 * search sets the same five visibilities.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.solvovo.yuanyoutang.adapter.CommonDiseaseAdapter;
import com.solvovo.yuanyoutang.adapter.SearchAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.DisAndJLContract;
import com.solvovo.yuanyoutang.contract.SearchConstract;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;
import com.solvovo.yuanyoutang.modle.SearchModel;
import com.solvovo.yuanyoutang.presenter.DisAndJLPresenter;
import com.solvovo.yuanyoutang.presenter.SearchPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements both view contracts, so each presenter's Success reaches the overload that takes its
 * own model type, while Fail is shared by both requests.
 */
public class CommonDiseaseActivity extends BaseActivity implements DisAndJLContract.View, SearchConstract.View, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.disRv)
    RecyclerView disRv;
    private DisAndJLPresenter presenter;
    private CommonDiseaseAdapter adapter;
    /**
     * Only the adapter's starting data; Success(DisAndJLModel) hands the adapter a new list with
     * setNewData.
     */
    private List<DisAndJLModel.DataBean> list;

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
    TextView tvLishi;//历史搜索
    @BindView(R.id.lishi_rv)
    FlowLayout lishiRv;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;


    /**
     * Rebuilt from the database each time initLiShiRv runs.
     */
    private FlowLayoutAdapter<String> flowLayoutAdapter;

    private SearchPresenter searchPresenter;
    private SearchAdapter searchAdapter;

    private List<SearchModel.DataBean> searchList;

    @Override
    protected int setLayout() {
        return R.layout.activity_common_dis;
    }

    @Override
    protected void initView() {
        presenter=new DisAndJLPresenter(this);
        searchPresenter=new SearchPresenter(this);

        disRv.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<>();
        adapter=new CommonDiseaseAdapter(list,this);
        View foot = LayoutInflater.from(this).inflate(R.layout.query_foot_view, null);
        adapter.addFooterView(foot);
        disRv.setAdapter(adapter);
        // The college button is looked up directly rather than bound, and always opens
        // CollegeBaseActivity with college_id 10.
        findViewById(R.id.btn_college_more).setOnClickListener(v -> startActivity(new Intent(this, CollegeBaseActivity.class).putExtra("college_id", 10)));

        //搜索
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        // searchList only seeds searchAdapter; Success(SearchModel) later swaps the adapter's data
        // with setNewData.
        searchList=new ArrayList<>();
        searchAdapter=new SearchAdapter(searchList);
        searchRv.setAdapter(searchAdapter);

        // Child clicks inside a result row open its web page; see onItemChildClick.
        searchAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected void getData() {
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers a search, so one press does not search
                // twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER&& event.getAction()==KeyEvent.ACTION_DOWN){
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String key = edSearch.getText().toString().trim();
                    // The key is trimmed first, so a query of only spaces counts as empty and
                    // nothing is saved or sent.
                    if (TextUtils.isEmpty(key)){
                        ToastUtils.show("输入框为空，请输入");
                    }else{
                        //保存搜索记录
                        addDB(key);

                        searchPresenter.getSearhList(10,key,"3");
                        // Clearing the field fires afterTextChanged below, which empties the
                        // results until this search answers.
                        edSearch.setText("");

                        // Leaves search mode with the same five visibility changes as btn_quxiao.
                        btnBack.setVisibility(View.VISIBLE);
                        btnSousuo.setVisibility(View.VISIBLE);
                        llSousuo.setVisibility(View.GONE);
                        btnQuxiao.setVisibility(View.GONE);
                        llBiaoQian.setVisibility(View.GONE);
                    }

                }
                // Returning false lets the EditText go on handling the key as well.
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
                // This runs on every edit, including programmatic setText calls. Empty text
                // sends nothing and only empties the results.
                if (s.length() > 0) {
                    searchPresenter.getSearhList(10,s.toString(),"3");
                } else {
                    searchAdapter.setNewData(null);
                }
            }
        });

        //请求常见病和经络
        showProgressDialo("");
        // The progress dialog is dismissed by Success(DisAndJLModel) or by Fail.
        presenter.disAndJl(10);
    }

    @OnClick({R.id.btn_back, R.id.btn_quxiao, R.id.btn_sousuo,R.id.btnClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Cancel leaves search mode but leaves the typed text and the result list as they are.
            case R.id.btn_quxiao:
                btnBack.setVisibility(View.VISIBLE);
                btnSousuo.setVisibility(View.VISIBLE);
                llSousuo.setVisibility(View.GONE);
                btnQuxiao.setVisibility(View.GONE);
                llBiaoQian.setVisibility(View.GONE);
                break;
            case R.id.btn_sousuo:
                btnBack.setVisibility(View.GONE);
                btnSousuo.setVisibility(View.GONE);
                llSousuo.setVisibility(View.VISIBLE);
                btnQuxiao.setVisibility(View.VISIBLE);
                llBiaoQian.setVisibility(View.VISIBLE);

                //获取焦点，弹出键盘
                edSearch.requestFocus();//获取焦点
                //弹出软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's state; with SHOW_FORCED, once shown it
                // stays until hidden explicitly, as the Enter handler does.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                // History is reloaded each time search mode opens, so entries added by the last
                // search appear.
                initLiShiRv();

                break;
            case R.id.btnClear:
                //清空记录
                MyApp.getSQlistDB().delete("search",null,null);
                initLiShiRv();
                break;
        }
    }


    private void initLiShiRv() {
        List<String> lishiList = getLishiList();
        // tvLishi is visible only when there is no stored history.
        if (lishiList.size() > 0) {
            tvLishi.setVisibility(View.GONE);
        } else {
            tvLishi.setVisibility(View.VISIBLE);
        }
        // The query has no ORDER BY, so the list follows the order the table returns; reversing
        // puts the last returned row first.
        Collections.reverse(lishiList);
        flowLayoutAdapter = new FlowLayoutAdapter<String>(lishiList) {
            @Override
            public void bindDataToView(FlowLayoutAdapter.ViewHolder holder, int position, String data) {
                holder.setText(R.id.item_name, data);
            }

            @Override
            public void onItemClick(int postion, String data) {
                // Setting the text fires afterTextChanged, which sends the search; the tap itself
                // writes nothing to history.
                edSearch.setText(data);
            }


            @Override
            public int getItemLayoutID(int position, String data) {
                return R.layout.item_search;
            }

        };
        lishiRv.setAdapter(flowLayoutAdapter);
    }


    /**
     * Inserts first, then trims: with 12 rows stored a new search makes 13, and the rows whose
     * text equals the first returned row are deleted. Repeated searches are stored as separate
     * rows and the delete removes every row with that text, so the count can drop below 12.
     */
    private void addDB(String name){
        ContentValues contentValues=new ContentValues();
        contentValues.put("search_text",name);
        MyApp.getSQlistDB().insert("search",null,contentValues);
        //超过12条时，删除最早一条
        List<String> lishiList = getLishiList();
        if (lishiList.size()>12){
            MyApp.getSQlistDB().delete("search","search_text = ?",new String[]{lishiList.get(0)});
        }
    }

    /**
     * Returns an empty list, never null, when the table has no rows. The cursor is closed.
     */
    private List<String> getLishiList(){
        //查询历史记录
        Cursor cursor = MyApp.getSQlistDB().query("search", new String[]{"search_text"}, null, null, null, null, null);
        List<String> stringList=new ArrayList<>();
        if (cursor!=null&&cursor.getCount()>0){
            while (cursor.moveToNext()){
                // Column 0 is search_text, the only column in the projection.
                String text=cursor.getString(0);
                stringList.add(text);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return stringList;
    }


    @Override
    public void Success(DisAndJLModel model) {
        dismissProgressDialo();
        // Code 1 marks success; any other code shows the server message and leaves the list
        // unchanged.
        if (model.getCode()==1){
            List<DisAndJLModel.DataBean> data = model.getData();
            adapter.setNewData(data);
        }else {
            ToastUtils.show(model.getMsg());
        }
    }

    @Override
    public void Success(SearchModel model) {
        // There is no code check here; the results replace the list as they come, and null data
        // empties it.
        searchAdapter.setNewData(model.getData());
    }

    /**
     * Shared by both presenters, so a failed search also dismisses the progress dialog and shows
     * its message.
     */
    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        ToastUtils.show(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapterr, View view, int position) {
        //跳转网页
        addDB(searchAdapter.getData().get(position).getName());

        Intent intent =new Intent(this,WebActivity.class);
        intent.putExtra("web_type",1);
        List<SearchModel.DataBean> data = searchAdapter.getData();
        intent.putExtra("web_url",data.get(position).getUrl());
        intent.putExtra("web_title",data.get(position).getName());
        // The name is sent as both title and description.
        intent.putExtra("web_des",data.get(position).getName());
        startActivity(intent);
        // Search mode is closed behind the new activity, so coming back shows the browsing header.
        btnBack.setVisibility(View.VISIBLE);
        btnSousuo.setVisibility(View.VISIBLE);
        llSousuo.setVisibility(View.GONE);
        btnQuxiao.setVisibility(View.GONE);
        llBiaoQian.setVisibility(View.GONE);
    }
}
