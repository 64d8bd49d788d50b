// Stand-in for the transport library's JSON encoder.
package k8;

import java.io.IOException;
import java.io.Writer;

public class c_2 implements j8.a_2 {
    public void a(Object payload, Writer w) throws IOException {
        // Stub encodes only payloads carrying JSON.
        if (!(payload instanceof g3.k_2) || ((g3.k_2) payload).json == null) {
            throw new j8.c_2("Cannot encode " + payload);
        }
        w.write(((g3.k_2) payload).json.toString());
        w.flush();
    }
}
