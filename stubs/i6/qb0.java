// Stand-in for the ad SDK's click URL builder.
package i6;

import java.util.List;

public class qb0 {
    public List result;
    public String lastToken;

    public List b(e90 e90, w80 w80, boolean flag, String prefix, String token, List urls) {
        lastToken = token;
        return result;
    }
}
