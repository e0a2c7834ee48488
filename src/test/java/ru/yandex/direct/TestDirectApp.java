package ru.yandex.direct;

import java.lang.reflect.Field;

import ru.yandex.direct.db.DbHelper;

/**
 * The app's Application for the tests: Robolectric creates a new Application for every test in
 * one process, while the app keeps its Configuration, DbHelper and injector in statics that may be
 * made once per process. This clears them, then runs the app's own onCreate.
 */
public class TestDirectApp extends YandexDirectApp {
    @Override
    public void onCreate() {
        clear(Configuration.class, "instance");
        clear(DbHelper.class, "self");
        clear(YandexDirectApp.class, "sInjector");
        super.onCreate();
    }

    private static void clear(Class<?> cls, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
