/*
 * Value object for one video source: a required URL and MIME type, plus an optional resolution and
 * bitrate. equals, hashCode and toString cover all four fields, and a null resolution or bitrate
 * is allowed. toString labels the value DivVideoSource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class VideoSource2 {
    public final Long bitrate;
    public final String mimeType;
    public final VideoResolution resolution;
    public final Uri url;

    public VideoSource2(Uri url2, String mimeType2, VideoResolution resolution2, Long bitrate2) {
        Intrinsics.checkNotNullParameter(url2, "url");
        Intrinsics.checkNotNullParameter(mimeType2, "mimeType");
        this.url = url2;
        this.mimeType = mimeType2;
        this.resolution = resolution2;
        this.bitrate = bitrate2;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash starts from url.hashCode() times 31, combined with mimeType through
        // HashCodes.combine. Resolution and bitrate are then folded in with a multiplier of 31,
        // and a null field adds 0.
        int b = HashCodes.combine(this.mimeType, this.url.hashCode() * 31, 31);
        VideoResolution resolution2 = this.resolution;
        int i = 0;
        int hashCode = (b + (resolution2 == null ? 0 : resolution2.hashCode())) * 31;
        Long l = this.bitrate;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSource2)) {
            return false;
        }
        VideoSource2 divVideoSource = (VideoSource2) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so two sources
        // that both lack a resolution or bitrate can still match.
        if (!Intrinsics.areEqual(this.url, divVideoSource.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, divVideoSource.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, divVideoSource.resolution)) {
            return false;
        }
        if (Intrinsics.areEqual(this.bitrate, divVideoSource.bitrate)) {
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DivVideoSource(url=");
        sb.append(this.url);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(')');
        return sb.toString();
    }
}
