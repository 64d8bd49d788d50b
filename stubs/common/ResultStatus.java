// Stand-in for the play-services result status.
package common;

public class ResultStatus {
    public final int code;

    public ResultStatus(int code) {
        this.code = code;
    }
}
