/*
 * Input filter that runs inserted text through EmojiCompat once its data has loaded. While loading
 * is pending it passes text unchanged and registers an init callback, which later reprocesses the
 * whole text if this filter is still installed on the attached view, then restores the selection.
 */
package app.emoji.compat;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter
{
  public final TextView view;
  public EmojiInputFilterUpdater updater;

  public EmojiInputFilter(TextView view)
  {
    this.view = view;
  }

  @Override
  public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd)
  {
    if(view.isInEditMode())
      return source;
    switch(EmojiCompat.get().getLoadState())
    {
      case EmojiCompat.LOAD_STATE_SUCCEEDED:
        // Setting the view's own text into an empty buffer passes through unprocessed.
        if(destEnd==0 && destStart==0 && dest.length()==0 && source==view.getText())
          return source;
        if(source==null)
          return source;
        // Only the inserted range is processed: source "abc" with start 1 and end 3 becomes "bc".
        if(sourceStart!=0 || sourceEnd!=source.length())
          source = source.subSequence(sourceStart, sourceEnd);
        return EmojiCompat.get().process(source, 0, source.length());
      case EmojiCompat.LOAD_STATE_DEFAULT:
      case EmojiCompat.LOAD_STATE_LOADING:
        // One updater is created and reused, but it is registered again on each call while
        // loading.
        EmojiCompat.get().registerInitCallback(updater==null?(updater = new EmojiInputFilterUpdater(view, this)):updater);
    }
    return source;
  }

  public static final class EmojiInputFilterUpdater extends EmojiCompat.InitCallback
  {
    /**
     * Weak references keep a pending callback from holding the view and filter alive.
     */
    public final WeakReference<TextView> viewRef;
    public final WeakReference<InputFilter> filterRef;

    public EmojiInputFilterUpdater(TextView textView, EmojiInputFilter filter)
    {
      viewRef = new WeakReference<TextView>(textView);
      filterRef = new WeakReference<InputFilter>(filter);
    }

    @Override
    public final void onInitialized()
    {
      TextView textView = viewRef.get();
      InputFilter filter = filterRef.get();
      if(filter!=null && textView!=null)
      {
        InputFilter[] filters = textView.getFilters();
        if(filters!=null)
          for(int i = 0;i<filters.length;++i)
            if(filters[i]==filter)
            {
              if(textView.isAttachedToWindow())
              {
                CharSequence text = textView.getText();
                EmojiCompat emojiCompat = EmojiCompat.get();
                CharSequence processed = emojiCompat.process(text, 0, text==null?0:text.length());
                // Same instance back means no change, so setText is skipped.
                if(text==processed)
                  return;
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                textView.setText(processed);
                if(processed instanceof Spannable)
                {
                  Spannable spannable = (Spannable)processed;
                  // Selection getters return -1 for a missing end, so only valid ends are
                  // restored.
                  if(selectionStart>=0 && selectionEnd>=0)
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                  else if(selectionStart>=0)
                    Selection.setSelection(spannable, selectionStart);
                  else if(selectionEnd>=0)
                    Selection.setSelection(spannable, selectionEnd);
                }
              }
              return;
            }
      }
    }
  }
}
