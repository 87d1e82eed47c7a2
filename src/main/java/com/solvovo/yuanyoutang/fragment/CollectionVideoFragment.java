/*
 * Shows the signed-in user's collected videos as a paged list, opens a tapped video in the play
 * screen, and removes a video from the collection. initView creates a list presenter and a delete
 * presenter, reads the login id and user type, wires load-more and child clicks, then loads page 1
 * behind a progress dialog. The list callback uses the page field to replace or append rows, and
 * the delete callback uses the scid saved at tap time to drop the matching row. Opening a video
 * first copies the collected item into the video list model type.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.adapter.CollectionVideoAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.CollectionTypeListContract;
import com.solvovo.yuanyoutang.contract.DelCollectionContract;
import com.solvovo.yuanyoutang.modle.CollectionVideoListModel;
import com.solvovo.yuanyoutang.modle.DelCollectionModel;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.CollectionTypeListPresenter;
import com.solvovo.yuanyoutang.presenter.DelCollectionPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionVideoFragment extends BaseFragment implements CollectionTypeListContract.View, BaseQuickAdapter.OnItemChildClickListener, DelCollectionContract.View {
    @BindView(R.id.shoucang_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    /**
     * 1-based number of the last page requested; Success replaces the rows when it is 1 and
     * appends otherwise.
     */
    private int page = 1;
    private int loginid;
    private CollectionTypeListPresenter typeListPresenter;
    private List<CollectionVideoListModel.DataBean> list;
    private CollectionVideoAdapter videoAdapter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int utype;
    private DelCollectionPresenter delCollectionPresenter;
    /**
     * Collection id saved when a delete is tapped and matched against rows when the delete
     * succeeds.
     */
    private int scid;

    @Override
    protected int setLayout() {
        return R.layout.collection_video_fragment;
    }

    @Override
    protected void initView() {
        typeListPresenter = new CollectionTypeListPresenter(this);
        delCollectionPresenter= new DelCollectionPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);
        // Both ids are read once here and reused for every list and delete request.
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        // The adapter starts empty; rows come only from setNewData and addData in Success.
        videoAdapter = new CollectionVideoAdapter(list, getContext());
        recyclerView.setAdapter(videoAdapter);
        // Fires at the end of the list. page is raised before the request, so the response is
        // appended; after page 2 the next trigger asks for page 3.
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                page++;
                typeListPresenter.getCollectionVideo(loginid, utype, page);
            }
        }, recyclerView);
        videoAdapter.setOnItemChildClickListener(this);
        getData();
    }

    /**
     * The first load alone shows the progress dialog, which either callback dismisses.
     */
    private void getData() {
        showProgressDialo("");
        typeListPresenter.getCollectionVideo(loginid, utype, page);
    }

    /**
     * Non-empty results hide the tip; page 1 replaces the rows, while later pages append them and
     * call loadMoreComplete so load-more can fire again. A null or empty result calls loadMoreEnd,
     * and on page 1 it also shows the tip, so a user with no collected videos sees the tip and no
     * footer.
     */
    @Override
    public void Success(IModel response) {
        dismissProgressDialo();
        // The cast expects the video list model; any other IModel type throws ClassCastException.
        List<CollectionVideoListModel.DataBean> data = ((CollectionVideoListModel) response).getData();
        if (data != null && data.size() != 0) {
            tvTips.setVisibility(View.GONE);
            if (page == 1) {
                videoAdapter.setNewData(data);
            } else {
                if (data.size() > 0) {
                    videoAdapter.addData(data);
                    videoAdapter.loadMoreComplete();
                } else {
                    videoAdapter.loadMoreEnd();
                }
            }
        } else {
            videoAdapter.loadMoreEnd();
            if (page == 1) {
                tvTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The message is toasted in all cases. Only code 1 removes the rows whose scid equals the
     * saved id, and the adapter is then reset with the same list so that the view redraws.
     */
    @Override
    public void Success(DelCollectionModel response) {
        dismissProgressDialo();
        ToastUtils.show(response.getMsg());
        if (response.getCode() == 1) {
            List<CollectionVideoListModel.DataBean> data = videoAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScid() == scid) {
                    data.remove(i);
                }
            }
            videoAdapter.setNewData(data);
        }
    }

    /**
     * Ends load-more after an error so the footer stops waiting.
     */
    @Override
    public void Fail(String error) {
        dismissProgressDialo();
        ToastUtils.show(error);
        videoAdapter.loadMoreEnd();
    }

    /**
     * position refers to the adapter's current data; the content child plays the video and the
     * right child deletes it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content:
                CollectionVideoListModel.DataBean dataBean = videoAdapter.getData().get(position);
                // The item is converted to the video list type before it is put in the clazz_info
                // extra.
                VideoListModel.DataBeanX.DataBean data = setNewDataBean(dataBean);
                Intent intent = new Intent(getContext(), PlayActivity.class);
                intent.putExtra("clazz_info", data);
                startActivity(intent);
                break;
            case R.id.right:
                // The id is saved before the request so that the delete callback can locate the
                // row.
                scid = videoAdapter.getData().get(position).getScid();
                delCollectionPresenter.delColl(loginid, scid);
                showProgressDialo("删除中...");
                break;
        }
    }

    /**
     * Builds a new video list item field by field from the collected item, including type, cost,
     * cover, url and counts. It also builds a new expert object from nine expert fields.
     * getExpert() must not be null, or this throws NullPointerException.
     */
    private VideoListModel.DataBeanX.DataBean setNewDataBean(CollectionVideoListModel.DataBean dataBean) {
        VideoListModel.DataBeanX.DataBean newDataBean=new VideoListModel.DataBeanX.DataBean();
        newDataBean.setChildtypeid(dataBean.getChildtypeid());
        newDataBean.setChildtypename(dataBean.getChildtypename());
        newDataBean.setCollection_num(dataBean.getCollection_num());
        newDataBean.setContent(dataBean.getContent());
        newDataBean.setCost(dataBean.getCost());
        newDataBean.setCoverpic(dataBean.getCoverpic());
        newDataBean.setCreatetime(dataBean.getCreatetime());
        newDataBean.setExperts_id(dataBean.getExperts_id());
        newDataBean.setId(dataBean.getId());
        newDataBean.setIs_hot(dataBean.getIs_hot());
        newDataBean.setIs_recommend(dataBean.getIs_recommend());
        newDataBean.setPlaynum(dataBean.getPlaynum());
        newDataBean.setReplynum(dataBean.getReplynum());
        newDataBean.setStatus(dataBean.getStatus());
        newDataBean.setTitle(dataBean.getTitle());
        newDataBean.setTypeid(dataBean.getTypeid());
        newDataBean.setTypename(dataBean.getTypename());
        newDataBean.setVideo_url(dataBean.getVideo_url());
        VideoListModel.DataBeanX.DataBean.ExpertBean expertBean=new VideoListModel.DataBeanX.DataBean.ExpertBean();
        expertBean.setCreatetime(dataBean.getExpert().getCreatetime());
        expertBean.setDep(dataBean.getExpert().getDep());
        expertBean.setExperts_name(dataBean.getExpert().getExperts_name());
        expertBean.setHeaderpic(dataBean.getExpert().getHeaderpic());
        expertBean.setHospital(dataBean.getExpert().getHospital());
        expertBean.setId(dataBean.getExpert().getId());
        expertBean.setIntroduction(dataBean.getExpert().getIntroduction());
        expertBean.setIs_recommend(dataBean.getExpert().getIs_recommend());
        expertBean.setStatus(dataBean.getExpert().getStatus());
        newDataBean.setExpert(expertBean);
        return newDataBean;
    }
}
