// Stand-in for the advertising id client.
package identifier;

import android.content.Context;

import java.io.IOException;

import availability.UnavailableException;

public class IdClient {
    public static Exception failure;
    public boolean connected;

    /**
     * This stub ignores every constructor argument.
     */
    public IdClient(Context context, long timeoutMillis, boolean a, boolean b) {
    }

    public void connect(boolean b) throws IOException, UnavailableException {
        if (failure instanceof IOException) {
            throw (IOException) failure;
        }
        if (failure != null) {
            throw (UnavailableException) failure;
        }
        connected = true;
    }
}
