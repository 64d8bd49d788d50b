// Stand-in for androidx's lifecycle method-call logger.
package lifecyclelog;

import java.util.HashMap;
import java.util.Map;

public class CallLogger {
    public Map<String, Integer> calledMethods = new HashMap<>();
}
