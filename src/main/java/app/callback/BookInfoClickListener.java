/*
 * Opens the book-info screen through ARouter when a search result is tapped, passing the tapped
 * item's book id as an int extra named bookId.
 */
package app.callback;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.text.StringsKt;

public final class BookInfoClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final int position;

    public BookInfoClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Postcard postcard = ARouter.getInstance().build("/read/bookInfo");
        // A non-int id string such as "abc" or "99999999999" yields null, so 0 is sent instead.
        Integer bookId = StringsKt.toIntOrNull(adapter.items.get(position).getBookId());
        postcard.withInt("bookId", bookId != null ? bookId.intValue() : 0)
                .navigation();
    }
}
