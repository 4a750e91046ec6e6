/*
 * Handles a click on one tab of a MagicIndicator. It first moves the indicator to the clicked tab,
 * then records the matching selection in BookUnlockManager and fires the catalog callback on the
 * CollegeDegree's bottom menu action. Tab 1 keeps index 1, while tabs 0 and 2 are swapped.
 */
package app.book.ui;

import android.view.View;

import app.config.BookUnlockManager;

import com.ixtarex.world.read.view.widget.CollegeDegree;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicIndicatorClickListener implements View.OnClickListener {
    public final MagicIndicator indicator;
    public final int index;
    public final CollegeDegree degree;

    public MagicIndicatorClickListener(MagicIndicator magicIndicator, int i, CollegeDegree collegeDegree) {
        this.indicator = magicIndicator;
        this.index = i;
        this.degree = collegeDegree;
    }

    @Override
    public final void onClick(View view) {
        CollegeDegree.BottomMenuAction bottomMenuAction;
        MagicIndicator atm = this.indicator;
        CollegeDegree degree = this.degree;
        int i = this.index;

        atm.སཧཨཙ(i);
        // A scroll offset of 0 places the indicator exactly on tab i, with no partial swipe
        // between tabs.
        atm.onPageScrolled(i, 0.0f, 0);
        // tab 0 stores index 2 and tab 2 stores index 0
        if (i == 0) {
            // The callback fires only when the stored selection actually changes, so clicking the
            // tab that is already selected does not call onCatalogClick again. An index outside 0
            // to 2 only moves the indicator.
            if (BookUnlockManager.getSelectedIndex() != 2) {
                BookUnlockManager.setSelectedIndex(2);
                bottomMenuAction = degree.getBottomMenuAction();
                if (bottomMenuAction != null) {
                    bottomMenuAction.onCatalogClick();
                }
            }
        } else if (i == 1) {
            if (BookUnlockManager.getSelectedIndex() != 1) {
                BookUnlockManager.setSelectedIndex(1);

                bottomMenuAction = degree.getBottomMenuAction();
                if (bottomMenuAction != null) {
                    bottomMenuAction.onCatalogClick();
                }
            }
        } else if (i == 2) {
            if (BookUnlockManager.getSelectedIndex() != 0) {
                BookUnlockManager.setSelectedIndex(0);

                bottomMenuAction = degree.getBottomMenuAction();
                if (bottomMenuAction != null) {
                    bottomMenuAction.onCatalogClick();
                }
            }
        }
    }
}
