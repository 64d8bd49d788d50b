// Stand-in for the ad SDK's ad manager creation task.
package adsinternal;

import android.content.Context;

public class AdManagerCreationTask {
    public String adUnitId;

    public AdManagerCreationTask(ClientApiBroker broker, Context context, AdSizeConfig size, String adUnitId,
            AdapterCreator creator, int type) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AdManager();
    }
}
