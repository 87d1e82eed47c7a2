/*
 * Sends setAdopt for one answer id through SetAnswerAdoptApi and reports the SetAnswerAdoptModle,
 * or an error description, to the view.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.SetAnswerAdoptApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.SetAnswerAdoptContract;
import com.solvovo.yuanyoutang.modle.SetAnswerAdoptModle;

public class SetAnswerAdoptPresenter implements SetAnswerAdoptContract.Presenter {
    private SetAnswerAdoptContract.View view;

    public SetAnswerAdoptPresenter(SetAnswerAdoptContract.View view) {
        this.view = view;
    }

    @Override
    public void setAdopt(int id) {
        // The id is forwarded unchanged. Repeated calls with the same id each send a fresh
        // request, since nothing here remembers earlier ones.
        BaseApi.getRetrofit().create(SetAnswerAdoptApi.class)
                .setAdopt(id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<SetAnswerAdoptModle>() {
                    @Override
                    protected void onSuccess(SetAnswerAdoptModle setAnswerAdoptModle) {
                        view.Success(setAnswerAdoptModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          // Failure reaches the view only as text, with no retry here.
                          view.Fail(desc);
                    }
                });
    }
}
