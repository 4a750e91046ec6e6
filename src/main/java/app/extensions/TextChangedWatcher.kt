/*
 * Adapts TextWatcher to one callback that receives the whole text after each edit; the other two
 * hooks do nothing.
 */
package app.extensions

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(val onChanged: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable reaches the callback as the string "null".
        onChanged(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
