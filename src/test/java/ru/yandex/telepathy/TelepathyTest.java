/*
 * Starts a local HTTP server on a free loopback port that serves a JSON body with a status code
 * the tests can change, and counts each request it gets. Each test builds an assignment that
 * points at that server and has a Telepathist fetch through it. One test reads values by path and
 * checks a developer override. The other checks how long the cached config lasts and that failed
 * fetches keep the earlier config. The static in-memory cache is cleared before every test, so no
 * test sees a config fetched by another.
 */
package ru.yandex.telepathy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.direct.remoteconfig.RemoteConfig;
import ru.yandex.telepathy.interactor.RemoteConfigInteractor;
import ru.yandex.telepathy.model.JsonPath;

/**
 * Remote config fetched over HTTP from a local server: its parsing, developer overrides, and the
 * cache kept when the server fails (the start itself: RemoteConfigAtStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelepathyTest {

    /**
     * Holds an object, an array mixing a number and an object, a string and an explicit null, so
     * each kind of lookup in parsesArraysAndNestedValues has something to read.
     */
    private static final String CONFIG = "{\"feature_42\": {\"is_enabled\": true},"
            + " \"limits\": [10, {\"max\": 20}], \"title\": \"Campaigns\", \"nothing\": null}";

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Volatile because the server's handler reads status and body on its own dispatcher thread
     * while the test thread changes them.
     */
    private volatile int status = 200;
    private volatile String body = CONFIG;
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The interactor keeps its in-memory copy in a static field shared by all instances.
        RemoteConfigInteractor.Companion.setCache(null);
        // Port 0 lets the system pick a free port, which assignment() reads back from
        // getAddress(). A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config/direct/android.json", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stops at once without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * keepForMs is how long a fetched config counts as fresh. A negative value makes it outdated
     * at once, so the next fetch goes to the server.
     */
    private TelepathistAssignment assignment(long keepForMs) {
        return TelepathistAssignment.compose()
                .loadFrom(ConfigSource.custom("http://127.0.0.1:" + server.getAddress().getPort() + "/config/direct/android.json"))
                .andKeepItFor(keepForMs, TimeUnit.MILLISECONDS)
                .sealInEnvelope();
    }

    @Test
    public void parsesArraysAndNestedValues() {
        Telepathist telepathist = TelepathyBureau.hireTelepathist(context);
        telepathist.fetchConfig(assignment(TimeUnit.HOURS.toMillis(1)));

        // JSON numbers come back as Double, so 10 is compared as 10.0 with a delta of 0.
        assertEquals(10.0, telepathist.getArray("limits").get(0).<Double>orException(), 0);
        assertEquals(20.0, telepathist.getArray("limits").getSubtree(1).get("max").<Double>orException(), 0);
        assertEquals("Campaigns", telepathist.get("title").orDefault("none"));
        assertEquals("none", telepathist.get("missing").orDefault("none"));
        // A stored null is a value, not a missing entry.
        assertNull(telepathist.get("nothing").orDefault("none"));
        assertNull(telepathist.get("feature_42", "missing").orNull());
        // Descending into a string value throws from orException instead of giving a default.
        assertThrows(Exception.class, () -> telepathist.get("title", "deeper").orException());

        // A developer override wins over the fetched value until it is reset.
        ru.yandex.telepathy.model.RemoteConfig config = ((ru.yandex.telepathy.interactor.TelepathistImpl) telepathist).loadConfig();
        config.override(JsonPath.of("title"), "Overridden");
        ((ru.yandex.telepathy.interactor.TelepathistImpl) telepathist).saveConfig(config);
        // A newly hired Telepathist sees the override, so saveConfig stores it beyond the instance
        // it was called on.
        assertEquals("Overridden", TelepathyBureau.hireTelepathist(context).get("title").orDefault("none"));
        config.reset(JsonPath.of("title"));
        // No saveConfig follows the reset, yet the first Telepathist reads the fetched value
        // again.
        assertEquals("Campaigns", telepathist.get("title").orDefault("none"));
    }

    @Test
    public void keepsTheCachedConfigWhenTheServerFails() {
        Telepathist telepathist = TelepathyBureau.hireTelepathist(context);
        telepathist.fetchConfig(assignment(TimeUnit.HOURS.toMillis(1)));
        assertEquals(1, requests.get());

        // Within its lifetime the cached config is used without a request.
        telepathist.fetchConfig(assignment(TimeUnit.HOURS.toMillis(1)));
        // Still 1: with an hour of lifetime the second fetch makes no request.
        assertEquals(1, requests.get());

        // An outdated cache is fetched again; a server error or a broken body leaves it in place.
        status = 500;
        assertThrows(Exception.class, () -> telepathist.fetchConfig(assignment(-1)));
        status = 200;
        body = "{\"title\": ";
        assertThrows(Exception.class, () -> telepathist.fetchConfig(assignment(-1)));
        // The first fetch plus the two failed ones make 3 requests.
        assertEquals(3, requests.get());

        // Clearing the static cache stands for a restart, so the value below must come from what
        // survived outside memory.
        RemoteConfigInteractor.Companion.setCache(null);
        Telepathist afterRestart = TelepathyBureau.hireTelepathist(context);
        assertEquals("Campaigns", afterRestart.get("title").orDefault("none"));
        assertTrue(new RemoteConfig(afterRestart).getAudienceStatsInMobileAppCampaigns().isEnabled());
    }
}
