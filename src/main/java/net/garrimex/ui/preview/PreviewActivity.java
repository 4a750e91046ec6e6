/*
 * Opens a full-screen web view on the URL carried by a PreviewInfo in the intent. Both startAct
 * overloads put the info under one extra key. onCreate reads it back, sets up zooming and
 * wide-page fitting, and loads the URL. It closes the page when there is no URL to show.
 */
package net.garrimex.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import net.garrimex.ui.preview.data.PreviewInfo;

/**
 * Shows an image, video or file of a chat or FAQ page full screen, in a web view.
 */
public class PreviewActivity extends ComponentActivity {
    private static final String EXTRA_INFO = "preview_info";

    public static void startAct(Context context, PreviewInfo info) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(EXTRA_INFO, info);
        // Starting an activity from a context that is not an activity, such as the application
        // context, needs a new task; without this flag the start throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startAct(Fragment fragment, PreviewInfo info) {
        Intent intent = new Intent(fragment.requireContext(), PreviewActivity.class);
        intent.putExtra(EXTRA_INFO, info);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra comes back through Java serialization, so PreviewInfo has to stay
        // Serializable; a missing extra gives null.
        PreviewInfo info = (PreviewInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        WebView webView = new WebView(this);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        setContentView(webView);
        if (info == null || info.getUrl() == null) {
            finish();
            return;
        }
        if (info.getFileName() != null) {
            setTitle(info.getFileName());
        }
        webView.loadUrl(info.getUrl());
    }
}
