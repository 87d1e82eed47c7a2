/*
 * Lists a user's saved answers in pages, opens an answer's details on tap, and deletes a saved
 * entry from a second button. Two presenters drive it: one loads pages of
 * CollectionAnswerListModel for the login id and user type, and the other deletes one entry by
 * scid. Both report back through the Success overloads or the shared Fail. Each server bean is
 * wrapped in a MeetProItem with a null first argument, and getCollectBean reads it back; the scid
 * field links a delete tap to its later response.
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
import com.solvovo.yuanyoutang.activity.AnswerDetailsActivity;
import com.solvovo.yuanyoutang.adapter.CollectionAnswerAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.CollectionTypeListContract;
import com.solvovo.yuanyoutang.contract.DelCollectionContract;
import com.solvovo.yuanyoutang.item.MeetProItem;
import com.solvovo.yuanyoutang.modle.CollectionAnswerListModel;
import com.solvovo.yuanyoutang.modle.DelCollectionModel;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;
import com.solvovo.yuanyoutang.presenter.CollectionTypeListPresenter;
import com.solvovo.yuanyoutang.presenter.DelCollectionPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionAnswerFragment extends BaseFragment implements CollectionTypeListContract.View, BaseQuickAdapter.OnItemChildClickListener, DelCollectionContract.View {


    @BindView(R.id.shoucang_rv)
    RecyclerView recyclerView;
    /**
     * Shown when page 1 comes back empty and hidden as soon as any rows arrive.
     */
    @BindView(R.id.tvTips)
    TextView tvTips;
    private CollectionAnswerAdapter answerAdapter;
    /**
     * Holds the MeetProItem wrappers; the adapter is built over this list, and page 1 refills the
     * same list.
     */
    private List<MeetProItem> list;
    private int page = 1;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int loginid;
    /**
     * Read once together with loginid from stored preferences, with 0 when absent; both are sent
     * with every page request.
     */
    private int utype;
    private CollectionTypeListPresenter typeListPresenter;
    private DelCollectionPresenter delCollectionPresenter;
    /**
     * Id of the entry whose delete was requested last; the delete response removes rows that match
     * it, so a second tap before the first reply changes which id is matched.
     */
    private int scid;

    @Override
    protected void initView() {
        typeListPresenter = new CollectionTypeListPresenter(this);
        // Both presenters take this fragment as their view because it implements both View
        // interfaces.
        delCollectionPresenter = new DelCollectionPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());

        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        answerAdapter = new CollectionAnswerAdapter(list, getContext());
        recyclerView.setAdapter(answerAdapter);
        // Load-more increments page and requests it directly, without the progress dialog.
        answerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                typeListPresenter.getCollectionAnswer(loginid, utype, page);
            }
        }, recyclerView);


        answerAdapter.setOnItemChildClickListener(this);

        getdata();
    }


    /**
     * Shows a blank progress dialog and requests the current page; either callback dismisses the
     * dialog.
     */
    private void getdata() {

        showProgressDialo("");
        typeListPresenter.getCollectionAnswer(loginid, utype, page);
    }

    @Override
    protected int setLayout() {
        return R.layout.collection_answer_fragment;
    }

    @Override
    public void Success(IModel model) {
        dismissProgressDialo();
        // The presenter delivers an IModel; the cast expects a CollectionAnswerListModel and
        // throws for any other type.
        List<CollectionAnswerListModel.DataBean> data = ((CollectionAnswerListModel) model).getData();
        // Null or empty data ends paging; on page 1 it also shows the tips view, for example when
        // nothing has been saved at all.
        if (data == null || data.size() == 0) {
            answerAdapter.loadMoreEnd();
            if (page == 1) {
                tvTips.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            tvTips.setVisibility(View.GONE);
        }
        if (page == 1) {
            // Page 1 clears and refills the backing list, so a reload never duplicates rows.
            list.clear();
            for (int i = 0; i < data.size(); i++) {
                list.add(new MeetProItem(null,data.get(i)));
            }

            answerAdapter.setNewData(list);
        } else {
            if (data.size() > 0) {
                // Later pages use a separate local list so that addData appends only the new
                // wrappers.
                List<MeetProItem> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    list.add(new MeetProItem(null,data.get(i)));
                }
                answerAdapter.addData(list);
                answerAdapter.loadMoreComplete();
            } else {
                answerAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void Success(DelCollectionModel model) {
        dismissProgressDialo();
        // The server message is toasted for every code, but rows are removed only when the code is
        // 1.
        ToastUtils.show(model.getMsg());
        if (model.getCode() == 1) {
            List<MeetProItem> answerList = answerAdapter.getData();
            // Drops the wrappers whose collect bean has the last tapped scid, then hands the same
            // list back to setNewData to redraw.
            for (int i = 0; i < answerList.size(); i++) {
                if (answerList.get(i).getCollectBean().getScid()==scid) {
                    answerList.remove(i);
                }
            }
            answerAdapter.setNewData(answerList);
        }
    }




    @Override
    public void Fail(String s) {

        // Both presenters share this callback, so a failed delete also calls loadMoreEnd.
        dismissProgressDialo();
        ToastUtils.show(s);
        answerAdapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Dispatches on the clicked child's id: content opens the details, right starts a delete,
        // and any other id does nothing.
        switch (view.getId()) {
            case R.id.content:
                CollectionAnswerListModel.DataBean collectBean = answerAdapter.getData().get(i).getCollectBean();
                // Only wrappers that carry a collect bean open details; the bean is converted
                // first and then sent to AnswerDetailsActivity under "answer_info".
                if (collectBean != null) {
                    ExpertsAnswerListModle.DataBeanX.DataBean newsDataBean = getNewsDataBean(collectBean);
                    Intent intent = new Intent(getContext(), AnswerDetailsActivity.class);
                    intent.putExtra("answer_info", newsDataBean);
                    startActivity(intent);
                }
                break;
            case R.id.right:
                // scid is stored before the request so that Success(DelCollectionModel) can find
                // the row to remove.
                scid = answerAdapter.getData().get(i).getCollectBean().getScid();
                delCollectionPresenter.delColl(loginid,scid);
                showProgressDialo("删除中...");

                break;
        }
    }



    /**
     * Copies the shared fields one by one into the bean type sent to the details screen; only
     * headpic and name are carried over from experts, and getExperts() must not be null.
     */
    private ExpertsAnswerListModle.DataBeanX.DataBean getNewsDataBean(CollectionAnswerListModel.DataBean dataBean) {
        ExpertsAnswerListModle.DataBeanX.DataBean beanX = new ExpertsAnswerListModle.DataBeanX.DataBean();
        beanX.setComments_num(dataBean.getComments_num());
        beanX.setContent(dataBean.getContent());
        beanX.setCreatetime(dataBean.getCreatetime());
        beanX.setId(dataBean.getId());
        beanX.setIs_adopt(dataBean.getIs_adopt());
        beanX.setPic(dataBean.getPic());
        beanX.setPicurl(dataBean.getPicurl());
        beanX.setStatus(dataBean.getStatus());
        beanX.setTitle(dataBean.getTitle());
        beanX.setUid(dataBean.getUid());
        beanX.setUpdatetime(dataBean.getUpdatetime());
        ExpertsAnswerListModle.DataBeanX.DataBean.ExpertsBean expertsBean = new ExpertsAnswerListModle.DataBeanX.DataBean.ExpertsBean();
        expertsBean.setHeadpic(dataBean.getExperts().getHeadpic());
        expertsBean.setName(dataBean.getExperts().getName());
        beanX.setExperts(expertsBean);

        return beanX;
    }


}
