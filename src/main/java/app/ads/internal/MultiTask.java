/*
 * Wraps many unrelated callbacks in one class. Each constructor stores its single argument in
 * value and records a distinct type code. Every interface method casts value back to the class it
 * expects. The methods z, W, b and c switch on type to pick a branch, and their default branch
 * covers all remaining codes; the other methods assume one fixed class of value. Calling a method
 * on an instance built from a non-matching constructor fails with a ClassCastException, so each
 * instance must only be used through the interface it was built for. No method here reassigns type
 * or value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.yg;

import i6.ag;
import i6.ao;
import i6.ax;
import i6.az;
import i6.bg;
import i6.bl;
import i6.c7_2;
import i6.dc0;
import i6.e90;
import i6.ex0;
import i6.fs;
import i6.g40;
import i6.i00;
import i6.im0;
import i6.jj;
import i6.jr;
import i6.jz;
import i6.k90;
import i6.l7_2;
import i6.le0;
import i6.m6_2;
import i6.mw;
import i6.nj;
import i6.ou;
import i6.oz;
import i6.pd;
import i6.pz;
import i6.qb0;
import i6.sd;
import i6.se;
import i6.t30;
import i6.v5_2;
import i6.va0;
import i6.w80;
import i6.y1_2;
import i6.z80;
import i6.zf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class MultiTask implements n3.b_2.a_2, m3.l_2.b_2, o4.e_2, dc0, bg, zf, l5.b_2, r5.a_2, se, d8_2, fs, y1_2, pz, dg, jj, g40 {

    /**
     * Each constructor sets its own code from 1 to 29, for example 16 for a j1_2 and 23 for an az.
     */
    public int type;
    /**
     * The single wrapped object; its runtime class follows the constructor used, and methods cast
     * it without checking.
     */
    public Object value;

    public MultiTask() {
        this.type = 12;
        this.value = new WeakHashMap<>();
    }

    /**
     * Sets c_4 on the wrapped v1_2 and returns this so calls can be chained. Value must be a v1_2,
     * as stored by the two-argument constructor.
     */
    public MultiTask withConfig(t30 config) {
        ((v1_2) this.value).c_4 = config;
        return this;
    }
    @Override
    public int q() {
        return 1;
    }

    @Override
    public le0 E(e0_2 request) {
        // Takes the provider's e field as an im0 and calls get() on it to reach an oz, then passes
        // request.k to A6 on that object.
        return ((oz) ((im0) ((bl) this.value).e).get()).A6(request.k);
    }


    @Override
    public void o0() {
        // Reads the field once into a local so that the null check and the call below see the same
        // object; the call then runs under that object's lock.
        ou media = ((mw) this.value).e;
        if (media != null) {
            synchronized (media) {
                media.j.u("_videoMediaView");
            }
        }
    }

    @Override
    public void a() {
        ((v0_2) this.value).j0();
    }

    @Override
    public void n0(MotionEvent motionEvent) {
    }


    @Override
    public void p(Object r) {
        com.google.android.gms.internal.ads.r_2 state = (com.google.android.gms.internal.ads.r_2) this.value;
        // h becomes 1 only when j() on the argument is true; otherwise h keeps its earlier value.
        // The argument must be a c7_2.
        if (((c7_2) r).j()) state.h = 1;
    }

    @Override
    public JSONObject m0() {
        return null;
    }

    @Override
    public void run() {
        ((l7_2) this.value).f.E();
    }

    @Override
    public Object f() {
        l3.k_2 initializer = (l3.k_2) this.value;

        // Calls a(destination, 1) on the initializer's c once per destination returned by b.f(),
        // in iteration order. An empty result does nothing, and f returns null either way.
        for (h3.h_2 destination : initializer.b.f()) {
            initializer.c.a(destination, 1);
        }
        return null;
    }

    @Override
    public void z(Throwable throwable) {
        // Failure callback chosen by type. Only type 23 and the default branch read the throwable;
        // types 15 and 16 record the failure and type 24 ignores it.
        switch (type) {
            case 23:
                // Nothing is recorded unless the D3 flag, read through ex0.j.f, is true.
                boolean enabled = ((Boolean) ex0.j.f.a(i6.b0_2.D3)).booleanValue();
                if (enabled) {
                    // A null message becomes the text "null". A message that does not match the
                    // pattern is ignored.
                    Matcher matcher = az.f.matcher(String.valueOf(throwable.getMessage()));
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        // parseInt throws NumberFormatException unless group 1 is a decimal int;
                        // for example, "404" becomes 404.
                        int errorCode = Integer.parseInt(group);
                        i00 record = ((az) this.value).e;

                        // Written under record.e's lock, the same lock that c's case 23 uses for
                        // its own write to a.
                        synchronized (record.e) {
                            record.a = errorCode;
                        }
                    }
                }
                return;
            case 24:
                return;
            case 16:
                k90 k90 = ((j1_2) this.value).h;
                qb0 qb0 = ((j1_2) this.value).g;
                e90 e90 = ((j1_2) this.value).e;
                w80 w80 = ((j1_2) this.value).f;
                // Uses the fixed marker failure_click_attok where c passes the received token. The
                // second argument to k90.a below is 2 when h_2.t on the clickTask's b is true, and
                // 1 otherwise.
                List b = qb0.b(e90, w80, false, "", "failure_click_attok", w80.c);

                k90.a(b, com.google.android.gms.ads.internal.util.h_2.t(((j1_2) this.value).b) ? 2 : 1);
                return;
            case 15:
                ((AtomicInteger) ((ag) this.value).d).set(-1);
                return;
            // Covers every type other than 15, 16, 23 and 24.
            default:
                // A null message reads as "null".
                c.g_2.s("Failed to get offline signal database: " + throwable.getMessage());
                return;
        }
    }

    /**
     * c's default branch updates the holder inside this same lock, so returning from u means any
     * such update already in progress has finished.
     */
    @Override
    public void u() {
        // Only takes and releases the holder's lock.
        synchronized ((n4_2) this.value) {
        }
    }

    /**
     * Elapsed time is now minus startTimeMillis: a start of 1000 and a current time of 1250 report
     * 250, passed with totalTimeMillis to f on the reporter's i.
     */
    @Override
    public void a0(int totalTimeMillis, long startTimeMillis) {
        ((i5.d_2) value)
                .i
                .f(totalTimeMillis, System.currentTimeMillis() - startTimeMillis);
    }

    @Override
    public void W(Object callback) {
        // Type 17 hands the overlay to T0 and type 18 hands the request to Q. Every other type
        // casts value to sd for a0, so only the sd constructor (type 20) supplies a value that
        // fits.
        switch (type) {
            case 17:
                ((j5.o_2) callback).T0((com.google.android.gms.ads.internal.overlay.a_2) value);
                return;
            case 18:
                ((jr) callback).Q((e0_2) value);
                return;
            default:
                ((v5_2) callback).a0((sd) value);
                return;
        }
    }

    /**
     * Works like a0 but calls c, passing two nulls and the callback name after the elapsed time.
     */
    @Override
    public void N(int totalTimeMillis, long startTimeMillis, String callbackName) {
        ((i5.d_2) this.value)
                .i
                .c(
                        totalTimeMillis,
                        System.currentTimeMillis() - startTimeMillis,
                        null,
                        null,
                        callbackName
                );
    }

    public MultiTask(e0_2 request) {
        this.type = 18;
        this.value = request;
    }

    public MultiTask(i5.d_2 reporter) {
        this.type = 7;
        this.value = reporter;
    }

    public MultiTask(com.google.android.gms.ads.internal.overlay.a_2 overlay) {
        this.type = 17;
        this.value = overlay;
    }

    public MultiTask(v0_2 listener) {
        this.type = 28;
        this.value = listener;
    }

    public MultiTask(l7_2 owner) {
        type = 10;
        this.value = owner;
    }

    public MultiTask(m6_2 delegate) {
        this.type = 11;
        this.value = delegate;
    }

    public MultiTask(Bundle bundle) {
        this.type = 14;
        this.value = bundle;
    }

    public MultiTask(Handler handler) {
        this.type = 5;
        this.value = handler;
    }

    public MultiTask(JSONObject json) {
        this.type = 8;
        this.value = json;
    }


    public MultiTask(l3.k_2 initializer) {
        this.type = 2;
        this.value = initializer;
    }

    public MultiTask(com.google.android.gms.internal.ads.r_2 state) {
        this.type = 9;
        this.value = state;
    }

    public MultiTask(f3.b_2 backend) {
        this.type = 1;
        this.value = backend;
    }

    public MultiTask(List entries) {
        this.type = 4;
        this.value = entries;
    }

    public MultiTask(sd event) {
        this.type = 20;
        this.value = event;
    }

    public MultiTask(pd source) {
        this.type = 13;
        this.value = source;
    }

    public MultiTask(v1_2 builder, c.k_2 extra) {
        this.type = 19;
        this.value = builder;
    }

    public MultiTask(ag status) {
        this.type = 15;
        this.value = status;
    }

    public MultiTask(bl provider) {
        this.type = 25;
        this.value = provider;
    }

    public MultiTask(ax component) {
        this.type = 22;
        this.value = component;
    }

    public MultiTask(j1_2 clickTask) {
        this.type = 16;
        this.value = clickTask;
    }

    public MultiTask(az tracker) {
        this.type = 23;
        this.value = tracker;
    }

    public MultiTask(jz receiver) {
        this.type = 24;
        this.value = receiver;
    }

    public MultiTask(mw host) {
        this.type = 21;
        this.value = host;
    }

    public MultiTask(va0 dbFunction) {
        this.type = 26;
        this.value = dbFunction;
    }

    public MultiTask(n4_2 holder) {
        this.type = 29;
        this.value = holder;
    }

    public MultiTask(yg builderConfig) {
        this.type = 27;
        this.value = builderConfig;
    }

    public MultiTask(String statement) {
        this.type = 3;
        this.value = statement;
    }

    public MultiTask(Context context) {
        this.type = 6;
        SharedPreferences sharedPreferences;
        // value ends up as the private google_ads_flags preferences. It is null when u5.i_2.a
        // returns null or when anything thrown is caught, and getBooleanFlag then reads every key
        // as false.
        try {
            context = u5.i_2.a(context);
            if (context == null) {
                sharedPreferences = null;
            } else {
                sharedPreferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            }
            this.value = sharedPreferences;
            return;
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", throwable);
            this.value = null;
            return;
        }
    }

    /**
     * Returns false when value is null, when the key is missing, or when reading throws, for
     * example when the key holds a non-boolean and getBoolean throws ClassCastException.
     */
    public boolean getBooleanFlag(String key) {
        try {
            SharedPreferences sharedPreferences = (SharedPreferences) this.value;
            return (sharedPreferences == null) ? false : sharedPreferences.getBoolean(key, false);
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", throwable);
            return false;
        }
    }

    public p5.a_2 getMediaType() {
        // The value 0 maps to DISPLAY and 1 maps to VIDEO. Anything else, including the -1
        // returned when media_type is missing or not convertible to int, maps to UNKNOWN.
        int i = ((JSONObject) this.value).optInt("media_type", -1);
        if (i != 0) {
            return (i != 1) ? p5.a_2.UNKNOWN : p5.a_2.VIDEO;
        }
        return p5.a_2.DISPLAY;
    }

    public String getScriptType() {
        // Returns null only for DISPLAY; VIDEO and UNKNOWN both give javascript.
        switch (getMediaType()) {
            case DISPLAY:
                return null;
            default:
                return "javascript";
        }
    }

    @Override
    public void y(sg.a_2 builder) {
        // When d is set, o() runs before the builder's c is handed on, and d is cleared so that a
        // later call skips o() until d is set again.
        if (builder.d) {
            builder.o();
            builder.d = false;
        }
        sg.D(builder.c, (yg) this.value);
    }

    @Override
    public void i(nj obj) {
        obj.l5((Bundle) this.value);
    }

    @Override
    public Object b(Object item) {
        try {
            // Type 1 posts a request over HTTP. Every other type treats value as a SQL statement
            // and the item as the SQLiteDatabase to run it on.
            switch (this.type) {
                default:
                    String statement = (String) value;
                    SQLiteDatabase database = (SQLiteDatabase) item;

                    // The delete runs second, so it applies to the table as the statement left it.
                    // A row with num_attempts of 10 is removed; a row with 9 stays.
                    database.compileStatement(statement).execute();
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 10").execute();
                    return null;

                case 1:
                    f3.b_2 api = ((f3.b_2) this.value);
                    f3.b_2.a_2 request = ((f3.b_2.a_2) item);
                    androidx.appcompat.widget.l_2.a("CctTransportBackend", "Making request to: %s", request.a);

                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();

                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's f. Redirects are not followed, so the 3xx branch below
                    // can report the Location header itself.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(api.f);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.2.0"));
                    // The body is sent as gzip-compressed JSON. The response is unzipped only when
                    // it declares gzip encoding.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when request.c is non-null.
                    if (apiKey != null)
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    f3.b_2.b_3 response;

                    // The channel is opened before encoding, so the outer finally closes it on
                    // every path, including the early 400 return.
                    WritableByteChannel channel = Channels.newChannel(connection.getOutputStream());

                    try {
                        // The payload is compressed fully into memory first, so nothing reaches
                        // the connection unless encoding succeeds.
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        GZIPOutputStream gzipStream = new GZIPOutputStream(bytes);
                        try {
                            j8.a_2 encoder = api.a;
                            g3.k_2 payload = request.b;
                            OutputStreamWriter writer = new OutputStreamWriter(gzipStream);
                            ((k8.c_2) encoder).a(payload, writer);
                        } catch (j8.c_2 | IOException iOException) {
                            Log.e(androidx.appcompat.widget.l_2.d("CctTransportBackend"), "Couldn't encode request, returning with 400", iOException);
                            // An encoding failure returns a 400 result with no URL and zero wait,
                            // and nothing is sent.
                            response = new f3.b_2.b_3(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
                            return response;
                        } finally {
                            // Closing the gzip stream writes its trailer into bytes; this must
                            // happen before bytes.toByteArray() below, or the sent data would be
                            // cut short.
                            gzipStream.close();
                        }

                        channel.write(ByteBuffer.wrap(bytes.toByteArray()));
                        int responseCode = connection.getResponseCode();
                        androidx.appcompat.widget.l_2.e("CctTransportBackend", "Status Code: " + responseCode);
                        androidx.appcompat.widget.l_2.e("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                        androidx.appcompat.widget.l_2.e("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));


                        // Statuses 302, 301 and 307 return the Location header as a URL with zero
                        // wait. Any other status except 200 returns only the code. A 200 response
                        // has its body parsed.
                        if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
                            if (responseCode != HttpURLConnection.HTTP_OK) {
                                response = new f3.b_2.b_3(responseCode, null, 0L);
                            } else {
                                String contentEncoding = connection.getHeaderField("Content-Encoding");
                                InputStream inputStream = connection.getInputStream();
                                if (contentEncoding != null && contentEncoding.equals("gzip")) {
                                    inputStream = new GZIPInputStream(inputStream);
                                }
                                try {
                                    // The a field of the parsed body becomes the result's third
                                    // value; the other branches put 0 there.
                                    long waitMillis = ((g3.i_2) g3.s_2.b(new InputStreamReader(inputStream))).a;
                                    response = new f3.b_2.b_3(responseCode, null, waitMillis);
                                } finally {
                                    // Closes the stream, which may be wrapped in GZIPInputStream,
                                    // even when parsing fails.
                                    inputStream.close();
                                }
                            }
                        } else {
                            String location = connection.getHeaderField("Location");
                            response = new f3.b_2.b_3(responseCode, new URL(location), 0L);
                        }
                    } finally {
                        channel.close();
                    }

                    return response;
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, passes out unchanged, so an IOException from the
            // connection reaches the caller even though b declares no exceptions.
            throw rethrow(thrown);
        }
    }


    /**
     * This method and the two other Handler helpers require value to be a Handler, as set by the
     * type 5 constructor.
     */
    public void removeMessages2(int what) {
        ( (Handler) this.value ).removeMessages( what );
    }

    public boolean sendEmptyMessage2(int what) {
        return ( (Handler) this.value ).sendEmptyMessage( what );
    }

    @Override
    public void c(Object item) {
        // Success callback chosen by type; the class of item depends on the branch.
        switch (type) {
            case 15:
                ((AtomicInteger) ((ag) this.value).d).set(1);
                return;
            case 16:
                String token = (String) item;
                k90 k90 = ((j1_2) this.value).h;
                qb0 qb0 = ((j1_2) this.value).g;
                e90 e90 = ((j1_2) this.value).e;
                w80 w80 = ((j1_2) this.value).f;
                // Builds the list from the received token instead of z's failure marker, then
                // calls k90.a with 2 or 1, depending on h_2.t applied to the clickTask's b.
                List b = qb0.b(e90, w80, false, "", token, w80.c);

                k90.a(b, com.google.android.gms.ads.internal.util.h_2.t(((j1_2) this.value).b) ? 2 : 1);
                return;
            case 23:
                e90 result = (e90) item;

                // Uses the same D3 gate as z; when the flag is off, neither the code nor the
                // sequence number is recorded.
                boolean enabled = ((Boolean) ex0.j.f.a(i6.b0_2.D3)).booleanValue();
                if (enabled) {
                    i00 record = ((az) this.value).e;
                    // Both values come from the z80 at result.b.d. Each is written under its own
                    // lock (e for a, f for b), so the two writes are separate steps.
                    int errCode = ( (z80) result.b.d ).e;

                    synchronized (record.e) {
                        record.a = errCode;
                    }


                    long sequenceNum = ( (z80) result.b.d ).f;

                    synchronized (record.f) {
                        record.b = sequenceNum;
                    }


                }
                return;
            case 24:
                ( (jz) this.value ).c.I0( new k3.d_2((e90) item) );
                return;
            case 26:
                SQLiteDatabase database = (SQLiteDatabase) item;
                try {
                    ( (va0) this.value ).b( database );
                } catch (Exception e) {
                    c.g_2.s("Error executing function on offline signal database: " + e.getMessage());
                }
                return;
            default:
                // Every other type must wrap an n4_2, as type 29 does. The holder's c is set from
                // the ao's f and b() is called on the ao, both under the holder's lock, which u
                // waits on.
                ao toDrain = (ao) item;
                synchronized ((n4_2) this.value) {
                    ((n4_2) this.value).c = toDrain.f;
                    toDrain.b();
                }
        }
    }


    public Message obtainMessage2(int what, Object obj) {
        return ((Handler) this.value).obtainMessage(what, obj);
    }

    @Override
    public long j(int index) {
        return 0L;
    }

    @Override
    public int g(long time) {
        return -1;
    }

    @Override
    public List<o4.b_2> n(long time) {
        // Returns the same stored list for every time. Value must be the List stored by the type 4
        // constructor.
        return (List<o4.b_2>) this.value;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is and no value is ever returned;
        // callers write throw rethrow(x) so the compiler treats the branch as ending.
        throw (T) thrown;
    }

}
