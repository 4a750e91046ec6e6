/*
 * Handles one argument in one of two ways, chosen by the index given at construction. Index 0
 * expects an Integer. Only when that Integer equals 1 does it reset the error state's type to 0
 * and launch a request coroutine in that view model's scope. Any other index casts the argument to
 * a String, posts Unit to the state live data and sets loading to false. If the adapter then has
 * no data, it also refreshes the empty view.
 */
package app.bookshelf;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import functions.Function1;

import coroutines.CoroutineLauncher;

import viewmodel.BookActionListener;

import app.extensions.BaseRequest;

import app.extensions.RxHttpRequestCoroutine;

import common.Unit;

public final class StateUpdateAction implements Function1 {
    public final int index;
    public final ShelfFragment owner;

    public StateUpdateAction(int position, ShelfFragment shelf) {
        index = position;
        owner = shelf;
    }

    @Override
    public final Object invoke(Object o) {
        ShelfFragment shelf = owner;
        switch (index) {
            case 0:
                {
                    Integer integer = (Integer) o;
                    // A null argument or any value other than 1 does nothing and just returns
                    // Unit.
                    if (integer != null && integer.intValue() == 1) {
                        BookErrorState bookErrorState = shelf.getBookErrorState();
                        bookErrorState.errorType = 0;
                        BaseRequest request = new BaseRequest();
                        request.requestBlock = new ReadHistoryDao(bookErrorState);
                        request.onError = new BookActionListener(5, bookErrorState);
                        Unit unit = Unit.INSTANCE;
                        // The block and the error handler are set on the request before it is
                        // handed to the coroutine, so the launched work has both.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bookErrorState), null,
                                new RxHttpRequestCoroutine(request, bookErrorState, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) o;
                    MutableLiveData<Unit> stateLiveData = shelf.getShelfViewModel().stateLiveData;
                    Unit unit = Unit.INSTANCE;
                    stateLiveData.setValue(unit);
                    shelf.getShelfViewModel().loadingLiveData.setValue(Boolean.FALSE);
                    if (shelf.getShelfAdapter().getData().isEmpty()) {
                        shelf.updateEmptyView(null, null, false);
                    }
                    return unit;
                }
        }
    }
}
