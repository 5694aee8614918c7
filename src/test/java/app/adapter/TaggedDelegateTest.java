/*
 * Exercises TaggedDelegate in three roles, each paired with a different constructor argument: 0
 * with rule tasks to load models, 19 with a CharMatcher to split text, and 11 with a backend to
 * upload logs. A local HttpServer on a free loopback port serves a rule file, a log endpoint that
 * unzips and records each upload, and a redirect. startServer points ModelStore and DownloadTask
 * at the temp folder and that server and clears their static maps. modelFile builds the binary
 * input that loadRules reads, so the tests can check how weights are named and split.
 */
package app.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.cct.a;
import com.google.android.datatransport.cct.b_2;
import com.google.android.datatransport.cct.c_2;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.sun.net.httpserver.HttpServer;
import download.DownloadTask;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    /**
     * A fresh folder per test holds both the model store and the model files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    /**
     * One entry per upload the log endpoint receives: the API key header and the unzipped body,
     * joined by a space.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rules/y", ex -> {
            byte[] body = "rule y".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/log", ex -> {
            // The body is unzipped before it is read, so an upload that is not gzip fails inside
            // this handler.
            try (Reader in = new InputStreamReader(new GZIPInputStream(ex.getRequestBody()), StandardCharsets.UTF_8)) {
                StringBuilder text = new StringBuilder();
                for (int ch; (ch = in.read()) != -1; ) text.append((char) ch);
                received.add(ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + " " + text);
            }
            // The wait is sent as the JSON string "42", and the upload is expected to turn it into
            // the long 42.
            byte[] body = "{\"nextRequestWaitMillis\":\"42\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/moved", ex -> {
            ex.getResponseHeaders().add("Location", "http://127.0.0.1/elsewhere");
            // A length of -1 means no body; the Location header carries the target.
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        server.start();
        // ModelStore, DownloadTask and Model keep static state, so each test points them at its
        // own folder and server and empties the shared maps.
        ModelStore.setRoot(tmp.getRoot());
        DownloadTask.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ModelStore.getLoaded().clear();
        Model.getKeyMapping().clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Header {"b":[2],"a":[1,2]}; the floats follow in sorted-name order: a = 1, 2, then b = 3, 4. */
    private File modelFile(int floats) throws Exception {
        byte[] header = "{\"b\":[2],\"a\":[1,2]}".getBytes(StandardCharsets.UTF_8);
        // Room for the 4-byte length, the header and 4 bytes per float. With the 19-byte header
        // and 4 floats that is 39 bytes, all little-endian.
        ByteBuffer buffer = ByteBuffer.allocate(4 + header.length + 4 * floats).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(header.length).put(header);
        // Floats count up from 1, so each value shows its position in the file.
        for (int i = 1; i <= floats; i++) buffer.putFloat(i);
        File file = tmp.newFile();
        Files.write(file.toPath(), buffer.array());
        return file;
    }

    @Test
    public void loadRulesReadsTheModelAndLoadsEachRuleDownloadingMissingOnes() throws Exception {
        // Header name a is to be loaded under the name dense.
        Model.getKeyMapping().put("a", "dense");
        // x is given no download path, so its rule has to come from this file, already in the
        // store and named by rule name and version.
        Files.write(new File(ModelStore.directory(), "x_2_rule").toPath(), "rule x".getBytes(StandardCharsets.UTF_8));
        ArrayList<RuleTask> rules = new ArrayList<>(List.of(new RuleTask("x", 2, null), new RuleTask("y", 1, "rules/y")));
        new TaggedDelegate(rules, 0).loadRules(modelFile(4));

        Map<String, RuleTask> loaded = ModelStore.getLoaded();
        // y's rule holds the server's body, so it was fetched from rules/y under the base URL.
        assertEquals("rule y", new String(Files.readAllBytes(loaded.get("y").getRuleFile().toPath()), StandardCharsets.UTF_8));
        Model model = loaded.get("x").getModel();
        // a's two floats land under dense, and b's under its own name; a delta of 0 demands exact
        // values.
        assertArrayEquals(new float[] {1, 2}, model.getWeights().get("dense").getData(), 0);
        assertArrayEquals(new float[] {3, 4}, model.getWeights().get("b").getData(), 0);
    }

    @Test
    public void aShortModelFileOrANullRenameLoadsNoRules() throws Exception {
        ArrayList<RuleTask> rules = new ArrayList<>(List.of(new RuleTask("y", 1, "rules/y")));
        // Three floats are fewer than the header's shapes need, which is two for a and two for b.
        new TaggedDelegate(rules, 0).loadRules(modelFile(3));
        // Renaming a header name to null also stops loading.
        Model.getKeyMapping().put("b", null);
        new TaggedDelegate(rules, 0).loadRules(modelFile(4));
        // Neither call left y loaded.
        assertTrue(ModelStore.getLoaded().isEmpty());
    }

    @Test
    public void splitterRoleAppliesTheHandedSplittersSettings() {
        List<String> parts = new ArrayList<>();
        // The delegate is built on a comma CharMatcher, but the splitter passed to b decides.
        // "gold, ,silver," splits into gold, a space, silver and an empty part; trimming empties
        // the space, and both empty parts are dropped.
        new TaggedDelegate(CharMatcher.is(','), 19).b(Splitter.on(',').omitEmptyStrings().trimResults(), "gold, ,silver,")
                .forEachRemaining(part -> parts.add((String) part));
        assertEquals(List.of("gold", "silver"), parts);
    }

    @Test
    public void logUploadPostsGzippedJsonAndMapsResponses() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The writer receives the request payload and writes it as JSON, flushing so nothing stays
        // buffered.
        c_2 backend = new c_2((o, w) -> {
            w.write(new JSONObject((Map<?, ?>) o).toString());
            w.flush();
        }, 5000);
        TaggedDelegate upload = new TaggedDelegate(backend, 11);

        // Role 11 posts the request; in the result, a holds the status and c the parsed wait.
        b_2 ok = (b_2) upload.apply(new a(new URL(base + "/log"), Map.of("event", "start"), "key1"));
        assertEquals(200, ok.a);
        assertEquals(42L, ok.c);
        // The server saw the key in the X-Goog-Api-Key header and the payload as JSON.
        assertEquals(List.of("key1 {\"event\":\"start\"}"), received);

        // The 302 comes back as the result instead of being followed, and b holds the Location
        // URL.
        b_2 moved = (b_2) upload.apply(new a(new URL(base + "/moved"), Map.of(), null));
        assertEquals(302, moved.a);
        assertEquals("http://127.0.0.1/elsewhere", moved.b.toString());

        int closedPort;
        // Binding port 0 and then closing the socket yields a port with nothing listening.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        b_2 down = (b_2) upload.apply(new a(new URL("http://127.0.0.1:" + closedPort + "/log"), Map.of(), null));
        // A failed connection maps to status 500 with no redirect URL.
        assertEquals(500, down.a);
        assertNull(down.b);
    }
}
