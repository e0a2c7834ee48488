/*
 * A cache key for an image URL, given either as a URL or as a non-empty string. getCacheKey
 * returns the string form, preferring the string. equals, hashCode and updateDigest all derive
 * from that string plus the signature, so a key built from a URL equals one built from its exact
 * toString text. The digest bytes and the hash are computed on first use and then reused.
 * getSafeStringUrl separately builds a percent-encoded form.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;
import java.security.MessageDigest;

public final class GlideUrlKey implements CacheKey {
    @Nullable
    public String safeStringUrl;
    @Nullable
    public URL safeUrl;
    /**
     * Filled on the first updateDigest call; volatile so a write from one thread is visible to
     * other threads.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;
    /**
     * 0 means not yet computed, so a combined hash that happens to be 0 is recomputed on every
     * call.
     */
    public int hash;
    @Nullable
    public final URL url;
    @Nullable
    public final String stringUrl;
    public final KeySignature signature;

    /**
     * The URL constructor leaves stringUrl null, so getCacheKey falls back to url.toString().
     */
    public GlideUrlKey(URL url) {
        DefaultKeySignature keySignature = KeySignature.EMPTY;
        PassportHelpers.checkNotNull(url);
        this.url = url;
        this.stringUrl = null;
        PassportHelpers.checkNotNull(keySignature);
        this.signature = keySignature;
    }

    @Override // unnamed.CacheKey
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        if (this.cacheKeyBytes == null) {
            this.cacheKeyBytes = getCacheKey().getBytes(CacheKey.UTF8_CHARSET);
        }
        messageDigest.update(this.cacheKeyBytes);
    }

    public final String getSafeStringUrl() {
        // Encodes once and caches the result; the raw string is preferred over the URL, as in
        // getCacheKey.
        if (TextUtils.isEmpty(this.safeStringUrl)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                URL url = this.url;
                PassportHelpers.checkNotNull(url);
                str = url.toString();
            }
            // Uri.encode keeps letters, digits and the listed characters and percent-encodes the
            // rest, e.g. a space becomes %20 while '/' and '?' stay.
            this.safeStringUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeStringUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof GlideUrlKey)) {
            return false;
        }
        GlideUrlKey glideUrlKey = (GlideUrlKey) obj;
        return getCacheKey().equals(glideUrlKey.getCacheKey()) && this.signature.equals(glideUrlKey.signature);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (this.hash == 0) {
            int hashCode = getCacheKey().hashCode();
            this.hash = hashCode;
            // Combines as key hash times 31 plus signature hash; the first store is overwritten
            // immediately.
            this.hash = (hashCode * 31) + this.signature.hashCode();
        }
        return this.hash;
    }

    /**
     * Rejects a null or empty string with IllegalArgumentException; url stays null, so the string
     * is the only source.
     */
    public GlideUrlKey(String str) {
        DefaultKeySignature keySignature = KeySignature.EMPTY;
        this.url = null;
        if (!TextUtils.isEmpty(str)) {
            this.stringUrl = str;
            PassportHelpers.checkNotNull(keySignature);
            this.signature = keySignature;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public final String getCacheKey() {
        String str = this.stringUrl;
        if (str == null) {
            URL url = this.url;
            PassportHelpers.checkNotNull(url);
            return url.toString();
        }
        return str;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getCacheKey();
    }
}
