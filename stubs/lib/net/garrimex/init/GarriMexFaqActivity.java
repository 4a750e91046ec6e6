// Stand-in for the GarriMex helpdesk SDK's FAQ screen (SDK not served): a page that loads a helpdesk URL
// in a web view driven by the module's own FaqContentWebViewClient (JS bridge, local storage, previews).
// There is no chat server here, so the page's "contact us" does nothing.
package net.garrimex.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import net.garrimex.ui.webkit.GarriMexWebProgress;
import net.garrimex.ui.webkit.client.FaqContentWebViewClient;

public class GarriMexFaqActivity extends FragmentActivity {
    static final String EXTRA_URL = "garrimex_faq_url";
    static final String EXTRA_ENTRANCE = "faq_support_moment";

    static void start(Context context, String url, String entranceId) {
        Intent intent = new Intent(context, GarriMexFaqActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ENTRANCE, entranceId == null ? "" : entranceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            FaqFragment fragment = new FaqFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    public static class FaqFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(requireContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            GarriMexWebProgress progress = new GarriMexWebProgress(requireContext());
            layout.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WebView webView = new WebView(requireContext());
            layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            FaqContentWebViewClient client = new FaqContentWebViewClient(requireContext(), webView, progress);
            client.setupFaqContentClient(this, getArguments(), new FaqContentWebViewClient.OnDispatchListener() {
                @Override
                public void onIntentToCustomerService() {
                }
            });
            Bundle args = getArguments();
            String url = args == null ? null : args.getString(EXTRA_URL);
            if (url != null) {
                webView.loadUrl(url);
            }
            return layout;
        }
    }
}
