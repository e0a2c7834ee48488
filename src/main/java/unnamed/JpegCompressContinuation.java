/*
 * Coroutine body that encodes a bitmap as JPEG bytes at quality 85 and then frees both bitmaps.
 * create copies the two captured bitmaps into a fresh instance, and invoke chains create with
 * invokeSuspend. invokeSuspend does all the work in one step with no suspension point and returns
 * the byte array as the coroutine result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.UpdateAvatarUseCase$resizeImage$2", f = "UpdateAvatarUseCase.kt", l = {}, m = "invokeSuspend")
public final class JpegCompressContinuation extends ts7 implements Function2 {
    public final Bitmap $bitmap;
    public final Bitmap $originalBitmap;

    public JpegCompressContinuation(Bitmap bitmap, Bitmap originalBitmap, Continuation<? super JpegCompressContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$bitmap = bitmap;
        this.$originalBitmap = originalBitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Bitmap bitmap = this.$bitmap;
        Bitmap originalBitmap = this.$originalBitmap;
        return (Continuation<Unit>) (Continuation) new JpegCompressContinuation(bitmap, originalBitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((JpegCompressContinuation) create((e61) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        na1.I(result);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = this.$bitmap;
        Bitmap originalBitmap = this.$originalBitmap;
        byte[] byteArray;
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            // Both bitmaps are recycled right after compression, so the caller must not draw or
            // reuse either one once this has run; if compress throws, neither is recycled.
            originalBitmap.recycle();
            bitmap.recycle();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            // The rethrow inside try/finally hands the failure to na1.l together with the stream,
            // then lets the original throwable propagate unchanged.
            try {
                throw th;
            } finally {
                na1.l(byteArrayOutputStream, th);
            }
        }
        // On success the same helper is called with null as the throwable, after the bytes were
        // already taken from the stream.
        na1.l(byteArrayOutputStream, null);
        return byteArray;
    }
}
