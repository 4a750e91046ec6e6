/*
 * Supplies two no-argument actions for a BookListFragment. Index 0 reads the cid argument. Any
 * other index clears the view model's query and keyword, then launches a reload request in the
 * view model scope, built from the fragment's two current values.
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

public final class ServeOut implements Function0Action {
    // Selects which body invoke() runs.
    public final int i;
    public final BookListFragment getText;

    public ServeOut(BookListFragment getText, int i) {
        this.i = i;
        this.getText = getText;
    }

    @Override
    public final Object invoke() {
        BookListFragment fragment = this.getText;
        switch (i) {
            case 0 :
                {
                    BaseBundle arguments = fragment.getArguments();
                    // Gives 0 both when no arguments are attached and when cid is absent, so
                    // callers cannot tell these cases apart from a real cid of 0.
                    return arguments != null ? arguments.getInt("cid", 0) : 0;
                }
            default :
                {
                    GenreViewModel gave2 = fragment.getViewModel();
                    // A null in either value throws on unboxing, before the search state is
                    // changed.
                    int gap = ((Number) fragment.firstValue.getValue()).intValue();
                    int seven = ((Number) fragment.secondValue.getValue()).intValue();
                    // Start from a clean search state before reloading.
                    gave2.setQuery("");
                    gave2.setKeyword(null);
                    RequestBuilder createBuilder = new RequestBuilder();
                    // ClickHandler builds the same request with true in this position; here false
                    // is passed after the search state has been reset.
                    createBuilder.gotoPay = new GotoPayCoroutine(gap, seven, gave2, false, null);
                    createBuilder.callback = new EventRouter(8, gave2);
                    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(gave2), null,
                            new RequestCoroutine(createBuilder, gave2, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
