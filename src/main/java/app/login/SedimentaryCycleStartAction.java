package app.login;

import androidx.lifecycle.ViewModelKt;

import com.ixtarex.world.business.login.SedimentaryCycleActivity;

import kotlin.Unit;
import coroutines.CoroutineLauncher;
import app.callback.EventRouter;
import kotlin.jvm.functions.Function0;
import request.BaseRequest;
import request.LoginRequestCoroutine$1;

/**
 * 1、请求
 * 2、关闭
 */
public final class SedimentaryCycleStartAction implements Function0<Object> {

    /**
     * 0 sends the request; 1 and every other value close the page.
     */
    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public SedimentaryCycleStartAction(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

                case 0:

                    // 请求
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    LoginViewModel viewModel = activity.getViewModel();

                    BaseRequest request2 = new BaseRequest();
                    // The parameter is passed through unchanged to the request.
                    request2.requestParam = "c70c675cb62a9dce2e7ca95e397561430c831349b4bf56bfeb87170e5bc6bffe";
                    request2.requestType = 0;
                    // The router and response handler are attached before launch so the coroutine
                    // sees a complete request.
                    request2.callback = new EventRouter(6, viewModel);
                    ResponseHandler responseHandler3 = new ResponseHandler(2, null);
                    request2.responseHandler = responseHandler3;
                    // Runs in the view model scope, so the request is cancelled when the view
                    // model is cleared.
                    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, new LoginRequestCoroutine$1(request2, viewModel, null), 3);
                    return Unit.INSTANCE;

                case 1:

                    // 关闭页面
                    SedimentaryCycleActivity.Companion companion1 = SedimentaryCycleActivity.Companion;
                    activity.finish();
                    return Unit.INSTANCE;

                default:

                    // 关闭页面
                    SedimentaryCycleActivity.Companion companion2 = SedimentaryCycleActivity.Companion;
                    activity.finish();
                    return Unit.INSTANCE;
        }
    }
}
