/*
 * Runnable that loads the stored URL into the WebView of the fragment's WebPageBinding. Every
 * branch, including the default, makes the same loadUrl call, so the result does not depend on
 * kind.
 */
package app.callbacks;

import app.databinding.WebPageBinding;

public final class LoadUrlTask implements Runnable {

    public final String url;
    public final WebFragment fragment;
    public final int kind;

    public LoadUrlTask(WebFragment webFragment, String str, int which) {
        this.kind = which;
        this.fragment = webFragment;
        this.url = str;
    }

    @Override
    public final void run() {
        // The fragment's binding must be a WebPageBinding, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                 ((WebPageBinding) fragment.getBinding()).webView.loadUrl(url);
                 break;
            case 1:
                 ((WebPageBinding) fragment.getBinding()).webView.loadUrl(url);
                 break;
            default:
                 ((WebPageBinding) fragment.getBinding()).webView.loadUrl(url);
                 break;
        }
    }

}
