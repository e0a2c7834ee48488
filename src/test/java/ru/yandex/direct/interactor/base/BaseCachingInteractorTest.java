package ru.yandex.direct.interactor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.base.BaseRemoteRepository;

/**
 * The caching rules every list screen's interactor rests on: requests for one query that overlap
 * share one call to the server, a failed call is not handed out again (the next refresh asks anew)
 * and leaves the stored data as it was, and stored data is read without asking the server.
 */
public class BaseCachingInteractorTest {
    private final Map<String, String> stored = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private boolean serverDown = true;

    private final BaseLocalRepository<String, String> local = new BaseLocalRepository<String, String>() {
        @Override
        public String select(String query) {
            return stored.get(query);
        }

        @Override
        public void update(String query, String entity) {
            stored.put(query, entity);
        }

        @Override
        public boolean containsActualData(String query) {
            return stored.containsKey(query);
        }
    };

    private final BaseRemoteRepository<String, String> remote = query -> {
        calls.add(query);
        if (serverDown) {
            throw new UncheckedIOException(new IOException("no network"));
        }
        return "campaigns of " + query;
    };

    private final BaseCachingInteractor<String, String, String> interactor =
            new BaseCachingInteractor<>(local, remote, Schedulers.trampoline(), Schedulers.trampoline());

    @Test
    public void overlappingRequestsShareACallAndAFailedOneIsAskedAgain() {
        Single<String> first = interactor.fetchFromRemote("client");
        assertSame(first, interactor.fetchFromRemote("client"));
        try {
            interactor.fetchForced("client", "client").blockingGet();
            fail("the server is down");
        } catch (UncheckedIOException expected) {
            // the error reaches the screen
        }
        assertEquals(1, calls.size());
        assertEquals(0, stored.size());

        serverDown = false;
        assertNotSame(first, interactor.fetchFromRemote("client"));
        assertEquals("campaigns of client", interactor.fetchForced("client", "client").blockingGet());
        assertEquals("campaigns of client", interactor.fetchIfAbsent("client", "client").blockingGet());
        assertEquals(2, calls.size());
    }
}
