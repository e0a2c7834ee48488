package ru.yandex.direct;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.stubserver.ApiStubServer;
import ru.yandex.direct.web.Api5Client;
import ru.yandex.direct.web.CreditCardApiClient;
import ru.yandex.direct.web.RestClient;

/**
 * The app's Application for the tests: Robolectric creates a new Application for every test in
 * one process, while the app keeps its Configuration, DbHelper, injector and REST clients in
 * statics that may be made once per process. This points the app at the API stand-in, clears them (and puts the
 * stand-in's seed back), creates the manifest's content providers, then runs the app's own onCreate.
 */
public class TestDirectApp extends YandexDirectApp {
    @Override
    public void onCreate() {
        // The app meets the API stand-in's setup from the first test on (its network client is built for it).
        AppDriver.useStubServer();
        clear(Configuration.class, "instance");
        clear(DbHelper.class, "self");
        clear(YandexDirectApp.class, "sInjector");
        clear(RestClient.class, "mInstance");
        clear(Api5Client.class, "api");
        clear(CreditCardApiClient.class, "instance");
        // A click turns butterknife's clicks off until a main-looper message turns them on again;
        // Robolectric drops that message when a test ends first, and later tests' clicks would be lost.
        set(DebouncingOnClickListener.class, null, "enabled", true);
        // Each test meets the API stand-in's seed, whatever the tests before it wrote.
        try {
            ApiStubServer.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // androidx.startup's initializer and the process lifecycle that it attaches (PinCodeTrigger observes it)
        // are once per JVM: the initializer would skip this Application, and activities that earlier tests left
        // started would keep the app in the foreground.
        clear(AppInitializer.class, "sInstance");
        Object owner = ProcessLifecycleOwner.get();
        set(owner.getClass(), owner, "startedCounter", 0);
        set(owner.getClass(), owner, "resumedCounter", 0);
        set(owner.getClass(), owner, "pauseSent", true);
        set(owner.getClass(), owner, "stopSent", true);
        createProviders(this);
        super.onCreate();
    }

    /** Creates the manifest's content providers, as Android does at the start and Robolectric does not. */
    @SuppressWarnings("unchecked")
    public static void createProviders(Application app) {
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> cls, String name) {
        set(cls, null, name, null);
    }

    private static void set(Class<?> cls, Object target, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
