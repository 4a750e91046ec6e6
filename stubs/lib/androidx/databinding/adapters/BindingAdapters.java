// Stand-in for androidx.databinding:databinding-adapters (TextViewBindingAdapter.setText), the one
// adapter the app's binding classes call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
