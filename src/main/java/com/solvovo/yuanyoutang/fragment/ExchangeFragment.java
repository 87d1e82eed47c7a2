/*
 * Hosts two child fragments in R.id.framelayout and switches between them with two tabs, keeping
 * both alive by hiding and showing rather than replacing. mFragments, mIndex and type together
 * track the selected tab: index 0 with type 2 is the meet professor tab, and index 1 with type 1
 * is case share. The publish button reads type to choose which publish activity to open.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.FaBuCaseActivity;
import com.solvovo.yuanyoutang.activity.FaBuDoubtActivity;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

public class ExchangeFragment extends BaseFragment {
    @BindView(R.id.tv_case_share)
    TextView tvCaseShare;
    @BindView(R.id.view_case_share)
    View viewCaseShare;
    @BindView(R.id.tv_meet_professor)
    TextView tvMeetProfessor;
    @BindView(R.id.view_meet_professor)
    View viewMeetProfessor;
    @BindView(R.id.btn_fabu)
    ImageView btnFabu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private Fragment[] mFragments;
    private int mIndex;
    /**
     * Starts at 2 so the publish button matches the meet professor tab that is shown first.
     */
    private int type = 2;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int utype;

    @Override
    protected int setLayout() {
        return R.layout.exchange_fragment;
    }

    @Override
    protected void initView() {
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        CaseShareFragment caseShareFragment = new CaseShareFragment();
        MeetProfessorFragment meetProfessorFragment = new MeetProfessorFragment();
        mFragments = new Fragment[]{meetProfessorFragment, caseShareFragment};
        // The first tab is added here directly because setIndexSelected(0) below returns at once
        // while mIndex still holds its default 0.
        getChildFragmentManager().beginTransaction().add(R.id.framelayout, meetProfessorFragment).commit();
        setIndexSelected(0);
    }

    //隐藏和显示fragment切换
    private void setIndexSelected(int index) {
        // Choosing the tab already shown does nothing, so the same fragment is never hidden and
        // shown in one transaction.
        if (mIndex == index) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        //隐藏
        ft.hide(mFragments[mIndex]);
        //判断是否添加
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.framelayout, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        //再次赋值
        mIndex = index;
    }

    @OnClick({R.id.btn_case_share, R.id.btn_meet_professor, R.id.btn_fabu, R.id.iv_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.btn_case_share:
                // The chosen tab gets the highlight text color and its underline view, while the
                // other tab gets the plain color and loses its underline.
                tvCaseShare.setTextColor(Color.parseColor("#F64245"));
                viewCaseShare.setVisibility(View.VISIBLE);
                tvMeetProfessor.setTextColor(Color.parseColor("#333333"));
                viewMeetProfessor.setVisibility(View.GONE);
                setIndexSelected(1);
                type = 1;
                break;
            case R.id.btn_meet_professor:  //见名医
                tvMeetProfessor.setTextColor(Color.parseColor("#F64245"));
                viewMeetProfessor.setVisibility(View.VISIBLE);
                tvCaseShare.setTextColor(Color.parseColor("#333333"));
                viewCaseShare.setVisibility(View.GONE);
                setIndexSelected(0);
                type = 2;
                break;
            case R.id.btn_fabu: //发布
                if (type == 1) {
                    startActivity(new Intent(getContext(), FaBuCaseActivity.class));
                } else {
                    startActivity(new Intent(getContext(), FaBuDoubtActivity.class));
                }
                break;
        }
    }
}
