/*
 * Produces a value on demand, as a no-argument callback whose result depends on the caseIndex
 * given at construction. Depending on the index, it returns a DAO from the RecoilForce database
 * singleton, a new adapter, a TextPaint or a VersionedLiveDataImpl, or a list of colour resource
 * ids. Other indexes perform a side effect and return Unit. Cases that build objects create a new
 * instance on each invoke, so any reuse is up to the caller.
 */
package app.profile.actions;

import com.ixtarex.world.R;
import android.text.TextPaint;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.common.db.RecoilForce;
import com.ixtarex.world.util_code.AppContextHolder;

import app.book.adapter.BannerImageAdapter2;
import app.book.adapter.BookListAdapter2;
import app.book.adapter.ScoreBannerAdapter;
import app.book.adapter.SlowLearnerAdapter;
import app.book.adapter.TagListAdapter;
import kotlin.Unit;
import app.livedata.VersionedLiveDataImpl;
import app.profile.provider.AppFlags;
import app.reader.adapter.BookBackgroundAdapter;
import app.ui.adapter.IgnoreAllAdapter;
import app.util.CollectionUtils;
import kotlin.jvm.functions.Function0;

public final class ComponentProvider implements Function0<Object> {
    public final int caseIndex;

    public ComponentProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 13 run the same lookup, resolving the database through the context held
            // by AppContextHolder rather than one supplied by the caller.
            case 0:
                return RecoilForce.Companion.getInstance(AppContextHolder.getContext()).getAfoulDao();
            case 1:
                return new SlowLearnerAdapter();
            case 2:
                return new ScoreBannerAdapter();
            case 3:
                return new IgnoreAllAdapter();
            case 4:
                return new TagListAdapter();
            case 5:
                return new BookListAdapter2();
            case 6:
                return new BannerImageAdapter2();
            case 7:
                return new BookBackgroundAdapter();
            case 8:
                // Navigation happens as a side effect, and Unit is returned so the result still
                // fits Function0<Object>.
                ARouter.getInstance().build("/profile/recharge").navigation();
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 throw IllegalStateException whose message includes the index, so
                // they never yield a value.
                throw new IllegalStateException("no book table in RecoilForce, case " + this.caseIndex);
            case 10:
                throw new IllegalStateException("no chapter table in RecoilForce, case " + this.caseIndex);
            case 11:
                // Cases 11, 15 and 16 have no effect beyond returning Unit.
                return Unit.INSTANCE;
            case 12:
                return new TextPaint();
            case 13:
                return RecoilForce.Companion.getInstance(AppContextHolder.getContext()).getAfoulDao();
            case 14:
                // postValue hands the value to the main thread, so observers of enabledState see
                // true only after that thread processes it.
                AppFlags.enabledState.postValue(true);
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return new VersionedLiveDataImpl<>();
            // Eight colour ids are wrapped into a list in this order.
            case 18:
                // resource ids
                return CollectionUtils.toList(new Integer[] {
                    R.color.vascular_resistance,
                    R.color.secret_of_success,
                    R.color.worthy_of,
                    R.color.time_trial,
                    R.color.maximum_number,
                    R.color.marked_price,
                    R.color.pitch_diameter,
                    R.color.item_on_the_agenda
                });
            // Every index not matched above, including negatives and values over 18, gets the same
            // eight ids reversed, for example item_on_the_agenda first instead of last.
            default:
                // the same resource ids in reverse order
                return CollectionUtils.toList(new Integer[] {
                    R.color.item_on_the_agenda,
                    R.color.pitch_diameter,
                    R.color.marked_price,
                    R.color.maximum_number,
                    R.color.time_trial,
                    R.color.worthy_of,
                    R.color.secret_of_success,
                    R.color.vascular_resistance
                });
        }
    }
}
