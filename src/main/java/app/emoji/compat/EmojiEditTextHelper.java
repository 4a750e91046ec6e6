/*
 * Prepares an EditText for emoji: the helper adds a DrawableLoader text watcher and installs one
 * shared EmojiEditableFactory as the editable factory, created lazily on first use.
 */
package app.emoji.compat;

import android.widget.EditText;

public final class EmojiEditTextHelper
{
  public final EditTextHelperImpl impl;

  public EmojiEditTextHelper(EditText editText)
  {
    impl = new EditTextHelperImpl(editText);
  }

  public static final class EditTextHelperImpl extends EditTextHelperBase
  {
    public final EditText editText;
    public final DrawableLoader watcher;

    public EditTextHelperImpl(EditText editText)
    {
      this.editText = editText;
      this.watcher = new DrawableLoader(editText);
      editText.addTextChangedListener(watcher);
      // Double-checked locking: the second check under the lock keeps two threads from each
      // creating a factory.
      if(EmojiEditableFactory.instance==null)
        synchronized(EmojiEditableFactory.lock)
        {
          if(EmojiEditableFactory.instance==null)
          {
            EmojiEditableFactory factory = new EmojiEditableFactory();
            // the change watcher class is optional; without it the factory creates default editables
            try
            {
              EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
            }
            catch(Throwable throwable)
            {
            }
            // Published after watcherClass is set, so a thread that sees the instance also sees
            // the lookup result.
            EmojiEditableFactory.instance = factory;
          }
        }
      editText.setEditableFactory(EmojiEditableFactory.instance);
    }
  }

  public static class EditTextHelperBase
  {
  }
}
