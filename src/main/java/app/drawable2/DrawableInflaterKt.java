/*
 * Static helpers that forward straight to framework calls. They inflate a drawable from XML with a
 * theme, create a drawable from the parser's current element, and read a typed array's
 * changing-configuration mask. Each passes its arguments through unchanged and lets IOException
 * and XmlPullParserException reach the caller.
 */
package app.drawable2;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflaterKt {
    public static void inflate(Drawable drawable, Resources resources, XmlPullParser parser,
                               AttributeSet set, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        drawable.inflate(resources, parser, set, theme);
    }

    public static Drawable createFromXml(Resources resources, XmlPullParser parser,
                                         AttributeSet set, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(resources, parser, set, theme);
    }

    public static int changingConfigurations(TypedArray array) {
        return array.getChangingConfigurations();
    }
}
