// Stand-in for the play-services client connection.
package client;

import common.ResultStatus;

public class ClientConnection {
    public ResultListener listener;

    public static class ResultListener {
        public ResultStatus result;

        public void onResult(ResultStatus status) {
            result = status;
        }
    }
}
