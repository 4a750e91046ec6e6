/*
 * Producer whose result depends on kind. Kind 0 returns the fragment's title argument. Any other
 * kind builds a request from a VerifyEmailCoroutine block and a DispatchLambda callback, launches
 * it in the view model's scope and returns UnitValue.INSTANCE. The launch is tied to that view
 * model's lifetime.
 */
package app.callbacks;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import app.common.UnitValue;
import app.coroutines.CoroutineLauncher;
import app.callback.DispatchLambda;
import app.extensions.BaseRequest;
import app.extensions.RxHttpRequestCoroutine;
import app.function.Producer;

public final class TitleSupplier implements Producer {

    public final WebFragment fragment;
    public final int kind;

    public TitleSupplier(WebFragment fragment, int which) {
        this.kind = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 BaseBundle arguments = fragment.getArguments();
                 if (arguments != null) {
                     String string = arguments.getString("title");
                     if (string != null) {
                         return string;
                     }
                 }
                 // Missing arguments and a missing title both give an empty string, so callers
                 // never get null.
                 return "";
            default:
                 TimeUtils viewModel = fragment.getViewModel();
                 BaseRequest request = new BaseRequest();
                 request.block = new VerifyEmailCoroutine(viewModel, null);
                 request.callback = new DispatchLambda(2, viewModel);
                 // The request's block and callback are set before this launch passes it on.
                 CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
                     new RxHttpRequestCoroutine(request, viewModel, null), 3);
                 return UnitValue.INSTANCE;
        }
    }

}
