package ru.yandex.direct.loaders.impl.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import ru.yandex.direct.util.singletones.Utils;

/**
 * Целевой объект статистики.
 *
 * @see ReportTarget
 * @see GroupedReportSettings
 * @see SimpleReportSettings
 */
public class ReportTargetInfo implements Parcelable, Serializable {
    /**
     * Android finds this field by name through reflection when unparceling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ReportTargetInfo> CREATOR = new Parcelable.Creator<ReportTargetInfo>() {
        @Override
        public ReportTargetInfo createFromParcel(Parcel in) {
            return new ReportTargetInfo(in);
        }

        @Override
        public ReportTargetInfo[] newArray(int size) {
            return new ReportTargetInfo[size];
        }
    };

    /**
     * Null only for overall(). Every other factory method sets an id.
     */
    @Nullable
    private final Long targetId;

    /**
     * Non-null only for instances built by forPhrase.
     */
    @Nullable
    private final String phrase;

    @NonNull
    private final ReportTarget targetKind;

    /**
     * Compares the same three fields that hashCode uses, so equal targets hash alike. Keep both
     * methods in step when a field is added.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ReportTargetInfo that = (ReportTargetInfo) other;
        return targetKind == that.targetKind && Utils.equals(targetId, that.targetId)
                && Utils.equals(phrase, that.phrase);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * В случае если данный объект {@link ReportTargetInfo} не указывает конкретной фразы, метод выбросит ошибку.
     * Данный метод можно использовать только из условий возвращающих истину
     * для {@link ReportTargetInfo#isPhrase()}.
     *
     * @return фраза
     * @throws IllegalStateException если данный объект не указывает конкретной фразы.
     */
    @NonNull
    public String getPhrase() {
        // This is a precondition, not a fallback. Callers must check isPhrase() first.
        if (phrase == null) {
            throw new IllegalStateException("This ReportTargetInfo does not refer to particular phrase.");
        }

        return phrase;
    }

    @NonNull
    public ReportTarget getKind() {
        return targetKind;
    }

    /**
     * В случае если данный объект {@link ReportTargetInfo} не указывает конкретного ид некоторого
     * объекта, метод выбросит ошибку. Данный метод можно использовать только из условий, возвращающих истину
     * для некоторых из методов {@link ReportTargetInfo#isBanner()},
     * {@link ReportTargetInfo#isCampaign()}, {@link ReportTargetInfo#isGroup()},
     * {@link ReportTargetInfo#isAudienceTarget()},
     * {@link ReportTargetInfo#isPhrase()}.
     *
     * @return id
     * @throws IllegalStateException если данный объект не указывает конкретный ид некоторого объекта.
     */
    public long getTargetId() {
        // Only overall() leaves the id null. Every other kind passes this check.
        if (targetId == null) {
            throw new IllegalStateException("This ReportTargetInfo is not refer to particular target id.");
        }

        return targetId;
    }

    @Override
    public int hashCode() {
        return Utils.hash(targetKind, targetId, phrase);
    }

    public boolean isAudienceTarget() {
        return ReportTarget.AUDIENCE_TARGET.equals(targetKind);
    }

    public boolean isBanner() {
        return ReportTarget.BANNER.equals(targetKind);
    }

    public boolean isCampaign() {
        return ReportTarget.CAMPAIGN.equals(targetKind);
    }

    public boolean isGroup() {
        return ReportTarget.GROUP.equals(targetKind);
    }

    public boolean isOverall() {
        return ReportTarget.OVERALL.equals(targetKind);
    }

    public boolean isPhrase() {
        return ReportTarget.PHRASE.equals(targetKind);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, phrase, kind) must match the read order in the Parcel constructor.
        // writeSerializable also lets the null id of overall() round-trip.
        dest.writeSerializable(targetId);
        dest.writeString(phrase);
        dest.writeSerializable(targetKind);
    }

    /**
     * This constructor is private, so the factory methods below are the only way to pair a kind
     * with an id and a phrase.
     */
    private ReportTargetInfo(@Nullable Long targetId, @Nullable String phrase, @NonNull ReportTarget kind) {
        this.targetKind = kind;
        this.phrase = phrase;
        this.targetId = targetId;
    }

    private ReportTargetInfo(@NonNull Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them.
        targetId = (Long) in.readSerializable();
        phrase = in.readString();
        targetKind = (ReportTarget) in.readSerializable();
    }

    /**
     * Поиск статистики по акудиторной цели.
     *
     * @param targetId ид акудиторной цели
     * @return {@link ReportTargetInfo}, описывающий отчёт по конкретной аудиторной цели.
     */
    @NonNull
    public static ReportTargetInfo forAudienceTarget(long targetId) {
        return new ReportTargetInfo(targetId, null, ReportTarget.AUDIENCE_TARGET);
    }

    /**
     * Поиск статистики по баннеру.
     *
     * @param targetId ид баннера
     * @return {@link ReportTargetInfo}, описывающий отчёт по конкретному баннеру.
     */
    @NonNull
    public static ReportTargetInfo forBanner(long targetId) {
        return new ReportTargetInfo(targetId, null, ReportTarget.BANNER);
    }

    /**
     * Поиск статистики по кампании.
     *
     * @param targetId ид кампании
     * @return {@link ReportTargetInfo}, описывающий отчёт по конкретной кампанией.
     */
    @NonNull
    public static ReportTargetInfo forCampaign(long targetId) {
        return new ReportTargetInfo(targetId, null, ReportTarget.CAMPAIGN);
    }

    /**
     * Поиск статистики по группе объявлений.
     *
     * @param targetId ид группа объявлений
     * @return {@link ReportTargetInfo}, описывающий отчёт по конкретной группе объявлений.
     */
    @NonNull
    public static ReportTargetInfo forGroup(long targetId) {
        return new ReportTargetInfo(targetId, null, ReportTarget.GROUP);
    }

    /**
     * Поиск статистики по фразе.
     *
     * @param targetId  ид группы объявлений в которой находится фраза
     * @param keyphrase фраза
     * @return {@link ReportTargetInfo}, описывающий отчёт по конкретной фразе.
     */
    @NonNull
    public static ReportTargetInfo forPhrase(long targetId, @NonNull String keyphrase) {
        // The id here is the ad group's, so two phrases in one group differ only by their text.
        return new ReportTargetInfo(targetId, keyphrase, ReportTarget.PHRASE);
    }

    /**
     * Поиск обобщённой статистики по всем кампаниям.
     *
     * @return {@link ReportTargetInfo}, описывающий обобщённую статистику по всем кампаниям.
     */
    @NonNull
    public static ReportTargetInfo overall() {
        // This is the only kind with no id. getTargetId() throws for it.
        return new ReportTargetInfo(null, null, ReportTarget.OVERALL);
    }
}
