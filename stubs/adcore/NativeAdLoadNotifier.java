// Stand-in for the ad SDK's native ad load notifier.
package adcore;

import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class NativeAdLoadNotifier {
    public Template template;
    public Listeners listeners;
    public Supplier<Object> appInstallAd;
    public Supplier<Object> contentAd;
    public Supplier<Object> customTemplateAd;
    public Supplier<Object> unifiedAd;
    public Supplier<Object> instreamAd;
    public String adSource;

    public void recordAdSource(String source, boolean flag) {
        adSource = source;
    }

    public static class Template {
        public int templateId;
        public String customTemplateId;
        public Object mediaContent;

        public int getTemplateId() throws RemoteException {
            return templateId;
        }

        public String getCustomTemplateId() {
            return customTemplateId;
        }

        public Object getMediaContent() {
            return mediaContent;
        }
    }

    public static class Listeners {
        public AppInstallAdListener appInstallAdListener;
        public ContentAdListener contentAdListener;
        public UnifiedAdListener unifiedAdListener;
        public InstreamAdListener instreamAdListener;
        public Map<String, CustomTemplateAdListener> customTemplateListeners = new HashMap<>();
    }

    public interface AppInstallAdListener {
        void onAppInstallAdLoaded(Object ad) throws RemoteException;
    }

    public interface ContentAdListener {
        void onContentAdLoaded(Object ad) throws RemoteException;
    }

    public interface CustomTemplateAdListener {
        void onCustomTemplateAdLoaded(Object ad) throws RemoteException;
    }

    public interface UnifiedAdListener {
        void onUnifiedAdLoaded(Object ad) throws RemoteException;
    }
}
