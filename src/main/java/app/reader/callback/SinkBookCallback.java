/*
 * One-argument callback for the SinkInto reader; actionId picks one of four bodies, each returning
 * EmptyResult.INSTANCE. Body 0 takes a Boolean and either refreshes the page adapter or starts an
 * auto-unlock chapter load, body 1 sets isPageLoaded and two gap values from the account and
 * preferences, body 2 refreshes the pages, and any other id maps a Boolean to a welfare state.
 */
package app.reader.callback;

import androidx.lifecycle.ViewModelKt;

import com.ixtarex.world.model.ActivatedCharcoal;
import com.ixtarex.world.model.HailFrom;
import com.ixtarex.world.read.view.activity.SinkInto;
import com.ixtarex.world.util_code.PreferenceManager2;

import app.coroutine.ConfirmDialogCoroutine;
import app.coroutine.GotoPayCoroutine;
import app.event.EmptyResult;
import app.function.Function1Action;
import app.launcher.CoroutineLauncher;
import app.profile.provider.IncomingInspection;
import app.progress.SchoolAdministration;
import app.read.viewmodel.ChapterLoadBlock;
import app.read.viewmodel.ReaderViewModel;

public final class SinkBookCallback implements Function1Action {
    // Selects which callback body runs.
    public final int actionId;
    public final SinkInto sinkInto;

    public SinkBookCallback(SinkInto sinkInto, int i) {
        this.actionId = i;
        this.sinkInto = sinkInto;
    }

    @Override // app.function.Function1Action
    public final Object invoke(Object obj) {
        int i = this.actionId;
        boolean z = true;
        if (i == 0) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            SinkInto sinkInto = this.sinkInto;
            int initialValue = SinkInto.INITIAL_VALUE;
            int bookVipType = ((ReaderViewModel) sinkInto.getViewModel()).bookVipType;
            // Refreshes at once when the flag is true or the book's VIP type is neither 1 nor 3;
            // only a false flag on type 1 or 3 reaches the auto-unlock check. For example, flag
            // false with type 3 goes to the check, while flag false with type 2 refreshes.
            if (booleanValue || !(bookVipType == 3 || bookVipType == 1)) {
                sinkInto.getPageAdapter().notifyDataSetChanged();
            } else {
                SchoolAdministration schoolAdministration = SchoolAdministration.INSTANCE;
                int bookId = sinkInto.mBookId;
                // When auto-unlock is on for this book, the chapter load starts in the view
                // model's scope with a ReaderRetryAction passed into the load block; otherwise the
                // adapter is just refreshed.
                if (SchoolAdministration.isAutoUnlock(bookId)) {
                    ReaderViewModel readerViewModel = sinkInto.getViewModel();
                    int bookId2 = sinkInto.mBookId;
                    final ReaderRetryAction readerRetryAction = new ReaderRetryAction(sinkInto, 2);
                    final GotoPayCoroutine gotoPayCoroutine = new GotoPayCoroutine();
                    gotoPayCoroutine.block = new ChapterLoadBlock(bookId2, readerViewModel, readerRetryAction, null);
                    EmptyResult unit = EmptyResult.INSTANCE;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(readerViewModel), null, new ConfirmDialogCoroutine(gotoPayCoroutine, readerViewModel, null), 3);
                } else {
                    sinkInto.getPageAdapter().notifyDataSetChanged();
                }
            }
            return EmptyResult.INSTANCE;
        } else if (i == 1) {
            HailFrom hailFrom = (HailFrom) obj;
            SinkInto sinkInto = this.sinkInto;
            int initialValue = SinkInto.INITIAL_VALUE;
            ActivatedCharcoal activatedCharcoal = IncomingInspection.getAccountInfo();
            // A missing account counts as not VIP; VIP users get isPageLoaded false and the gap
            // values are left unchanged.
            if (activatedCharcoal != null ? activatedCharcoal.isVip() : false) {
                sinkInto.isPageLoaded = false;
            } else {
                // isPageLoaded ends true only if the interShow preference, default true, is set
                // and the current chapter is not the last; z starts true and is cleared otherwise.
                sinkInto.isPageLoaded = PreferenceManager2.getInstance().preferences.getBoolean("interShow", true);
                if (!sinkInto.isPageLoaded || sinkInto.getViewModel().isLastChapter()) {
                    z = false;
                }
                sinkInto.isPageLoaded = z;
                // These gap settings default to 5 and 200 when the preferences hold no value.
                sinkInto.pendingState = PreferenceManager2.getInstance().preferences.getInt("interAdGap", 5);
                sinkInto.statusBarFlag = PreferenceManager2.getInstance().preferences.getInt("adGapSeconds", 200);
            }
            return EmptyResult.INSTANCE;
        } else if (i != 2) {
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            SinkInto sinkInto = this.sinkInto;
            int initialValue = SinkInto.INITIAL_VALUE;
            // True maps to welfare state 1 and false to 2.
            if (booleanValue2) {
                sinkInto.setWelfareState(1);
            } else {
                sinkInto.setWelfareState(2);
            }
            return EmptyResult.INSTANCE;
        } else {
            EmptyResult it = (EmptyResult) obj;
            SinkInto sinkInto = this.sinkInto;
            int initialValue = SinkInto.INITIAL_VALUE;
            sinkInto.getPageAdapter().notifyDataSetChanged();
            return EmptyResult.INSTANCE;
        }
    }
}
