/*
 * Defines the statistics breakdowns a report can be split by, each with a title string resource
 * and the report columns it needs. For a given report target, getAllSections builds the dropdown
 * list from a target-specific head list plus every constant from AD_NETWORK_TYPE to the end.
 * getDefaultSection picks one entry of that head list. The five WHOLE_ constants show totals with
 * no breakdown, which isWhole reports.
 */
package ru.yandex.direct.domain.statistics;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.util.singletones.Utils;

public enum Section {

    /**
     * Whole sections need only the name column, while the breakdown sections for campaigns,
     * groups, ads and criteria also carry the id column.
     */
    WHOLE_ACCOUNT(R.string.section_account, ReportColumn.ACCOUNT),
    WHOLE_CAMPAIGN(R.string.section_whole_campaign, ReportColumn.CAMPAIGN_NAME),
    WHOLE_AD_GROUP(R.string.section_whole_ad_group, ReportColumn.AD_GROUP_NAME),
    WHOLE_AD(R.string.section_whole_ad, ReportColumn.AD_NAME),
    WHOLE_CRITERIA(R.string.section_whole_criteria, ReportColumn.CRITERION),

    CAMPAIGN_TYPE(R.string.section_campaign_type, ReportColumn.CAMPAIGN_TYPE),
    CAMPAIGN(R.string.section_campaign, ReportColumn.CAMPAIGN_NAME, ReportColumn.CAMPAIGN_ID),

    AD_GROUP(R.string.section_ad_group, ReportColumn.AD_GROUP_NAME, ReportColumn.AD_GROUP_ID),
    AD_NUMBER(R.string.section_ad, ReportColumn.AD_NAME, ReportColumn.AD_ID),
    CRITERIA(R.string.section_criteria, ReportColumn.CRITERION, ReportColumn.CRITERION_ID),
    AD_NETWORK_TYPE(R.string.section_ad_network_type, ReportColumn.AD_NETWORK_TYPE),
    PLACEMENT(R.string.section_placement, ReportColumn.PLACEMENT),
    EXTERNAL_NETWORK_NAME(R.string.section_external_network_name, ReportColumn.EXTERNAL_NETWORK_NAME),
    TARGETING_LOCATION(R.string.section_targeting_location, ReportColumn.TARGETING_LOCATION_NAME),
    LOCATION_OF_PRESENCE(R.string.section_location_of_presence, ReportColumn.LOCATION_OF_PRESENCE_NAME),
    SLOT(R.string.section_slot, ReportColumn.SLOT),
    AD_FORMAT(R.string.section_ad_format, ReportColumn.AD_FORMAT),
    DEVICE(R.string.section_device, ReportColumn.DEVICE),
    MOBILE_PLATFORM(R.string.section_mobile_platform, ReportColumn.MOBILE_PLATFORM),
    CARRIER_TYPE(R.string.section_carrier_type, ReportColumn.CARRIER_TYPE),
    GENDER(R.string.section_gender, ReportColumn.GENDER),
    AGE(R.string.section_age, ReportColumn.AGE), ;

    /** Название секции */
    private final int mTitleResId;

    /** Список колонок, необходимых для секции */
    @NonNull
    private final List<ReportColumn> mReportSectionColumns;

    Section(@StringRes int titleResId, @NonNull ReportColumn... reportSectionColumns) {
        mTitleResId = titleResId;
        // Arrays.asList wraps the varargs array as a fixed-size list, so the list handed out by
        // getColumns rejects add and remove.
        mReportSectionColumns = Arrays.asList(reportSectionColumns);
    }

    /**
     * @return все возможные секции для конкретного фрагмента
     */
    @NonNull
    public static List<Section> getAllSections(@NonNull ReportTarget reportTarget) {
        // The slice is taken by ordinal, so the constants declared from AD_NETWORK_TYPE onward are
        // appended for every target, and declaration order decides which constants are shared. For
        // CAMPAIGN this gives the 4 head sections followed by the 12 shared ones, AD_NETWORK_TYPE
        // through AGE, for 16 in all.
        List<Section> result = new ArrayList<>();
        result.addAll(getFragmentSpecificSections(reportTarget));
        result.addAll(Arrays.asList(values())
                .subList(Section.AD_NETWORK_TYPE.ordinal(), values().length));
        return result;
    }

    /**
     * @return возвращает секцию, которая должна быть по умолчанию
     */
    @NonNull
    public static Section getDefaultSection(@NonNull ReportTarget reportTarget) {
        // Each returned default appears in the head list that getFragmentSpecificSections gives
        // for the same target, so the default is always selectable. Targets not listed fall back
        // to CAMPAIGN, which the account-level list contains.
        switch (reportTarget) {
            case CAMPAIGN:
                return AD_GROUP;
            case GROUP:
            case BANNER:
                return CRITERIA;
            case PHRASE:
            case AUDIENCE_TARGET:
                return AD_NUMBER;
            default:
                return CAMPAIGN;
        }
    }

    /**
     * @return возвращает список секций, который нужно отображать в выпадающем списке в текущем фрагменте
     */
    @NonNull
    private static List<Section> getFragmentSpecificSections(@NonNull ReportTarget reportTarget) {
        // Targets other than the five named cases get the account-level list, the only one that
        // offers WHOLE_ACCOUNT, CAMPAIGN_TYPE and CAMPAIGN.
        switch (reportTarget) {
            case CAMPAIGN:
                return Arrays.asList(WHOLE_CAMPAIGN, AD_GROUP, AD_NUMBER, CRITERIA);
            case GROUP:
                return Arrays.asList(WHOLE_AD_GROUP, AD_NUMBER, CRITERIA);
            case BANNER:
                return Arrays.asList(WHOLE_AD, CRITERIA);
            case PHRASE:
            case AUDIENCE_TARGET:
                return Arrays.asList(WHOLE_CRITERIA, AD_NUMBER);
            default:
                return Arrays.asList(WHOLE_ACCOUNT, CAMPAIGN_TYPE, CAMPAIGN, AD_GROUP, AD_NUMBER, CRITERIA);
        }
    }

    /**
     * @return <b>true</b>, если секция является суммарной и не отображает разбиение
     */
    public boolean isWhole() {
        // True for the five WHOLE_ constants and false for every breakdown section.
        return Utils.in(this, new Section[]{WHOLE_ACCOUNT, WHOLE_CAMPAIGN, WHOLE_AD_GROUP, WHOLE_AD, WHOLE_CRITERIA});
    }

    /**
     * @return список колонок, необходимых для секции
     */
    @NonNull
    public List<ReportColumn> getColumns() {
        return mReportSectionColumns;
    }

    @NonNull
    public String getTitle(@NonNull Resources resources) {
        // Resolves the title in the locale of the given resources at call time, rather than
        // storing text in the enum.
        return resources.getString(mTitleResId);
    }
}
