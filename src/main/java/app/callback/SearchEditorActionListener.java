/*
 * Calls the activity's onPrepare when the keyboard's search or done key is pressed; other editor
 * actions do nothing.
 */
package app.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MinistryOfCommunicationsActivity activity;

    public SearchEditorActionListener(MinistryOfCommunicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            activity.onPrepare();
        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling.
        return false;
    }
}
