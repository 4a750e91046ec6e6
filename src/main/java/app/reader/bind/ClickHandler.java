/*
 * Supplies two no-argument actions for a BookListFragment. Type 0 reads an int argument from the
 * fragment's bundle. Any other type launches a reload request in the fragment's view model scope,
 * built from the fragment's two current values.
 */
package app.reader.bind;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import app.callback.EventRouter;
import app.coroutines.CoroutineLauncher;
import app.function.Function0Action;
import app.request.RequestBuilder;
import app.request.RequestCoroutine;
import kotlin.Unit;

public final class ClickHandler implements Function0Action {
    // Selects which body invoke() runs.
    public final int type;
    public final BookListFragment name;

    public ClickHandler(BookListFragment name, int type) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        BookListFragment fragment = this.name;
        switch (type) {
            case 0 :
                {
                    BaseBundle arguments = fragment.getArguments();
                    // Gives -1 both when the fragment has no arguments and when the type key is
                    // absent.
                    return arguments != null ? arguments.getInt("type", -1) : -1;
                }
            default :
                {
                    GenreViewModel gave = fragment.getViewModel();
                    // Both values are unboxed through Number, so a null in either one throws
                    // before any request is built.
                    int gap = ((Number) fragment.firstValue.getValue()).intValue();
                    int seven = ((Number) fragment.secondValue.getValue()).intValue();
                    RequestBuilder createBuilder = new RequestBuilder();
                    createBuilder.gotoPay = new GotoPayCoroutine(gap, seven, gave, true, null);
                    createBuilder.callback = new EventRouter(8, gave);
                    // Because the coroutine runs in the view model scope, it is cancelled when
                    // that view model is cleared, not when the fragment view goes away.
                    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(gave), null,
                            new RequestCoroutine(createBuilder, gave, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
