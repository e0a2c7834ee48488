/*
 * Builds string-backed cache keys for statistics reports, with one form for a single target and
 * one for a list section of that target. Both factories go through getStringKey, and equality,
 * hashing and toString all depend only on the resulting string.
 */
package ru.yandex.direct.interactor.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;

public class ReportKey {
    @NonNull
    private final String mKeyString;

    private ReportKey(@NonNull String keyString) {
        mKeyString = keyString;
    }

    @NonNull
    private static String getStringKey(@NonNull final ReportTargetInfo targetInfo, @NonNull final String keyPrefix) {
        final StringBuilder key = new StringBuilder(keyPrefix);
        key.append(targetInfo.getKind().name());
        // A phrase target is checked first, so its phrase is used even if the overall flag is also
        // set, and an overall target adds nothing after the kind name. For example, prefix Single,
        // a kind named K and target id 42 give SingleK42.
        if (targetInfo.isPhrase()) {
            key.append(targetInfo.getPhrase());
        } else if (!targetInfo.isOverall()) {
            key.append(targetInfo.getTargetId());
        }
        return key.toString();
    }

    @NonNull
    private static String getStringKeyForTarget(@NonNull final ReportTargetInfo targetInfo) {
        return getStringKey(targetInfo, "Single");
    }

    @NonNull
    public static ReportKey forList(@NonNull final ReportTargetInfo targetInfo, @NonNull final Section section) {
        return new ReportKey(getStringKeyForList(targetInfo, section));
    }

    @NonNull
    public static ReportKey forTarget(@NonNull final ReportTargetInfo targetInfo) {
        return new ReportKey(getStringKeyForTarget(targetInfo));
    }

    @NonNull
    private static String getStringKeyForList(@NonNull final ReportTargetInfo targetInfo,
                                              @NonNull final Section section) {
        // The section's string form is appended after the target part, so the key is ListK42
        // followed by the section text.
        return getStringKey(targetInfo, "List") + section;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        return obj instanceof ReportKey && ((ReportKey) obj).mKeyString.equals(mKeyString);
    }

    @Override
    public int hashCode() {
        return mKeyString.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return mKeyString;
    }
}
