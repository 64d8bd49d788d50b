// Stand-in for the ad SDK's event reporter.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class b_2 {
    public Set<String> g = new HashSet<>();
    public String f;
    public String b;
    public List<String> sent = new ArrayList<>();

    public String a(String base, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build().toString();
    }

    public void b(String url, Object extra) {
        sent.add(url);
        String event = Uri.parse(url).getQueryParameter("ue");
        if (event != null) {
            g.add(event);
        }
    }
}
