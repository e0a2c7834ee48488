package ru.yandex.direct;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.stubserver.ApiStubServer;
import ru.yandex.direct.web.Api5Client;
import ru.yandex.direct.web.CreditCardApiClient;
import ru.yandex.direct.web.RestClient;

/**
 * The app's Application for the tests: Robolectric creates a new Application for every test in
 * one process, while the app keeps its Configuration, DbHelper, injector and REST clients in
 * statics that may be made once per process. This clears them (and puts the API stand-in's seed back), then runs the
 * app's own onCreate.
 */
public class TestDirectApp extends YandexDirectApp {
    @Override
    public void onCreate() {
        clear(Configuration.class, "instance");
        clear(DbHelper.class, "self");
        clear(YandexDirectApp.class, "sInjector");
        clear(RestClient.class, "mInstance");
        clear(Api5Client.class, "api");
        clear(CreditCardApiClient.class, "instance");
        // A click turns butterknife's clicks off until a main-looper message turns them on again;
        // Robolectric drops that message when a test ends first, and later tests' clicks would be lost.
        set(DebouncingOnClickListener.class, "enabled", true);
        // Each test meets the API stand-in's seed, whatever the tests before it wrote.
        try {
            ApiStubServer.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void clear(Class<?> cls, String name) {
        set(cls, name, null);
    }

    private static void set(Class<?> cls, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
