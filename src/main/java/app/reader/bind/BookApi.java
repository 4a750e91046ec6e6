/*
 * Adapts three unrelated two-argument callbacks to one Function2. The type chosen at construction
 * picks the body, and the shared target is cast to whatever class that body needs. Type 0 moves a
 * tab panel to a page index. Type 1 handles a library-add result by posting an ADD_TO_LIBRARY
 * event and relabelling a button. Any other type starts a timed smooth scroll. If the type and the
 * target's class do not match, the first invoke throws a ClassCastException.
 */
package app.reader.bind;

import com.ixtarex.world.R;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;

import com.ixtarex.world.business.genres.NativeSonActivity;
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity;
import com.ixtarex.world.read.view.widget.BookStoreView;
import com.ixtarex.world.util_code.PreferenceManager2;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.databinding.HomeFragmentBinding;
import app.databinding.TabHeaderBinding;
import app.function.Function2;
import kotlin.Pair;
import kotlin.Unit;

public final class BookApi implements Function2 {
    // Selects which body invoke() runs.
    public final int type;
    /**
     * Every branch uses this target. It is stored as a KeyEvent.Callback and cast inside each
     * branch, so its runtime class must match the type.
     */
    public final KeyEvent.Callback friendPagerAdapter;

    public BookApi(KeyEvent.Callback friendPagerAdapter, int type) {
        this.type = type;
        this.friendPagerAdapter = friendPagerAdapter;
    }

    @Override
    public final Object invoke(Object cash, Object result) {
        KeyEvent.Callback callback = friendPagerAdapter;
        switch (type) {
            case 0 :
                {
                    // The second argument carries the page index, and a null here throws when it
                    // is unboxed.
                    int position = (Integer) result;
                    ((TabHeaderBinding) ((NativeSonActivity) callback).getBinding()).panel
                            .setCurrentItem(position);
                    return Unit.INSTANCE;
                }
            case 1 :
                {
                    // A false flag changes nothing and still returns Unit, while a null flag
                    // throws when it is unboxed.
                    boolean added = (Boolean) cash;
                    if (added) {
                        AnomalousDispersionActivity activity = (AnomalousDispersionActivity) callback;
                        LiveEventBus.get("ADD_TO_LIBRARY")
                                .post(new Pair<>(activity.getBookId(), Boolean.TRUE));
                        activity.setInLibrary(true);
                        HomeFragmentBinding binding = activity.getBinding();
                        String string = activity.getString(activity.getInLibrary() ? R.string.clutch_housing : R.string.by_radio);
                        binding.topButton.setText(string);
                    }
                    return Unit.INSTANCE;
                }
            default :
                {
                    BookStoreView view = (BookStoreView) callback;
                    // Example with the default speed of 15 and a status bar height of 120: (15 +
                    // 5) * 120 / 100 = 24. Integer division drops any fraction, so a small height
                    // can give a distance of 0.
                    int height = view.getStatusBarHeight();
                    // Scroll distance grows with the saved speed setting.
                    view.smoothScrollBy(0,
                            (PreferenceManager2.getInstance().preferences
                            .getInt("scrollSpeed", 15) + 5) * height / 100, new LinearInterpolator(), 6000);
                    return Unit.INSTANCE;
                }
        }
    }
}
