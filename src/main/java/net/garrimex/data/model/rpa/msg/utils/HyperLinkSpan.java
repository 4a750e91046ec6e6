/*
 * Marks a link slice's range as an underlined, accent-coloured clickable link, then sets the
 * result on the text view.
 */
package net.garrimex.data.model.rpa.msg.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import net.garrimex.config.AppConfig;
import net.garrimex.data.model.rpa.msg.base.RichMessage;
import net.garrimex.init.GarriMexSupport;
import net.garrimex.utils.AppInfoUtil;

public class HyperLinkSpan {

    public static void render(final TextView target,
                              final SpannableStringBuilder destination,
                              final RichMessage.Slice slice,
                              final boolean applyTheme,
                              final RichSlicer.OnRichTextEventListener listener) {
        if (target == null) {
            return;
        }

        final Context context = target.getContext();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                final String url = slice.getContent();
                // A click is acted on only when isUrlStillNeedResponding returns true; a supplied
                // listener then receives the URL, otherwise GarriMexSupport.showUrl does.
                if (AppInfoUtil.isUrlStillNeedResponding(context, url)) {
                    if (listener != null) {
                        listener.onUrlClicked(url);
                    } else {
                        GarriMexSupport.showUrl(url);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(applyTheme ? AppConfig.ColorConfig.themeAccentColor : AppConfig.ColorConfig.accentColor));
            }
        };
        destination.setSpan(clickableSpan, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        destination.setSpan(underlineSpan, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        target.setText(destination);
    }
}
