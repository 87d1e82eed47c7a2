/*
 * Submits six form values through JiaMengApi.putJiaMeng and reports the outcome to the view held
 * in mView: a JiaMengModel goes to Success, an error description to Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.JiaMengApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.JiaMengContract;
import com.solvovo.yuanyoutang.modle.JiaMengModel;

public class JiaMengPresenter implements JiaMengContract.Presenter {

    /**
     * Set once by the constructor and used without a null check inside both callbacks, so a null
     * view fails only when a reply arrives.
     */
    private JiaMengContract.View mView;

    public JiaMengPresenter(JiaMengContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void putJiaMeng(String name, String compname, String phone, String address, String description, int loginid) {

        // All six arguments go to the API unchanged, so an empty or null string, or any loginid,
        // is left to the server to reject.
        BaseApi.getRetrofit().create(JiaMengApi.class).putJiaMeng(name, compname, phone, address, description, loginid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<JiaMengModel>() {
                    @Override
                    protected void onSuccess(JiaMengModel jiaMengModel) {
                        // The model is handed over as received, with no check of its contents.
                        mView.Success(jiaMengModel);
                    }

                    @Override
                    protected void onError(String desc) {
                          mView.Fail(desc);
                    }
                });
    }
}
