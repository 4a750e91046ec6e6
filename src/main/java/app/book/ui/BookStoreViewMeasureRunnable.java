package app.book.ui;

import app.progress.ChapterPager;

import com.ixtarex.world.read.view.widget.BookStoreView;

/**
 * Posted with a fallback height; writes the resolved size to both the view and the shared page size
 * fields.
 */
public final class BookStoreViewMeasureRunnable implements Runnable {
    public final int height;
    public final BookStoreView view;

    public BookStoreViewMeasureRunnable(BookStoreView bookStoreView, int i) {
        this.view = bookStoreView;
        this.height = i;
    }

    @Override
    public final void run() {
        int i;
        BookStoreView atm = this.view;
        int i2 = this.height;
        // fall back to the given height minus the bars when the view is not measured taller than the top margin
        if (atm.getMeasuredHeight() > atm.topMargin) {
            i = atm.getMeasuredHeight();
        } else {
            // Example: height 2000, navigation bar 120, top margin 80 gives 1800.
            i = (i2 - atm.navigationBarHeight) - atm.topMargin;
        }
        atm.screenHeight = i;
        // The page size fields are static, so the last view to run this sets them for everyone.
        ChapterPager.viewWidth = atm.screenWidth;
        ChapterPager.viewHeight = atm.screenHeight;
    }
}
