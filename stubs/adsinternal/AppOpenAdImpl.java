// Stand-in for the ad SDK's app-open ad implementation.
package adsinternal;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;

import appopen.ContentCallback;
import appopen.OpenAd;
import remote.RemoteObjectWrapper;

public class AppOpenAdImpl extends OpenAd {
    public ContentCallbackHolder contentCallbackHolder = new ContentCallbackHolder();
    public RemoteAppOpenAd remoteAd;
    public AdManager manager;

    public AppOpenAdImpl(AdRequestParcel request, AdManager manager) {
        remoteAd = new RemoteAppOpenAd(request);
        this.manager = manager;
    }

    public static class ContentCallbackHolder {
        public ContentCallback callback;
    }

    public static class RemoteAppOpenAd {
        public AdRequestParcel request;
        public Dialog dialog;

        public RemoteAppOpenAd(AdRequestParcel request) {
            this.request = request;
        }

        /**
         * Shows a plain Dialog, on the request's context when no activity is passed, where the
         * real SDK opens its own ad activity.
         */
        public void show(RemoteObjectWrapper<?> wrapper, ContentCallbackHolder holder) throws RemoteException {
            Context context = wrapper.object != null ? (Context) wrapper.object : request.context;
            dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setOnDismissListener(d -> holder.callback.onDismissed());
            dialog.show();
            holder.callback.onShown();
        }
    }
}
