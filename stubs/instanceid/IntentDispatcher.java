// Stand-in for Firebase's service intent dispatcher.
package instanceid;

import android.content.Intent;

public class IntentDispatcher {

    public static class PendingIntentTask {
        public Intent intent;
        public int finishCount;

        public void finish() {
            finishCount++;
        }
    }
}
