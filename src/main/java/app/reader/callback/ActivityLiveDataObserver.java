/*
 * LiveData observer shared by four activity types, with actionId choosing the body of onChanged.
 * Each body casts the activity field and the incoming value to the types it expects, so an
 * actionId paired with the wrong activity or value type fails with ClassCastException. Body 0
 * reacts to a PublicOfficial for the open book, body 1 to a (book id, Boolean) pair, body 2 to a
 * Boolean payment result, and every other id to an Integer item index.
 */
package app.reader.callback;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.ixtarex.world.business.home.ShrimpPasteActivity;
import com.ixtarex.world.common.base.MultipurposeUseActivity;
import com.ixtarex.world.model.PublicOfficial;
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity;
import com.ixtarex.world.read.view.activity.SinkInto;
import com.ixtarex.world.read.view.activity.SoillessCultureActivity;

import viewmodel.PaymentViewModel;

import kotlin.jvm.functions.Function0;
import app.billing.BillingManager;
import app.coroutine.ConfirmDialogCoroutine;
import app.coroutine.GotoPayCoroutine;
import app.databinding.MultiViewBinding;
import app.databinding.SessionBaseBinding;
import app.event.EmptyResult;
import kotlin.Pair;
import app.fiscal.RechargeLauncher;
import app.coroutines.CoroutineLauncher;
import app.profile.provider.IncomingInspection;
import app.read.viewmodel.BatchUnlockButton;
import app.read.viewmodel.BookDetailState;
import app.read.viewmodel.ReaderViewModel;

public final class ActivityLiveDataObserver implements Observer {
    // Selects which observer body runs.
    public final int actionId;
    public final MultipurposeUseActivity activity;

    public ActivityLiveDataObserver(MultipurposeUseActivity multipurposeUseActivity, int i) {
        this.actionId = i;
        this.activity = multipurposeUseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.actionId;
        if (i == 0) {
            PublicOfficial publicOfficial = (PublicOfficial) obj;
            SinkInto sinkInto = (SinkInto) this.activity;
            // Updates for any book other than the one this reader has open are ignored.
            if (sinkInto.mBookId == publicOfficial.bookId) {
                ReaderViewModel readerViewModel = sinkInto.getViewModel();
                GotoPayCoroutine gotoPayCoroutine = new GotoPayCoroutine();
                gotoPayCoroutine.block = new BatchUnlockButton(readerViewModel, null);
                EmptyResult unit = EmptyResult.INSTANCE;
                // The unlock work runs in the view model's scope, so it is cancelled if that view
                // model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(readerViewModel), null, new ConfirmDialogCoroutine(gotoPayCoroutine, readerViewModel, null), 3);
                ((MultiViewBinding) sinkInto.getBinding()).massFraction.notifyChanged();
                // Passing the current chapter back in keeps the reader on the same chapter.
                sinkInto.getViewModel().selectChapter(((ReaderViewModel) sinkInto.getViewModel()).currentChapter, false);
            }
        } else if (i == 1) {
            Pair eventPair = (Pair) obj;
            SoillessCultureActivity soillessCultureActivity = (SoillessCultureActivity) this.activity;
            int defaultIndex = SoillessCultureActivity.DEFAULT_INDEX;
            // The first element is a book id read as a Number and compared to this page's mBookId,
            // so updates for other books are dropped; the second element becomes the bookshelf
            // state.
            int intValue = ((Number) eventPair.getFirst()).intValue();
            Boolean value = (Boolean) eventPair.getSecond();
            if (intValue == soillessCultureActivity.mBookId) {
                ((BookDetailState) soillessCultureActivity.getViewModel()).bookshelfState.setValue(value);
            }
        } else if (i == 2) {
            Boolean result = (Boolean) obj;
            int defaultIndex = CitizenJournalismActivity.DEFAULT_INDEX;
            // A false result does nothing; a null value would throw NullPointerException on
            // unboxing.
            if (result.booleanValue()) {
                CitizenJournalismActivity citizenJournalismActivity = (CitizenJournalismActivity) this.activity;
                String payment = ((PaymentViewModel) citizenJournalismActivity.getViewModel()).getCurrentPayment();
                // The payment name is matched by hash first and then by equals, so a different
                // string with a colliding hash still returns without action, as do names outside
                // the three listed.
                switch (payment.hashCode()) {
                    case 873506786:
                        if (payment.equals("Patrick")) {
                            String orderId = RechargeLauncher.INSTANCE.getOrderId();
                            RechargeLauncher.INSTANCE.verifyOrder((Function0) new app.callback.GotoPayCoroutine(4, citizenJournalismActivity));
                            return;
                        }
                        return;
                    case 907462747:
                        if (payment.equals("SpongeBob")) {
                            IncomingInspection instance = IncomingInspection.INSTANCE.getInstance();
                            // Account info is reset with null and BillingManager is initialised
                            // before the quick product reload, so the reload runs after both.
                            IncomingInspection.INSTANCE.updateAccountInfo(null);
                            BillingManager.INSTANCE.init();
                            ((PaymentViewModel) citizenJournalismActivity.getViewModel()).loadQuickProduct(((PaymentViewModel) citizenJournalismActivity.getViewModel()).getCurrentPayment());
                            return;
                        }
                        return;
                    case 1933940689:
                        if (payment.equals("Plankton")) {
                            ((PaymentViewModel) citizenJournalismActivity.getViewModel()).loadQuickProduct(((PaymentViewModel) citizenJournalismActivity.getViewModel()).getCurrentPayment());
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        } else {
            // Any actionId other than 0, 1 or 2 lands here and expects an Integer item index.
            Integer num = (Integer) obj;
            ShrimpPasteActivity shrimpPasteActivity = (ShrimpPasteActivity) this.activity;
            int defaultFlag = ShrimpPasteActivity.DEFAULT_FLAG2;
            // The index is stored on the activity first, then mammothView is pointed at the stored
            // value and sessionView gets the same Integer, keeping all three in step.
            shrimpPasteActivity.setMSelectedItem(num.intValue());
            ((SessionBaseBinding) shrimpPasteActivity.getBinding()).mammothView.setCurrentItem(((ShrimpPasteActivity) shrimpPasteActivity).getMSelectedItem());
            ((SessionBaseBinding) shrimpPasteActivity.getBinding()).sessionView.setMSelectedItem(num);
        }
    }
}
