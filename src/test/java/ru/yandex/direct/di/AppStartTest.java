package ru.yandex.direct.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.yandex.passport.internal.entities.Uid;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.interactor.InteractorComponent;

import unnamed.DefaultAccountDataSource;

/**
 * The app's start: the Application opens the database at version 43 with its 16 tables, and
 * the injector hands every screen and layer component the app asks for, each getter building its
 * interactors, repositories and DAOs with nothing left unprovided.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startOpensTheDatabaseAndTheGraphProvidesEverything() throws Exception {
        SQLiteDatabase db = DbHelper.get().getReadableDatabase();
        assertEquals(43, db.getVersion());
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null)) {
            assertEquals(16, tables.getCount());
        }

        // The screens behind the sign-in (payments among them) are asked for by a signed-in user.
        Injector injector = YandexDirectApp.getInjector();
        new DefaultAccountDataSource(RuntimeEnvironment.getApplication()).addAccount(1000001);
        injector.get(InteractorComponent.class).getPassportInteractor()
                .performLogin(Uid.Companion.fromId(1000001)).blockingAwait();
        List<String> unprovided = new ArrayList<>();
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        checkGetters(ApplicationComponent.class, injector.getApplicationComponent(), unprovided, seen);
        for (Method plus : ApplicationComponent.class.getMethods()) {
            if (plus.getName().startsWith("plus")) {
                Class<?> type = plus.getReturnType();
                checkGetters(type, injector.get(type), unprovided, seen);
            }
        }
        assertTrue("unprovided: " + unprovided, unprovided.isEmpty());
    }

    /** Calls each getter of a component and looks for null dependencies in what it builds. */
    private static void checkGetters(Class<?> type, Object component, List<String> unprovided,
                                     Map<Object, Boolean> seen) throws Exception {
        for (Method getter : type.getMethods()) {
            if (getter.getParameterCount() == 0 && !getter.getName().startsWith("plus")) {
                Object built = getter.invoke(component);
                String where = type.getSimpleName() + "." + getter.getName();
                if (built == null) {
                    unprovided.add(where);
                } else {
                    checkFields(where, built, unprovided, seen);
                }
            }
        }
    }

    /** The final fields of the app's own objects, followed into the app's objects they hold. */
    private static void checkFields(String where, Object object, List<String> unprovided,
                                    Map<Object, Boolean> seen) throws IllegalAccessException {
        if (seen.put(object, true) != null || !object.getClass().getName().startsWith("ru.yandex.direct.")) {
            return;
        }
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // a link to the next object of its own kind (a chain's end) may be empty
                if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())
                        || field.getType().isPrimitive() || field.getType().isInstance(object)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(object);
                if (value == null) {
                    unprovided.add(where + " -> " + c.getSimpleName() + "." + field.getName());
                } else {
                    checkFields(where + " -> " + c.getSimpleName() + "." + field.getName(), value, unprovided, seen);
                }
            }
        }
    }
}
