/*
 * Declares get and set access to one held Drawable.
 */
package app.drawable.compat;

import android.graphics.drawable.Drawable;

public interface DrawableHolder
{
  Drawable getDrawable();

  void setDrawable(Drawable drawable);
}
