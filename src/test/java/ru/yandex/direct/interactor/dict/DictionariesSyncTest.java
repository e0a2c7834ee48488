package ru.yandex.direct.interactor.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * On the way from the launcher to the main screen the app fetches the currencies, regions and
 * interests from the API stand-in and keeps them in its database; on later starts it asks the
 * server which dictionaries changed since its last check.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionariesSyncTest {
    @Test
    public void startStoresTheDictionaries() {
        new AppDriver().launch();

        DbHelper db = DbHelper.get();
        assertEquals(2, db.getCurrencyDao().getCount());
        assertEquals(5, db.getRegionDao().getCount());
        assertEquals("Russia", db.getRegionDao().getById(225L).getName());
        assertEquals(3, db.getInterestDao().getCount());
    }

    /** Opens the app again from the launcher and waits for its new main screen. */
    private static void startAgain(AppDriver app) {
        Activity before = app.current();
        app.start(SplashActivity.class);
        app.waitFor("the main screen again", () -> app.current() instanceof MainActivity && app.current() != before);
    }

    @Test
    public void regionsAreFetchedAgainOnlyWhenTheServerChangedThemSinceTheLastCheck() {
        AppDriver app = new AppDriver();
        app.launch();
        DbHelper db = DbHelper.get();
        db.getRegionDao().insertOnExistingUpdate(Collections.singletonList(new RegionInfo(225, "Stale")));

        // no check stored yet: the server names no changes and the stored regions stay
        startAgain(app);
        assertEquals("Stale", db.getRegionDao().getById(225L).getName());

        // a check before the server's last change: the regions are fetched again and the check kept
        db.getChangesDao().deleteByTypeThenInsert(Changes.makeRegion(new Date(0)));
        startAgain(app);
        assertEquals("Russia", db.getRegionDao().getById(225L).getName());
        assertTrue(db.getChangesDao().getLatestChanges(Changes.Type.REGIONS).getLastCheckTimestamp().after(new Date(0)));
    }
}
