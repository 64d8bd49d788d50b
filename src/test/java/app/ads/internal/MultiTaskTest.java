/*
 * Robolectric tests for MultiTask, which is built over many unrelated targets and forwards its
 * calls to them. They cover an HTTP post to a local server, SQLite callbacks, flag and JSON
 * lookups, success and failure callbacks, and a range of delegations. The delegations are checked
 * through fields that the targets record.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import com.google.android.gms.internal.ads.*;
import com.sun.net.httpserver.HttpServer;
import i6.*;
import java.net.*;
import java.util.*;
import java.util.zip.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskTest {
    /**
     * Base URL of the local server and the MultiTask used as the transport. Both are set inside
     * e1Post before post is called.
     */
    String base;
    m3.l_2.b_2 t;
    /**
     * Request payload whose json field is sent by post; tests change it between calls.
     */
    g3.k_2 pl = new g3.k_2();

    /**
     * Sends one request for path p, with an optional key, and flattens the response to "code
     * redirect waitMillis", e.g. "200 null 7".
     */
    String post(String p, String key) throws Exception {
        var r = (f3.b_2.b_3) t.b(new f3.b_2.a_2(new URL(base + p), pl, key));
        return r.code + " " + r.redirect + " " + r.waitMillis;
    }

    @Test
    public void e1Post() throws Exception {
        byte[] b = "{\"nextRequestWaitMillis\":7}".getBytes();
        var o = new java.io.ByteArrayOutputStream();
        // Gzip copy of the JSON body. It is returned only on the "gz" path, to check that a
        // compressed response is decoded.
        try (var z = new GZIPOutputStream(o)) { z.write(b); }
        var s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        var h = new HashMap<String, String>();
        // Echo server. It records the first value of each request header and the gunzipped body in
        // h, always sends a Location header, and replies with the status named by the path. The
        // "gz" path instead gets 200 with the gzipped body.
        s.createContext("/", x -> {
            h.clear();
            x.getRequestHeaders().forEach((k, v) -> h.put(k, v.get(0)));
            h.put("body", new String(new GZIPInputStream(x.getRequestBody()).readAllBytes()));
            var p = x.getRequestURI().getPath().substring(1);
            var gz = p.equals("gz");
            var rh = x.getResponseHeaders();
            rh.add("Location", "http://127.0.0.1/to");
            if (gz) rh.add("Content-Encoding", "gzip");
            x.sendResponseHeaders(gz ? 200 : Integer.parseInt(p), 0);
            x.getResponseBody().write(gz ? o.toByteArray() : b);
            x.close();
        });
        s.start();
        var be = new f3.b_2(); be.a = new k8.c_2();
        t = new MultiTask(be);
        // The server was created on port 0, so the system picks a free port, which is read back
        // here.
        base = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        pl.json = new JSONObject("{\"a\":1}");
        assertEquals("200 null 7", post("200", "key"));
        // Only the headers listed here are compared, after all others are dropped from h. The key
        // header appears only when a key is passed.
        var ex = Map.of("body", pl.json.toString(), "Content-encoding", "gzip", "Content-type", "application/json",
                "Accept-encoding", "gzip", "User-agent", "datatransport/2.2.0 android/", "X-goog-api-key", "key");
        h.keySet().retainAll(ex.keySet());
        assertEquals(ex, h);
        assertEquals("200 null 7", post("gz", null));
        assertFalse(h.containsKey("X-goog-api-key"));
        // Redirect statuses return the Location value and a wait of 0, even though the body
        // carries nextRequestWaitMillis 7.
        for (var c : "301 302 307".split(" "))
            assertEquals(c + " http://127.0.0.1/to 0", post(c, null));
        assertEquals("500 null 0", post("500", null));
        pl.json = null;
        // With no JSON payload the call reports 400, while the path asks for 200.
        assertEquals("400 null 0", post("200", null));
        s.stop(0);
    }

    @Test
    public void e2Db() {
        // The rows start at 8, 9 and 12, a sum of 29. The statement run through b must leave a sum
        // of 9, not the 32 that a plain increment of all three rows would give.
        var db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events(num_attempts)");
        db.execSQL("INSERT INTO events VALUES(?),(?),(?)", new Object[] {8, 9, 12});
        new MultiTask("UPDATE events SET num_attempts = num_attempts + 1").b(db);
        assertEquals("9", android.database.DatabaseUtils.stringForQuery(db, "SELECT sum(num_attempts) FROM events", null));
        // c hands the database to the va0 callback. z logs the failure with the exception text. An
        // exception thrown by the callback is logged and does not propagate.
        var f = new va0();
        new MultiTask(f).c(db);
        assertSame(db, f.last);
        new MultiTask(f).z(new Exception("gone"));
        assertEquals("Failed to get offline signal database: gone", c.g_2.last);
        new MultiTask(new va0() {
            public void b(SQLiteDatabase d) { throw new RuntimeException("boom"); }
        }).c(db);
        assertEquals("Error executing function on offline signal database: boom", c.g_2.last);
    }

    @Test
    public void e3Flags() throws Exception {
        var ctx = RuntimeEnvironment.getApplication();
        // A stored true reads true, a missing key reads false, and a null context reads false.
        ctx.getSharedPreferences("google_ads_flags", 0).edit().putBoolean("on", true).apply();
        var m = new MultiTask(ctx);
        assertEquals(List.of(true, false, false), List.of(m.getBooleanFlag("on"), m.getBooleanFlag("off"),
                new MultiTask((android.content.Context) null).getBooleanFlag("on")));
        var r = "";
        // media_type 0 maps to DISPLAY with no script type. 1 maps to VIDEO and a missing value to
        // UNKNOWN, both with javascript.
        for (var v : new Integer[] {0, 1, null}) {
            m = new MultiTask(new JSONObject().putOpt("media_type", v));
            r += m.getMediaType() + " " + m.getScriptType() + ",";
        }
        assertEquals("DISPLAY null,VIDEO javascript,UNKNOWN javascript,", r);
    }

    @Test
    public void e4Futures() {
        // Success raises the counter to 1, and failure leaves it at -1. The counter string is
        // captured between the two calls, giving "1,-1".
        var a = new ag(); a.d = new java.util.concurrent.atomic.AtomicInteger();
        d8_2 m = new MultiTask(a);
        m.c(null);
        var n = a.d.toString();
        m.z(null);
        assertEquals("1,-1", n + "," + a.d);
        var j = new j1_2();
        j.f = new w80(); j.g = new qb0(); j.h = new k90();
        // With b true, success passes the result list on to h, and the token and mode read "t2".
        // With b null, failure makes them read "failure_click_attok1".
        j.g.result = new ArrayList(); j.b = true;
        m = new MultiTask(j);
        m.c("t");
        assertSame(j.g.result, j.h.last);
        assertEquals("t2", j.g.lastToken + j.h.lastMode);
        j.b = null;
        m.z(null);
        assertEquals("failure_click_attok1", j.g.lastToken + j.h.lastMode);
        // With flag D3 on, success copies 3 and 9 from the result into z.e, and failure pulls code
        // 5 out of "err 5" through the static pattern. With D3 off, neither call records anything.
        ex0.j.f.values.put(b0_2.D3, true);
        az.f = java.util.regex.Pattern.compile("err (\\d+)");
        var z = new az(); var r = new e90(); var d = new z80();
        z.e = new i00(); r.b = new e90.B(); r.b.d = d; d.e = 3; d.f = 9;
        m = new MultiTask(z);
        m.c(r);
        assertEquals(List.of(3, 9L), List.of(z.e.a, z.e.b));
        m.z(new Exception("err 5"));
        assertEquals(5, z.e.a);
        ex0.j.f.values.put(b0_2.D3, false);
        z.e = new i00();
        m.c(r);
        m.z(new Exception("err 5"));
        assertEquals(0, z.e.a + z.e.b);
        // jz must forward the result object itself to its C collaborator.
        var q = new jz(); q.c = new jz.C();
        new MultiTask(q).c(r);
        assertSame(r, q.c.last.a);
    }

    @Test
    public void e5Rest() {
        // f must hand every destination to the scheduler with attempt 1. The list-backed task
        // answers n(5) with the list, j(2) with 0, g(3) with -1 and q with 1.
        var k = new l3.k_2(); k.b = new l3.k_2.Store(); k.c = new l3.k_2.Scheduler();
        var l = k.b.destinations = List.of(new h3.h_2(), new h3.h_2());
        new MultiTask(k).f();
        o4.e_2 e = new MultiTask(l);
        assertEquals(List.of(l, 1, l, 0L, -1, 1),
                List.of(k.c.scheduled, k.c.lastAttempt, e.n(5), e.j(2), e.g(3), e.q()));
        var hd = new Handler(Looper.getMainLooper());
        var m = new MultiTask(hd);
        // Each message helper forwards to the handler: sending 3 queues it, removing clears it,
        // and obtain builds a message that targets this handler.
        assertTrue(m.sendEmptyMessage2(3) && hd.hasMessages(3));
        m.removeMessages2(3);
        var ms = m.obtainMessage2(4, "o");
        assertEquals(List.of(false, 4, "o", hd), List.of(hd.hasMessages(3), ms.what, ms.obj, ms.getTarget()));
        var rp = new i5.d_2(); var i = rp.i = new i5.d_2.Reporter();
        pz p = new MultiTask(rp);
        // The start time is five seconds in the past, so the reported elapsed time must be at
        // least 5000 ms, alongside the given total. N also records the callback name.
        var t0 = System.currentTimeMillis() - 5000;
        p.a0(100, t0);
        assertTrue(i.totalTimeMillis == 100 && i.elapsedMillis >= 5000);
        p.N(200, t0, "cb");
        assertTrue(i.totalTimeMillis == 200 && i.elapsedMillis >= 5000 && i.callbackName.equals("cb"));
        // p leaves h at 0 while c7_2 reports no result, and raises it to 1 once result is true.
        var st = new r_2();
        var ok = new c7_2();
        m = new MultiTask(st);
        m.p(ok);
        var h0 = st.h;
        ok.result = true;
        m.p(ok);
        var o = new l7_2(); o.f = new l7_2.F();
        new MultiTask(o).run();
        var vo = new v0_2();
        new MultiTask(vo).a();
        assertEquals(List.of(0, 1, 1, 1), List.of(h0, st.h, o.f.calls, vo.j0Count));
        var b = new v1_2(); var cf = new t30();
        new MultiTask(b, null).withConfig(cf);
        assertSame(cf, b.c_4);
        var w = new mw(); w.e = new ou(); w.e.j = new ou.J();
        new MultiTask(w).o0();
        assertEquals("_videoMediaView", w.e.j.last);
        var rq = new e0_2();
        var ov = new com.google.android.gms.ads.internal.overlay.a_2();
        // Each delegate must hand back the object it was built from: the bundle, the overlay, the
        // request and the sd object. E passes the request key "k" to the provider, so g must end
        // equal to v.
        Object[] v = {new Bundle(), ov, rq, new sd(), "k"}, g = new Object[5];
        new MultiTask((Bundle) v[0]).i(x -> g[0] = x);
        new MultiTask(ov).W((j5.o_2) x -> g[1] = x);
        new MultiTask(rq).W((jr) x -> g[2] = x);
        new MultiTask((sd) v[3]).W((v5_2) x -> g[3] = x);
        rq.k = "k";
        var pv = new bl();
        pv.e = (im0) () -> (oz) key -> { g[4] = key; return null; };
        new MultiTask(pv).E(rq);
        assertArrayEquals(v, g);
        var ho = new n4_2();
        // b must run while the n4_2 monitor is held and must see c equal to "x".
        var a = new ao() { public void b() { f = Thread.holdsLock(ho) + " " + ho.c; } };
        a.f = "x";
        new MultiTask(ho).c(a);
        assertEquals("true x", a.f);
        var y = new yg();
        // y must clear sb.d and replace sb.c with a new sg that carries y as data, leaving the old
        // sg's data null.
        var sb = new sg.a_2(); var sh = sb.c = new sg(); sb.d = true;
        new MultiTask(y).y(sb);
        assertTrue(!sb.d && sh != sb.c && sh.data == null && sb.c.data == y);
    }
}
