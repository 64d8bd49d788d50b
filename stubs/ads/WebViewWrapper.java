// Stand-in for the ad SDK's WebView wrapper.
package ads;

import android.webkit.WebView;

public class WebViewWrapper {
    public WebView webView;
}
