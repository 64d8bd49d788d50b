// Stand-in for the transport library's HTTP backend.
package f3;

import java.net.URL;

public class b_2 {
    public j8.a_2 a;
    public int f;

    public static class a_2 {
        public URL a;
        public g3.k_2 b;
        public String c;

        public a_2(URL a, g3.k_2 b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static class b_3 {
        public int code;
        public URL redirect;
        public long waitMillis;

        public b_3(int code, URL redirect, long waitMillis) {
            this.code = code;
            this.redirect = redirect;
            this.waitMillis = waitMillis;
        }
    }
}
