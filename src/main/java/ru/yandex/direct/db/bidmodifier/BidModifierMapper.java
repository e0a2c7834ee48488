/*
 * Converts BidModifier objects to and from rows of the bid modifier table. initDescription
 * declares the columns and three indexes, mapContentValues writes a modifier, and mapRow reads one
 * back. The level is stored as its enum ordinal, while the type and the other enum fields go
 * through each enum's safetyName and safetyValueOf helpers, so the write and read sides must use
 * matching pairs.
 */
package ru.yandex.direct.db.bidmodifier;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.AgeRange;
import ru.yandex.direct.domain.enums.BidModifierLevel;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.Gender;
import ru.yandex.direct.domain.enums.OperatingSystemType;
import ru.yandex.direct.domain.enums.YesNo;

import com.google.gson.Gson;

public class BidModifierMapper extends AbstractMapper<BidModifier> {

    /**
     * Column names; the public ones are those BidModifierDao builds its where clauses and ordering
     * from.
     */
    public static final String BID_MODIFIER_ID = "id";
    public static final String CAMPAIGN_ID = "campaignId";
    public static final String AD_GROUP_ID = "adGroupId";
    private static final String BID_MODIFIER = "value";
    public static final String LEVEL = "level";
    public static final String TYPE = "type";

    private static final String OPERATING_SYSTEM_TYPE = "operatingSystemType";
    private static final String GENDER = "gender";
    private static final String AGE_RANGE = "ageRange";
    private static final String RETARGETING_CONDITION_ID = "retargetingConditionId";
    private static final String RETARGETING_CONDITION_NAME = "retargetingConditionName";
    private static final String ENABLED = "enabled";
    private static final String ACCESSIBLE = "accessible";

    /**
     * Appended to a column name to form its index name, for example campaignId becomes
     * campaignIdBidModifierIndex.
     */
    private static final String INDEX_SUFFIX = "BidModifierIndex";

    public BidModifierMapper(@NonNull Gson jsonConverter) {
        super(jsonConverter);
    }

    @Override
    public void initDescription(@NonNull Description description) {
        description.columns.put(BID_MODIFIER_ID, "INTEGER");
        description.columns.put(CAMPAIGN_ID, "INTEGER");
        description.columns.put(AD_GROUP_ID, "INTEGER");
        description.columns.put(BID_MODIFIER, "INTEGER");
        description.columns.put(LEVEL, "TEXT");
        description.columns.put(TYPE, "TEXT");
        description.columns.put(OPERATING_SYSTEM_TYPE, "TEXT");
        description.columns.put(GENDER, "TEXT");
        description.columns.put(AGE_RANGE, "TEXT");
        // The enabled and accessible flags are kept as the text YesNo.safetyName produces.
        description.columns.put(ENABLED, "TEXT");
        description.columns.put(RETARGETING_CONDITION_ID, "INTEGER");
        description.columns.put(RETARGETING_CONDITION_NAME, "TEXT");
        description.columns.put(ACCESSIBLE, "TEXT");

        // The campaign and ad group indexes cover the columns BidModifierDao filters on when it
        // looks up or replaces modifiers.
        description.indexes.put(String.format("%s%s", BID_MODIFIER_ID, INDEX_SUFFIX), BID_MODIFIER_ID);
        description.indexes.put(String.format("%s%s", CAMPAIGN_ID, INDEX_SUFFIX), CAMPAIGN_ID);
        description.indexes.put(String.format("%s%s", AD_GROUP_ID, INDEX_SUFFIX), AD_GROUP_ID);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return BID_MODIFIER_ID;
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull BidModifier bidModifier) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(BID_MODIFIER_ID, bidModifier.getId());
        contentValues.put(CAMPAIGN_ID, bidModifier.campaignId);
        contentValues.put(AD_GROUP_ID, bidModifier.adGroupId);
        contentValues.put(BID_MODIFIER, bidModifier.value);
        // Stored as an ordinal, which BidModifierDao also filters on, so inserting or reordering
        // BidModifierLevel constants changes what existing rows mean.
        contentValues.put(LEVEL, bidModifier.level.ordinal());
        contentValues.put(TYPE, BidModifierType.safetyName(bidModifier.type));

        contentValues.put(OPERATING_SYSTEM_TYPE, OperatingSystemType.safetyName(bidModifier.operatingSystemType));
        contentValues.put(GENDER, Gender.safetyName(bidModifier.gender));
        contentValues.put(AGE_RANGE, AgeRange.safetyName(bidModifier.ageRange));
        contentValues.put(ENABLED, YesNo.safetyName(bidModifier.enabled));
        // The retargeting condition id and name are copied as they are, with no conversion.
        contentValues.put(RETARGETING_CONDITION_ID, bidModifier.retargetingConditionId);
        contentValues.put(RETARGETING_CONDITION_NAME, bidModifier.retargetingConditionName);
        contentValues.put(ACCESSIBLE, YesNo.safetyName(bidModifier.accessible));

        return contentValues;
    }

    @NonNull
    @Override
    public BidModifier mapRow(@NonNull Cursor cursor) {
        BidModifier bidModifier = new BidModifier();
        bidModifier.id = getLong(cursor, BID_MODIFIER_ID);
        bidModifier.campaignId = getLong(cursor, CAMPAIGN_ID);

        // Read as text so that a NULL column can be told apart and become a null Long; a stored
        // number comes back as its decimal text and is parsed.
        String adGroupIdStr = getString(cursor, AD_GROUP_ID);
        bidModifier.adGroupId = adGroupIdStr != null ? Long.valueOf(Long.parseLong(adGroupIdStr)) : null;

        bidModifier.value = getInt(cursor, BID_MODIFIER);
        // values() is indexed by the stored ordinal; a number outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        bidModifier.level = BidModifierLevel.values()[getInt(cursor, LEVEL)];
        // Each safetyValueOf call here reads text written by the matching safetyName call in
        // mapContentValues.
        bidModifier.type = BidModifierType.safetyValueOf(getString(cursor, TYPE));

        bidModifier.operatingSystemType = OperatingSystemType.safetyValueOf(getString(cursor, OPERATING_SYSTEM_TYPE));
        bidModifier.gender = Gender.safetyValueOf(getString(cursor, GENDER));
        bidModifier.ageRange = AgeRange.safetyValueOf(getString(cursor, AGE_RANGE));
        bidModifier.enabled = YesNo.safetyValueOf(getString(cursor, ENABLED));
        bidModifier.retargetingConditionId = getLong(cursor, RETARGETING_CONDITION_ID);
        bidModifier.retargetingConditionName = getString(cursor, RETARGETING_CONDITION_NAME);
        bidModifier.accessible = YesNo.safetyValueOf(getString(cursor, ACCESSIBLE));

        return bidModifier;
    }
}
