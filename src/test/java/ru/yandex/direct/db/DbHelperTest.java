/*
 * Works on the process-wide DbHelper obtained in setUp and exercises its DAOs one table family per
 * test: campaigns, phrases and bids, events, report rows and agency clients. Small builders fill
 * only the fields the assertions read. The last two tests reach the database itself. reset must
 * keep the region dictionary and the latest change record while emptying the campaigns. A file
 * whose stored version differs must be rebuilt on the next open, and that rebuild drops the
 * regions too.
 */
package ru.yandex.direct.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.db.campaign.CampaignDao;
import ru.yandex.direct.db.campaign.CampaignMapper;
import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.repository.clients.AgencyClientsLocalRepository;
import ru.yandex.direct.repository.clients.ClientsLocalQuery;
import ru.yandex.direct.web.api5.request.BidsSet;

/**
 * The app's SQLite database (DbHelper, 16 tables) as the repositories use it: each table family the
 * screens read is written and read back through its DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private DbHelper db;

    @Before
    public void setUp() {
        // The app's Application made it at start.
        db = DbHelper.get();
    }

    private static ShortCampaignInfo campaign(long id, String name) {
        ShortCampaignInfo campaign = new ShortCampaignInfo();
        campaign.campaignId = id;
        campaign.name = name;
        // sum 100 and rest 40; rest is read back later to check that money amounts survive the
        // round trip.
        campaign.sum = FundsAmount.fromDouble(100);
        campaign.rest = FundsAmount.fromDouble(40);
        return campaign;
    }

    private static ShortBannerPhraseInfo phrase(long id, long campaignId, long groupId, String text) {
        ShortBannerPhraseInfo phrase = new ShortBannerPhraseInfo();
        phrase.phraseID = id;
        phrase.campaignID = campaignId;
        phrase.groupID = groupId;
        phrase.phrase = text;
        phrase.groupTitle = "Group " + groupId;
        phrase.searchBid = FundsAmount.fromDouble(1.5);
        phrase.networkBid = FundsAmount.fromDouble(0.5);
        phrase.statusPaused = YesNo.No;
        return phrase;
    }

    @Test
    public void campaignsAreUpsertedAndStaleOnesRemoved() {
        CampaignDao dao = db.getCampaignDao();
        dao.updateCampaigns(Arrays.asList(campaign(1, "Shoes"), campaign(2, "Hats")));
        // Campaign 1 is written a second time, and the row is overwritten rather than duplicated,
        // so the count stays 2 and the name reads "Boots".
        dao.updateCampaign(campaign(1, "Boots"));

        assertEquals(2, dao.getCount());
        assertEquals("Boots", dao.getFirst(CampaignMapper.CAMPAIGN_ID + " = ?", "1").name);

        // The list given is the set to keep: campaign 1 is not in it and is deleted, which leaves
        // only campaign 2.
        dao.deleteOldCampaigns(Collections.singletonList(campaign(2, "Hats")));

        List<ShortCampaignInfo> left = dao.getAll(null, null, null);
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).campaignId);
        assertEquals(FundsAmount.fromDouble(40), left.get(0).rest);
    }

    @Test
    public void phrasesOfAGroupAreReplacedAndBidsApplied() {
        PhraseDao dao = db.getPhraseDao();
        // Phrases 1 and 2 belong to group 70 and phrase 3 to group 71, all in campaign 7; the null
        // group replaces the campaign's phrases as a whole.
        dao.updatePhrases(7L, null, Arrays.asList(phrase(1, 7, 70, "red shoes"), phrase(2, 7, 70, "blue shoes"),
                phrase(3, 7, 71, "boots")));

        // The text filter matches "shoes" in two of the three phrases; the empty text used later
        // matches all of them.
        List<ShortBannerPhraseInfo> shoes = dao.getPhrases("shoes", 7L, null);
        assertEquals(2, shoes.size());

        BidsSet bids = new BidsSet();
        // The bid for campaign 7, group 70, phrase 1 sets only the search bid, to 3; its null
        // network bid leaves the stored 0.5 in place.
        bids.addBid(7L, 70L, 1L, FundsAmount.fromDouble(3), null);
        dao.updatePrices(bids);
        dao.setStatusPaused(3L, YesNo.Yes);

        List<ShortBannerPhraseInfo> all = dao.getPhrases("", 7L, null);
        assertEquals(3, all.size());
        ShortBannerPhraseInfo red = dao.getPhrases("red", 7L, null).get(0);
        assertEquals(FundsAmount.fromDouble(3), red.searchBid);
        assertEquals(FundsAmount.fromDouble(0.5), red.networkBid);
        assertEquals(YesNo.Yes, dao.getPhrases("boots", 7L, 71L).get(0).statusPaused);

        // Replacing group 70 with one phrase drops phrases 1 and 2 and adds phrase 4, while phrase
        // 3 of group 71 stays: 1 + 1 = 2 rows.
        dao.updatePhrases(7L, 70L, Collections.singletonList(phrase(4, 7, 70, "green shoes")));
        assertEquals(2, dao.getPhrases("", 7L, null).size());
    }

    @Test
    public void eventsComeBackNewestFirst() {
        EventDao dao = db.getEventDao();
        LightWeightEvent older = new LightWeightEvent();
        older.campaignID = 7;
        older.eventType = EventType.MONEY_IN;
        older.timestamp = "2024-01-01T10:00:00+0000";
        LightWeightEvent newer = new LightWeightEvent();
        newer.campaignID = 8;
        newer.eventType = EventType.MONEY_OUT;
        newer.timestamp = "2024-01-02T10:00:00+0000";
        // The events are inserted oldest first, yet the most recent one, by timestamp, is
        // MONEY_OUT; filtering by campaign 7 finds one event.
        dao.insertAll(Arrays.asList(older, newer));

        assertEquals(EventType.MONEY_OUT, dao.getMostRecentEvent().eventType);
        assertEquals(1, dao.getCampaignEventsOrdered(7).size());
    }

    @Test
    public void reportRowsKeepPresentAndAbsentMetrics() {
        // A random report id keeps these rows apart from the rows of any other report in the
        // shared database.
        UUID report = UUID.randomUUID();
        ReportRow row = new ReportRow(report);
        row.setSectionCriteria("Campaign");
        row.put(ReportColumn.CLICKS, 5L);
        row.put(ReportColumn.CTR, 2.5);
        db.getReportRowsDao().insertAll(Collections.singletonList(row));

        List<ReportRow> rows = db.getReportRowsDao().getAllReportRows(report);

        assertEquals(1, rows.size());
        assertEquals(Long.valueOf(5), rows.get(0).get(ReportColumn.CLICKS));
        assertEquals(2.5, rows.get(0).get(ReportColumn.CTR), 1e-9);
        // IMPRESSIONS was never put, so it comes back null rather than zero.
        assertNull(rows.get(0).get(ReportColumn.IMPRESSIONS));
        assertEquals("Campaign", rows.get(0).getSectionCriteria());
    }

    @Test
    public void agencyClientsAreStoredAsJsonAndFoundBySearch() {
        AgencyClientsLocalRepository clients = new AgencyClientsLocalRepository(db.getClientDao());
        ClientInfo shoes = new ClientInfo();
        shoes.login = "shoes-client";
        shoes.vatRate = 20;
        ClientInfo hats = new ClientInfo();
        hats.login = "hats-client";
        // The all-clients query replaces the whole stored list. The "shoes" search then matches
        // only the shoes-client login, and its vatRate of 20 comes back intact.
        clients.update(ClientsLocalQuery.ofAllClients(), Arrays.asList(shoes, hats));

        List<ClientInfo> found = clients.select(ClientsLocalQuery.searchFor("shoes"));

        assertEquals(1, found.size());
        assertEquals(20f, found.get(0).vatRate, 0f);
        List<ClientInfo> all = clients.select(ClientsLocalQuery.ofAllClients());
        // The full select does not return insertion order: hats-client, added second, comes first.
        assertEquals("hats-client", all.get(0).login);
        assertEquals(2, all.size());
    }

    @Test
    public void resetKeepsTheDictionariesAndClearsTheRest() {
        db.getRegionDao().insertAll(Arrays.asList(new RegionInfo(225, "Russia"), new RegionInfo(213, "Moscow")));
        // Two region change records, at 1000 and 2000 ms; deleteByTypeThenInsert leaves only the
        // later one, and reset keeps that record.
        db.getChangesDao().deleteByTypeThenInsert(Changes.makeRegion(new Date(1000)));
        db.getChangesDao().deleteByTypeThenInsert(Changes.makeRegion(new Date(2000)));
        db.getCampaignDao().updateCampaign(campaign(1, "Shoes"));

        db.reset();

        assertEquals(2, db.getRegionDao().getCount());
        assertEquals("Moscow", db.getRegionDao().getById(213L).getName());
        assertEquals(new Date(2000), db.getChangesDao().getLatestChanges(Changes.Type.REGIONS).getLastCheckTimestamp());
        assertEquals(1, db.getChangesDao().getChanges(Changes.Type.REGIONS).size());
        assertEquals(0, db.getCampaignDao().getCount());
    }

    @Test
    public void anOlderDatabaseIsRebuiltOnUpgradeDictionariesIncluded() {
        db.getRegionDao().insertAll(Collections.singletonList(new RegionInfo(225, "Russia")));
        // Replaces the campaigns table with one holding only _id and stamps the file as version
        // 42. The helper is then closed, so the next access reopens the file and compares its
        // version.
        SQLiteDatabase file = db.getWritableDatabase();
        String campaigns = db.getCampaignDao().getTableName();
        file.execSQL("DROP TABLE " + campaigns);
        file.execSQL("CREATE TABLE " + campaigns + " (_id INTEGER primary key)");
        file.setVersion(42);
        db.close();

        // This write reopens the database. The stored version differs, so the tables are rebuilt:
        // the write lands in a full campaigns table, and the region inserted earlier is gone.
        db.getCampaignDao().updateCampaign(campaign(1, "Shoes"));

        assertEquals(0, db.getRegionDao().getCount());
        assertEquals("Shoes", db.getCampaignDao().getFirst(CampaignMapper.CAMPAIGN_ID + " = ?", "1").name);
    }
}
