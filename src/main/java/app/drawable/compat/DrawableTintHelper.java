/*
 * Static helpers that set a Drawable's tint, tint list or tint mode by forwarding to the nested
 * API 21 class, which calls the same Drawable method. The nested classes also forward layout
 * direction, color filter, hotspot, theme and inflate calls one to one, with no version checks or
 * fallbacks, so a null drawable throws NullPointerException.
 */
package app.drawable.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableTintHelper
{
  public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode)
  {
    DrawableCompatApi21.applyTintMode(drawable, tintMode);
  }

  public static void setTint(Drawable drawable, int tint)
  {
    DrawableCompatApi21.applyTint(drawable, tint);
  }

  public static void setTintList(Drawable drawable, ColorStateList tint)
  {
    DrawableCompatApi21.applyTintList(drawable, tint);
  }

  public static final class DrawableCompatApi17
  {
    public static int getLayoutDirection(Drawable drawable)
    {
      return drawable.getLayoutDirection();
    }

    /**
     * Returns the platform's result, true when the direction change altered the drawable's
     * appearance.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection)
    {
      return drawable.setLayoutDirection(layoutDirection);
    }
  }

  public static final class DrawableCompatApi21
  {
    public static ColorFilter getColorFilter(Drawable drawable)
    {
      return drawable.getColorFilter();
    }

    /**
     * Sets the hotspot location within the drawable, for example a touch point.
     */
    public static void setHotspot(Drawable drawable, float x, float y)
    {
      drawable.setHotspot(x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom)
    {
      drawable.setHotspotBounds(left, top, right, bottom);
    }

    /**
     * One color for all states; applyTintList gives per-state colors.
     */
    public static void applyTint(Drawable drawable, int tint)
    {
      drawable.setTint(tint);
    }

    public static void applyTintMode(Drawable drawable, PorterDuff.Mode tintMode)
    {
      drawable.setTintMode(tintMode);
    }

    public static void applyTintList(Drawable drawable, ColorStateList tint)
    {
      drawable.setTintList(tint);
    }

    public static void applyTheme(Drawable drawable, Resources.Theme t)
    {
      drawable.applyTheme(t);
    }

    public static boolean canApplyTheme(Drawable drawable)
    {
      return drawable.canApplyTheme();
    }

    /**
     * Parse and IO errors from Drawable.inflate pass straight to the caller.
     */
    public static void inflateDrawable(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws IOException, XmlPullParserException
    {
      drawable.inflate(r, parser, attrs, t);
    }
  }
}
