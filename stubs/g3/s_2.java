// Stand-in for the transport library's reply parser; the wait time is the reply's "nextRequestWaitMillis".
package g3;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class s_2 {
    public static s_2 b(Reader reader) throws IOException, JSONException {
        StringWriter text = new StringWriter();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.write(buffer, 0, n);
        }
        i_2 reply = new i_2();
        reply.a = new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L);
        return reply;
    }
}
