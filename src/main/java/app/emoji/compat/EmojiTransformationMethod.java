/*
 * Wraps another TransformationMethod and adds EmojiCompat processing to its output once
 * EmojiCompat has loaded; focus changes go to the wrapped method.
 */
package app.emoji.compat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod
{
  public final TransformationMethod delegate;

  public EmojiTransformationMethod(TransformationMethod delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final CharSequence getTransformation(CharSequence charSequence, View view)
  {
    // Edit mode returns the raw text, skipping the delegate as well.
    if(view.isInEditMode())
      return charSequence;
    if(delegate != null)
      charSequence = delegate.getTransformation(charSequence, view);
    // Until loading succeeds, the delegate's output, possibly null, is returned unprocessed.
    if(charSequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED)
      return EmojiCompat.get().process(charSequence, 0, charSequence.length());
    return charSequence;
  }

  @Override
  public final void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect)
  {
    if(delegate != null)
      delegate.onFocusChanged(view, charSequence, b, i, rect);
  }
}
