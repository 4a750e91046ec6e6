/*
 * A TextWatcher that passes freshly inserted text of its EditText to EmojiCompat. Only
 * onTextChanged does any work.
 */
package app.emoji.compat;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

/**
 * Watches an EditText and replaces the emoji in each changed range once EmojiCompat has loaded.
 */
public final class DrawableLoader implements TextWatcher
{
  public final EditText editText;

  public DrawableLoader(EditText editText)
  {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Nothing happens in the layout editor, for pure deletions, for non-Spannable text, or before
    // EmojiCompat is configured. In that last case EmojiCompat.get() would throw.
    if(editText.isInEditMode() || before > count || !(s instanceof Spannable) || !EmojiCompat.isConfigured())
      return;
    EmojiCompat compat = EmojiCompat.get();
    if(compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED)
      compat.process(s, start, start + count);
  }

  @Override
  public void afterTextChanged(Editable s)
  {
  }
}
