/*
 * Loads an app-open ad and shows it each time the whole app process comes back to the foreground.
 * The constructor registers the instance twice: the activity callbacks keep currentActivity
 * pointing at the visible activity, and the process lifecycle observer triggers onStart. onStart
 * shows the cached ad when it is fresh and isShowingAd is false; otherwise it starts a new load.
 * The load callback stores the ad and its load time, and isAdAvailable checks both against a
 * four-hour limit. isShowingAd is static and shared, and it is only read here.
 */
package audio.radioapp1001.superradios.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adslog.AdsLog;

import appopen.OpenAd;

import callbacks.OpenAdShowCallback;

import com.google.android.gms.common.internal.Preconditions;

import remote.RemoteObjectWrapper;

import adsinternal.AdManager;
import adsinternal.AdManagerCreationTask;
import adsinternal.AdRequestData;
import adsinternal.AdRequestParcelFactory;
import adsinternal.AdSizeConfig;
import adsinternal.AdapterCreator;
import adsinternal.AppOpenAdImpl;
import adsinternal.AppOpenLoadListener;
import adsinternal.ClientApiBroker;
import adsinternal.ClientSingletons;
import adsinternal.OrientationConfig;
import adsinternal.RequestBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null until the first load succeeds, and replaced by each later successful load.
     */
    public OpenAd appOpenAd = null;
    public OpenAd.LoadCallback loadCallback;
    public final MyApplication myApplication;
    public Activity currentActivity;
    /**
     * Epoch milliseconds at which appOpenAd was stored, or 0 before any load.
     */
    public long loadTime = 0;
    public static boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loading is asynchronous, so appOpenAd and loadTime change only when onAdLoaded fires later.
     * Until then isAdAvailable stays false, and each call replaces loadCallback with a new
     * callback.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new OpenAd.LoadCallback() {

                    @Override
                    public void onAdLoaded(OpenAd ad) {
                        super.onAdLoaded(ad);
                        AppOpenManager.this.appOpenAd = ad;
                        // The timestamp lets isAdAvailable expire the ad four hours after it
                        // arrived.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                };


        RequestBuilder builder = new RequestBuilder();
        String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        List<String> testDevices = new ArrayList<>();
        testDevices.add(deviceId);
        builder.testDeviceIds.addAll(testDevices);
        AdRequestData request = new AdRequestData(builder);

        Preconditions.checkNotNull(myApplication, "Context cannot be null.");
        Preconditions.checkNotNull("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
        AdapterCreator adapterCreator = new AdapterCreator();
        try {
            AdSizeConfig adSize = AdSizeConfig.create();
            ClientApiBroker apiBroker = ClientSingletons.instance.apiBroker;
            // The listener is attached before adManager.loadAd, so the load result reaches
            // loadCallback.
            AdManager adManager = (AdManager) new AdManagerCreationTask(apiBroker, myApplication, adSize,
                    "ca-app-pub-0000000000000000/0000000000", adapterCreator, 1).execute(myApplication, false);
            adManager.setOrientation(new OrientationConfig(1));
            adManager.setAppOpenListener(new AppOpenLoadListener(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
            adManager.loadAd(AdRequestParcelFactory.create(myApplication, request));
        } catch (RemoteException e) {
            AdsLog.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Example: an ad loaded at time T is still available at T plus 3h59m. At exactly T plus
     * 14,400,000 ms it is not, because the comparison is strict.
     */
    public boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4 * DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Runs each time the process as a whole reaches STARTED, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            OpenAdShowCallback fullScreenContentCallback = new OpenAdShowCallback(this);

            // The cast requires the loaded ad to be an AppOpenAdImpl, because the show path uses
            // its callback holder and remote ad.
            AppOpenAdImpl ad = (AppOpenAdImpl) appOpenAd;
            // The show callback is installed before show, so full-screen events are routed to
            // OpenAdShowCallback.
            ad.contentCallbackHolder.callback = fullScreenContentCallback;
            // currentActivity is null after an activity has been destroyed and before the next one
            // starts. The show still proceeds with a wrapped null.
            if (currentActivity == null) {
                AdsLog.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.");
            }
            try {
                ad.remoteAd.show(new RemoteObjectWrapper<>(currentActivity), ad.contentCallbackHolder);
            } catch (RemoteException e) {
                AdsLog.logError("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Reached when no fresh ad is cached or one is already showing. Either way a new
            // request is made.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on both start and resume, so it follows the activity that most recently came to the
        // foreground.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed. The next start or resume sets it again.
        currentActivity = null;
    }
}
