/*
 * Callable whose kind, fixed at construction, picks one of three tasks for a receiver and an
 * argument: download a URL's bytes, select a locally cached entity, or resume a remote phrase. The
 * result is returned as is, and IOException from the download passes to the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;

public final class TaskCallable3 implements Callable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaskCallable3(final int i, final Object obj, final Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() throws IOException {
        final int i = this.kind;
        final Object obj = this.argument;
        final Object obj2 = this.receiver;
        return switch (i) {
            case 0 -> {
                final GlideUrlBitmapLoader loader = (GlideUrlBitmapLoader) obj2;
                final String url = (String) obj;
                final Request build = new Request.Builder().url(url).addHeader("User-Agent", HttpDefaults.USER_AGENT).build();
                // Kind 0 blocks on a synchronous OkHttp call that carries the shared user agent,
                // and returns the whole response body as a byte array.
                yield loader.client.newCall(build).execute().body().bytes();
            }
            case 1 -> BaseCachingInteractor.selectLocalEntity(
                    (BaseCachingInteractor) obj2, obj);
            // Any kind other than 0 or 1 lands here, so receiver and argument must then be a
            // PhrasesInteractor and a ShortBannerPhraseInfo.
            default -> {
                final PhrasesInteractor phrasesInteractor = (PhrasesInteractor) obj2;
                final ShortBannerPhraseInfo shortBannerPhraseInfo = (ShortBannerPhraseInfo) obj;
                yield PhrasesInteractor.resumeRemotePhrase(phrasesInteractor, shortBannerPhraseInfo);
            }
        };
    }
}
