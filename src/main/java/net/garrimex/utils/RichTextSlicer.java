package net.garrimex.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.garrimex.config.AppConfig2;
import org.greenrobot.eventbus.EventBus;
import net.garrimex.data.event.PageHoppingEvent;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;

/**
 * parse rich text
 */

public class RichTextSlicer {
    /**
     * parse text,such as image,video
     */
    public static View getRichTextView(final Context context, final Fragment fragment, final String content) {
        // The vertical layout stacks the pieces in the order they appear in the text.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.START);
        // Any exception while slicing is printed and swallowed, so the caller gets the layout with
        // whatever views were added before the failure, possibly none.
        try {

            LinkedList indexs = new LinkedList();
            indexs.add(0);

            // The media-extension branch comes first, so a URL ending in an image or video
            // extension is cut after that extension and any query string, unless the host or path
            // goes on past the extension. A URL directly followed by whitespace
            // and another "http" is also cut there. Any other URL runs up to whitespace or a
            // double quote.
            String regEx = "(?i)(https?://\\S*?((?=\\s+http)|\\.(png|jpg|jpeg|gif|mp4|3gp|mkv|webm)(?:\\?[^\\s\"']*)?(?![\\w/-]|\\.\\w))|https?://((?![\\s\"]).)*|\\bhttps?|[\\w+]+://\\S+)";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(content);

            // A match at position 0, or two matches next to each other, produces an empty piece,
            // which the blank check below skips.
            while (m.find()) {
                indexs.add(m.start());
                indexs.add(m.end());
            }
            // Keep the text after the last link as its own segment
            if ((int) indexs.getLast() != content.length()) {
                indexs.add(content.length());
            }

            // add to linearLayout
            for (int i = 0; i < indexs.size() - 1; i++) {
                // Trimming drops the whitespace around each piece, so a link is tested against the
                // media patterns with only its own characters.
                String tempStr = content.substring((int) indexs.get(i), (int) indexs.get(i + 1)).trim();
                Pattern pri = Pattern.compile("\\s*?");
                Matcher priM = pri.matcher(tempStr);
                // The pattern matches only empty or all-whitespace pieces, so those pieces and a
                // lone ";" produce no view.
                if (!priM.matches() && !";".equals(tempStr)) {
                    View view;
                    String imageRegEx = "(?i)(http:|https:)(//)((?!\").)*?\\.(png|jpg|jpeg|gif)(?:\\?[^\\s\"']*)?";
                    Pattern pr01 = Pattern.compile(imageRegEx);
                    Matcher mr01 = pr01.matcher(tempStr);
                    // matches() needs the whole piece to be one image URL, optionally with a query
                    // string; a piece with other characters around the link falls through to the
                    // video test and then to text.
                    if (mr01.matches()) {
                        view = getImageViewFromRichText(context, fragment, tempStr);
                    } else {
                        String videoRegEx = "(?i)(http:|https:)(//)((?!\").)*?\\.(mp4|3gp|mkv|webm)(?:\\?[^\\s\"']*)?";
                        Pattern pr02 = Pattern.compile(videoRegEx);
                        Matcher mr02 = pr02.matcher(tempStr);
                        if (mr02.matches()) {
                            view = getVideoViewFromRichText(context, fragment, tempStr);
                        } else {
                            // Links that are neither image nor video, and ordinary text, become a
                            // text view where getUrlSupportedText makes the links clickable.
                            view = getTextViewFromRichText(context, tempStr);
                        }
                    }
                    linearLayout.addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return linearLayout;
    }

    /**
     * get TextView from rich text
     */
    private static View getTextViewFromRichText(Context context, String text) {
        TextView textView = getMsg(context, text);
        ViewGroup.LayoutParams tvParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(tvParams);

        // Text direction follows the device locale rather than the first strong character of the
        // text.
        textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        return textView;
    }

    /**
     * Returns a copy of the text in which each run of non-whitespace holding "://" carries a click
     * span and an underline; empty or null input gives an empty builder. Because the run is taken
     * whole, punctuation stuck to the link, such as a closing bracket, is part of the span and of
     * the URL handed to the click handler.
     */
    private static SpannableStringBuilder getUrlSupportedText(final Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        } else {
            final SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            String regEx = "\\S+(://)\\S+";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(spannableString);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                final String urlClick = m.group();
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Nothing happens unless AppInfoUtil reports the URL still needs handling.
                        // Attachment URLs open the preview screen; every other URL is posted as a
                        // page event, carrying the URL under "intent_url" for a subscriber to act
                        // on.
                        if (AppInfoUtil.isUrlStillNeedResponding(context, urlClick)) {
                            if (isAttachment(urlClick)) {
                                PreviewActivity.startAct(context, PreviewInfo.get(urlClick));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("intent_url", urlClick);
                                EventBus.getDefault().post(new PageHoppingEvent(1009, bundle));
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The colour is parsed from the config on each draw, so a changed
                        // linkColor shows on the next redraw, and an unparsable value makes
                        // parseColor throw.
                        ds.setColor(Color.parseColor(AppConfig2.colorConfig.linkColor));
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                UnderlineSpan underSpan = new UnderlineSpan();
                spannableString.setSpan(underSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return spannableString;
        }

    }

    /**
     * True when the URL ends with any entry of the comma-separated extensions setting, and false
     * if either is empty. The test is a plain, case-sensitive suffix check with no trimming. With
     * "pdf,doc", "x/a.pdf" matches, but "x/a.PDF" and "x/a.pdf?v=1" do not, and an entry written
     * as " doc" never matches.
     */
    public static boolean isAttachment(String urlClick) {
        String extensions = AppConfig2.attachmentConfig.extensions;
        if (TextUtils.isEmpty(extensions) || TextUtils.isEmpty(urlClick)) {
            return false;
        }
        for (String tempExtension : extensions.split(",")) {
            if (urlClick.endsWith(tempExtension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the styled, selectable message view: 15 scaled-pixel text, 3 dp of extra line spacing
     * and the configured text colour.
     */
    private static TextView getMsg(Context context, String content) {
        TextView mMsg = new TextView(context);
        mMsg.setTextSize(15);
        mMsg.setLineSpacing(Styles.dpToPx(context, 3), 1.0f);
        mMsg.setTextColor(Color.parseColor(AppConfig2.colorConfig.textColor));

        mMsg.setTextIsSelectable(true);
        int sdkInt = Build.VERSION.SDK_INT;
        mMsg.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        String manufacturer = Build.MANUFACTURER;
        boolean isXiaomi = ("XiaoMi".equalsIgnoreCase(manufacturer) || "RedMi".equalsIgnoreCase(manufacturer));
        boolean xiaomiCondition = isXiaomi && (sdkInt <= 30);

        boolean isSamsung = "samsung".equalsIgnoreCase(manufacturer);
        boolean samsungCondition = isSamsung && (sdkInt <= 26);
        // Some older Xiaomi and Samsung systems get plain text without clickable links
        if (xiaomiCondition || samsungCondition) {
            mMsg.setText(content);
        } else {
            mMsg.setText(getUrlSupportedText(context, content));
            // LinkMovementMethod is what makes the click spans react to taps; without it the links
            // would only be coloured and underlined.
            mMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return mMsg;
    }

    private static View getImageViewFromRichText(Context context, final Fragment fragment, final String imgPath) {
        final ImageView imageView = new ImageView(context);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // The 3 dp top margin separates the image from the piece above it.
        marginLayoutParams.topMargin = Styles.dpToPx(context, 3);
        imageView.setLayoutParams(marginLayoutParams);
        // Lets the view resize its bounds to keep the picture's aspect ratio.
        imageView.setAdjustViewBounds(true);
        MediaUtils.scaleImageView(imgPath, imageView, imageView, null);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a fragment the image is shown, but tapping it does nothing.
                if (null != fragment) {
                    PreviewActivity.startAct(fragment, PreviewInfo.get(imgPath));
                }
            }
        });

        return imageView;
    }


    /**
     * Shows a fixed 120 x 150 dp placeholder inflated from a layout looked up by name, with a mask
     * and a loading indicator over it until a thumbnail is ready.
     */
    private static View getVideoViewFromRichText(Context context, final Fragment fragment, final String videoPath) {
        final View temp = View.inflate(context, ResResolver.getLayoutId("garrimex_loading_image_view"), null);
        final ImageView mImageView = temp.findViewById(ResResolver.getViewId("garrimex_image_view"));
        final ImageView mIvPlay = temp.findViewById(ResResolver.getViewId("garrimex_iv_play"));
        final View mViewMask = temp.findViewById(ResResolver.getViewId("garrimex_v_mask"));
        final View mLoadingView = temp.findViewById(ResResolver.getViewId("garrimex_loading_view"));

        ViewGroup.LayoutParams tvParams = new LinearLayout.LayoutParams(
                Styles.dpToPx(context, 120), Styles.dpToPx(context, 150));
        temp.setLayoutParams(tvParams);
        // Everything below runs only when MediaUtils delivers a thumbnail path. Until then the
        // placeholder keeps its loading state and has no click listener.
        MediaUtils.getImageForVideo(videoPath, new MediaUtils.OnLoadVideoImageListener() {
            @Override
            public void onLoadImage(String path) {
                MediaUtils.scaleImageView(path, mImageView, temp, new MediaUtils.OnImageScaledListener() {
                    @Override
                    public void onImageScaled() {
                        // Once the thumbnail is scaled into place, the mask and the loading
                        // indicator are hidden and the play icon is shown.
                        mViewMask.setVisibility(View.GONE);
                        mLoadingView.setVisibility(View.GONE);
                        mIvPlay.setVisibility(View.VISIBLE);
                    }
                });
                // Tapping previews the video URL itself, not the thumbnail path, and only when a
                // fragment was given.
                temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != fragment) {
                            PreviewActivity.startAct(fragment, PreviewInfo.get(videoPath));
                        }
                    }
                });
            }
        });
        return temp;
    }


}
