/*
 * Holds status text with a subtitle and footer that may be null. Only status is checked non-null
 * at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Информация о статусе
 */
public class StatusInfo {
    public final String status;
    public final String subtitle;
    public final String footer;

    public StatusInfo(String status, String subtitle, String footer) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
