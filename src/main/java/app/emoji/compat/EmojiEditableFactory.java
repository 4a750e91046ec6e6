/*
 * Creates Editables as SpannableBuilders tied to the change watcher class when it was found, else
 * falls back to the default Editable.
 */
package app.emoji.compat;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class EmojiEditableFactory extends Editable.Factory
{
  public static volatile EmojiEditableFactory instance;
  public static final Object lock = new Object();
  public static Class<?> watcherClass;

  @Override
  public final Editable newEditable(CharSequence charSequence)
  {
    if(watcherClass!=null)
      return SpannableBuilder.create(watcherClass, charSequence);
    return super.newEditable(charSequence);
  }
}
