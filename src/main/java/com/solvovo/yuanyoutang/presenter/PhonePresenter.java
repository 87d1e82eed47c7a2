/*
 * Requests phone information for an id through PhoneApi.getPhone and sends the PhoneModel, or an
 * error text, back to the view.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.PhoneApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.PhoneContract;
import com.solvovo.yuanyoutang.modle.PhoneModel;

public class PhonePresenter implements PhoneContract.Presenter {

    private PhoneContract.View mView;

    public PhonePresenter(PhoneContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getPhone(int id) {
        // Besides the caller's id, the fixed string "web_phone" is always sent as the second
        // argument, and callers cannot choose another.
        BaseApi.getRetrofit().create(PhoneApi.class)
                .getPhone(id,"web_phone")
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<PhoneModel>() {
                    @Override
                    protected void onSuccess(PhoneModel phoneModel) {
                           // The model is passed on as received, without inspecting its contents.
                           mView.Success(phoneModel);
                    }

                    @Override
                    protected void onError(String desc) {
                        mView.Fail(desc);
                    }
                });
    }
}
