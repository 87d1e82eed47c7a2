/*
 * Shows the user's purchase records. The presenter fetches the log for the uid and utype stored in
 * shared preferences, both when getData runs and on pull-to-refresh. Success and Fail each close
 * the progress dialog and the refresh spinner; Success then keeps only entries that carry video
 * data. Tapping an entry's content converts it into the video-list bean type and opens
 * PlayActivity with it.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.RecordAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.BuyVideoLogContract;
import com.solvovo.yuanyoutang.modle.BuyVideoLogModel;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.BuyVideoLogPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself acts as refresh listener, presenter view and item-child click listener.
 */
public class RecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BuyVideoLogContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;

    private BuyVideoLogPresenter presenter;
    /**
     * Empty backing list handed to the adapter at start; the first non-empty Success replaces it
     * with newDatas.
     */
    private List<BuyVideoLogModel.DataBeanX.DataBean> list;
    private RecordAdapter adapter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int uid;
    private int utype;
    /**
     * Reused across refreshes: cleared and refilled on each non-empty Success, and then becomes
     * the adapter's data.
     */
    private List<BuyVideoLogModel.DataBeanX.DataBean> newDatas;
    @Override
    protected void initView() {
        baseTvTitle.setText("购买记录");
        refreshLayout.setOnRefreshListener(this);
        presenter = new BuyVideoLogPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // The stored values are cast to int, with 0 used when a key is missing.
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        newDatas = new ArrayList<>();
        recordRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new RecordAdapter(list,this);
        recordRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_record;
    }

    @Override
    protected void getData() {
        // Both Success and Fail dismiss this dialog, so every request path closes it.
        showProgressDialo("");
        presenter.videoLogList(uid,utype);
    }

    @OnClick(R.id.base_iv_back)
    public void OnClick(){
        finish();
    }

    @Override
    public void onRefresh() {
        // Refresh reuses getData, so it shows the progress dialog too.
        getData();
    }

    @Override
    public void Success(BuyVideoLogModel model) {
        // The dialog and spinner are reset before the code check, so they clear whatever the
        // response says.
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // A code other than 1 leaves the current list unchanged and shows nothing.
        if (model.getCode() == 1){
            List<BuyVideoLogModel.DataBeanX.DataBean> data = model.getData().getData();
            // On empty data only a message appears; entries already shown stay in the adapter.
            if (data ==null || data.size() ==0){
                ToastUtils.show("暂无购买记录");
            }else {
                // Drops entries without videodata, because setNewDataBean reads through
                // getVideodata. For example, 3 entries with one null videodata show 2 rows.
                newDatas.clear();
                for (BuyVideoLogModel.DataBeanX.DataBean bean : data) {
                    if (bean.getVideodata() !=null){
                        newDatas.add(bean);
                    }
                }
                adapter.setNewData(newDatas);
            }

        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.content:
                // The position indexes the adapter's filtered data, not the raw response.
                VideoListModel.DataBeanX.DataBean dataBean =setNewDataBean(this.adapter.getData().get(position));
                Intent intent = new Intent(this, PlayActivity.class);
                // PlayActivity receives the converted bean under "clazz_info".
                intent.putExtra("clazz_info",dataBean);
                startActivity(intent);
                break;
            case R.id.right:
                // The delete button only shows a message; no entry is removed.
                ToastUtils.show("删除");
                break;
        }
    }
    //设置一个新的dataBean（注：两个类型不一样，但赋值是一样的）
    private VideoListModel.DataBeanX.DataBean setNewDataBean(BuyVideoLogModel.DataBeanX.DataBean dataBean){
        // Copies videodata field by field into the other bean type PlayActivity accepts. Both
        // videodata and its expert must be non-null.
        VideoListModel.DataBeanX.DataBean newDataBean = new VideoListModel.DataBeanX.DataBean();
            //设置data实体类的数据
            newDataBean.setChildtypeid(dataBean.getVideodata().getChildtypeid());
            newDataBean.setCollection_num(dataBean.getVideodata().getCollection_num());
            newDataBean.setContent(dataBean.getVideodata().getContent());
            newDataBean.setCost(dataBean.getVideodata().getCost());
            newDataBean.setCoverpic(dataBean.getVideodata().getCoverpic());
            newDataBean.setCreatetime(dataBean.getVideodata().getCreatetime());
            newDataBean.setExperts_id(dataBean.getVideodata().getExperts_id());
            newDataBean.setId(dataBean.getVideodata().getId());
            newDataBean.setIs_hot(dataBean.getVideodata().getIs_hot());
            newDataBean.setIs_recommend(dataBean.getVideodata().getIs_recommend());
            newDataBean.setPlaynum(dataBean.getVideodata().getPlaynum());
            newDataBean.setReplynum(dataBean.getVideodata().getReplynum());
            newDataBean.setStatus(dataBean.getVideodata().getStatus());
            newDataBean.setTitle(dataBean.getVideodata().getTitle());
            newDataBean.setTypeid(dataBean.getVideodata().getTypeid());
            newDataBean.setVideo_url(dataBean.getVideodata().getVideo_url());
            //设置expert实体类的数据
            VideoListModel.DataBeanX.DataBean.ExpertBean expertBean = new VideoListModel.DataBeanX.DataBean.ExpertBean();
                expertBean.setCreatetime(dataBean.getVideodata().getExpert().getCreatetime());
                expertBean.setDep(dataBean.getVideodata().getExpert().getDep());
                expertBean.setExperts_name(dataBean.getVideodata().getExpert().getExperts_name());
                expertBean.setHeaderpic(dataBean.getVideodata().getExpert().getHeaderpic());
                expertBean.setHospital(dataBean.getVideodata().getExpert().getHospital());
                expertBean.setId(dataBean.getVideodata().getExpert().getId());
                expertBean.setIntroduction(dataBean.getVideodata().getExpert().getIntroduction());
                expertBean.setIs_recommend(dataBean.getVideodata().getExpert().getIs_recommend());
                expertBean.setStatus(dataBean.getVideodata().getExpert().getStatus());
            //为 VideoListModel.DataBeanX.DataBean赋值
            newDataBean.setExpert(expertBean);

        return newDataBean;
    }

}
