/*
 * No-argument action on SinkInto whose actionId picks one of seven behaviours: launch the book
 * load, prepare, reset the page view, build a dismiss fragment, build a chapter list dialog, or
 * show or hide the loading UI. Cases 3 and 4 return the created UI object for the caller to use,
 * while the rest return EmptyResult.INSTANCE, so callers must treat the result according to the id
 * they passed.
 */
package app.reader.callback;

import androidx.lifecycle.ViewModelKt;

import com.ixtarex.world.read.view.activity.SinkInto;

import app.book.ui.ChapterListDialog;
import app.book.ui.DismissFromFragment;
import app.callbacks.DispatchHolder;
import app.coroutine.ConfirmDialogCoroutine;
import app.coroutine.GotoPayCoroutine;
import app.databinding.MultiViewBinding;
import app.event.EmptyResult;
import app.function.Function0Action;
import app.coroutines.CoroutineLauncher;
import app.read.viewmodel.LoadBookBlock;
import app.read.viewmodel.ReaderViewModel;

public final class SinkLoadAction implements Function0Action {
    // Selects which action body runs.
    public final int actionId;
    public final SinkInto sinkInto;

    public SinkLoadAction(SinkInto sinkInto, int i) {
        this.actionId = i;
        this.sinkInto = sinkInto;
    }

    @Override // app.function.Function0Action
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                SinkInto sinkInto = this.sinkInto;
                int initialValue = SinkInto.INITIAL_VALUE;
                ReaderViewModel readerViewModel = sinkInto.getViewModel();
                GotoPayCoroutine gotoPayCoroutine = new GotoPayCoroutine();
                // The block loads the book on the view model; label 1 and a DispatchHolder with
                // code 7 are set on the coroutine before it is launched, so they are in place when
                // it runs.
                gotoPayCoroutine.block = new LoadBookBlock(readerViewModel, null);
                gotoPayCoroutine.label = 1;
                gotoPayCoroutine.action = new DispatchHolder(7);
                EmptyResult unit = EmptyResult.INSTANCE;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(readerViewModel), null, new ConfirmDialogCoroutine(gotoPayCoroutine, readerViewModel, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 1: {
                SinkInto sinkInto = this.sinkInto;
                int initialValue = SinkInto.INITIAL_VALUE;
                sinkInto.onPrepare();
                return EmptyResult.INSTANCE;
            }
            case 2: {
                SinkInto sinkInto = this.sinkInto;
                sinkInto.updatePageView(sinkInto.getPageCount());
                ((MultiViewBinding) sinkInto.getBinding()).massFraction.reset();
                sinkInto.setLetItBeShown(false);
                return EmptyResult.INSTANCE;
            }
            case 3: {
                SinkInto sinkInto = this.sinkInto;
                int initialValue = SinkInto.INITIAL_VALUE;
                DismissFromFragment dismissFromFragment = new DismissFromFragment();
                // The fragment's presenter is a ReaderStateHandler with code 3 bound to this
                // reader, so its callbacks reach the same activity.
                dismissFromFragment.setPresenter(new ReaderStateHandler(sinkInto, 3));
                return dismissFromFragment;
            }
            case 4: {
                SinkInto sinkInto = this.sinkInto;
                int initialValue = SinkInto.INITIAL_VALUE;
                ChapterListDialog chapterListDialog = new ChapterListDialog(sinkInto);
                // Chapter selection in the dialog is routed to a ReaderActionHandler with code 5
                // on this reader.
                chapterListDialog.onSelected = new ReaderActionHandler(sinkInto, 5);
                return chapterListDialog;
            }
            case 5:
                this.sinkInto.showLoadingUi();
                return EmptyResult.INSTANCE;
            // Any id above 5 hides the loading UI, the opposite of case 5, which shows it.
            default:
                this.sinkInto.hiddenLoadingUi();
                return EmptyResult.INSTANCE;
        }
    }
}
