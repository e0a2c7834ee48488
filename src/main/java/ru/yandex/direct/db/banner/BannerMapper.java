/*
 * Converts ShortBannerInfo objects to and from rows of the banner table. initDescription declares
 * the columns, indexes on campaign and searchable title, and the columns used for searching.
 * mapContentValues writes a banner, and mapRow reads one back from the cursor. Enum fields are
 * stored by constant name and parsed with valueOf, and the title is stored twice, once as given
 * and once lowercased for search.
 */
package ru.yandex.direct.db.banner;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.api5.ads.AdState;
import ru.yandex.direct.web.api5.ads.AdStatus;
import ru.yandex.direct.web.api5.ads.AdType;

import com.google.gson.Gson;

public class BannerMapper extends AbstractMapper<ShortBannerInfo> {
    /**
     * Public names are the ones other classes filter or update by, such as BannerDao's campaign,
     * group and state conditions; the private ones are only written and read here.
     */
    public static final String BANNER_ID = "bannerID";
    public static final String CAMPAIGN_ID = "campaignId";
    public static final String TITLE = "title";
    public static final String TEXT = "text";
    private static final String STATUS_PHONE_MODERATE = "statusPhoneModerate";
    private static final String STATUS_SITE_LINKS_MODERATE = "siteLinkStatus";
    private static final String SEARCHABLE_TITLE = "searchableTitle";
    public static final String BANNER_STATE = "state";
    public static final String AD_GROUP_ID = "adGroupID";
    public static final String CREATIVE_ID = "creativeId";
    private static final String BANNER_STATUS = "status";
    private static final String AD_TYPE = "adType";
    private static final String DOMAIN = "domain";
    private static final String PREVIEW_URL = "previewUrl";

    public BannerMapper(@NonNull Gson jsonConverter) {
        super(jsonConverter);
    }

    @Override
    public void initDescription(@NonNull Description description) {
        description.columns.put(BANNER_ID, "INTEGER PRIMARY KEY");
        description.columns.put(CAMPAIGN_ID, "INTEGER");
        description.columns.put(TITLE, "TEXT");
        description.columns.put(SEARCHABLE_TITLE, "TEXT");
        description.columns.put(TEXT, "TEXT");
        description.columns.put(DOMAIN, "TEXT");
        description.columns.put(BANNER_STATUS, "TEXT");
        description.columns.put(STATUS_PHONE_MODERATE, "TEXT");
        description.columns.put(BANNER_STATE, "TEXT");
        description.columns.put(STATUS_SITE_LINKS_MODERATE, "TEXT");
        description.columns.put(AD_GROUP_ID, "INTEGER");
        description.columns.put(CREATIVE_ID, "INTEGER");
        description.columns.put(AD_TYPE, "TEXT");
        description.columns.put(PREVIEW_URL, "TEXT");

        description.indexes.put("campaignIdBannerIndex", CAMPAIGN_ID);
        description.indexes.put("searchableTitleBannerIndex", SEARCHABLE_TITLE);

        // Searching runs over the lowercased title copy and the text column, not over the original
        // title.
        description.searchable = new String[]{SEARCHABLE_TITLE, TEXT};
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return BANNER_ID;
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull ShortBannerInfo banner) {
        ContentValues values = new ContentValues();

        values.put(BANNER_ID, banner.bannerID);
        values.put(CAMPAIGN_ID, banner.campaignId);
        values.put(CREATIVE_ID, banner.creativeId);
        values.put(TITLE, banner.title);
        // The title, falling back to the default given to Safe.getOrDefault, is lowercased into
        // the searchable column, while TITLE keeps the title unchanged.
        values.put(SEARCHABLE_TITLE, Safe.getOrDefault(banner.title, "").toLowerCase());
        values.put(TEXT, banner.text);
        values.put(DOMAIN, banner.siteLink);
        // Status and state are written by enum name, so both must be set, because name() is called
        // on them directly. mapRow parses them with valueOf, which throws IllegalArgumentException
        // for text that matches no constant, so renaming a constant breaks loading of older rows.
        values.put(BANNER_STATUS, banner.status.name());
        values.put(BANNER_STATE, banner.state.name());
        values.put(AD_GROUP_ID, banner.adGroupID);

        // The ad type is optional: null is stored as SQL NULL, and mapRow turns NULL back into
        // null before it would call valueOf.
        AdType adType = banner.adType;
        values.put(AD_TYPE, adType == null ? null : adType.name());
        values.put(PREVIEW_URL, banner.previewUrl);

        return values;
    }

    @NonNull
    @Override
    public ShortBannerInfo mapRow(@NonNull Cursor cursor) {
        ShortBannerInfo banner = new ShortBannerInfo();
        // Columns are located by name, so the cursor must select every column declared in
        // initDescription.
        banner.bannerID = cursor.getLong(cursor.getColumnIndex(BANNER_ID));
        banner.campaignId = cursor.getLong(cursor.getColumnIndex(CAMPAIGN_ID));
        banner.creativeId = cursor.getLong(cursor.getColumnIndex(CREATIVE_ID));
        banner.title = cursor.getString(cursor.getColumnIndex(TITLE));
        banner.text = cursor.getString(cursor.getColumnIndex(TEXT));
        banner.siteLink = cursor.getString(cursor.getColumnIndex(DOMAIN));
        banner.status = AdStatus.valueOf(cursor.getString(cursor.getColumnIndex(BANNER_STATUS)));
        banner.state = AdState.valueOf(cursor.getString(cursor.getColumnIndex(BANNER_STATE)));
        banner.adGroupID = cursor.getLong(cursor.getColumnIndex(AD_GROUP_ID));

        String adType = cursor.getString(cursor.getColumnIndex(AD_TYPE));
        banner.adType = adType == null ? null : AdType.valueOf(adType);
        banner.previewUrl = getString(cursor, PREVIEW_URL);

        return banner;
    }
}
