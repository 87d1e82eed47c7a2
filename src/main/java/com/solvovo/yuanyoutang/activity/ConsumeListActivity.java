/*
 * Shows the user's purchase log as a paged list: the first page loads in getData, and each scroll
 * to the end asks BuyLogPresenter for the next page. The user id and type are read once from
 * shared preferences in initView and sent with every request. Success uses page to decide between
 * replacing and appending, and paging ends when a page comes back empty or a request fails.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.ConsumeListAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.BuyLogContract;
import com.solvovo.yuanyoutang.modle.BuyLogModel;
import com.solvovo.yuanyoutang.presenter.BuyLogPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumeListActivity extends BaseActivity implements BuyLogContract.View{

    private BuyLogPresenter presenter;
    @BindView(R.id.consume_rv)
    RecyclerView consumeRv;

    private List<BuyLogModel.DataBean> list;
    private ConsumeListAdapter adapter;


    private SharedPreferencesUtils sharedPreferencesUtils;
    private int uid;
    private int utype;

    /**
     * Page numbers start at 1; the load-more listener increments before each request, so the first
     * scroll asks for page 2 with 20 rows.
     */
    private int page=1;
    private int limit=20;


    @Override
    protected int setLayout() {
        return R.layout.activity_consume;
    }

    @Override
    protected void initView() {

        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // Both default to 0 when nothing is stored.
        uid = (int) sharedPreferencesUtils.getData("login_uid", 0);
        utype=(int) sharedPreferencesUtils.getData("utype", 0);

        presenter=new BuyLogPresenter(this);

        consumeRv.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<>();
        adapter=new ConsumeListAdapter(list);
        consumeRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getLogList(uid,utype,page,limit);
            }
        },consumeRv);
    }

    @Override
    protected void getData() {
        showProgressDialo("");
        presenter.getLogList(uid,utype,page,limit);
    }


    @OnClick(R.id.btn_back)
    public void OnClick(){
        finish();
    }

    @Override
    public void Success(BuyLogModel model) {
        dismissProgressDialo();

        List<BuyLogModel.DataBean> data = model.getData();
        // A null or empty page ends load-more; only on page 1 is it reported as having no records.
        if (data==null||data.size()==0){
            adapter.loadMoreEnd();
            if (page==1){
                ToastUtils.show("暂无明细");
            }
            return;
        }
        // Page 1 replaces the list; later pages append and let the adapter ask for the next one.
        if (page==1){
            adapter.setNewData(data);
        }else {
            if (data.size()>0){
                adapter.addData(data);
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        ToastUtils.show(message);
        // A failed page stops further load-more requests, and page keeps its incremented value.
        adapter.loadMoreEnd();
    }
}
