// Stand-in for the ad SDK's timing reporter holder.
package i5;

public class d_2 {
    public Reporter i;

    public static class Reporter {
        public int totalTimeMillis;
        public long elapsedMillis;
        public String callbackName;
        public int calls;

        public void f(int totalTimeMillis, long elapsedMillis) {
            this.totalTimeMillis = totalTimeMillis;
            this.elapsedMillis = elapsedMillis;
            calls++;
        }

        public void c(int totalTimeMillis, long elapsedMillis, Object a, Object b, String callbackName) {
            this.totalTimeMillis = totalTimeMillis;
            this.elapsedMillis = elapsedMillis;
            this.callbackName = callbackName;
            calls++;
        }
    }
}
