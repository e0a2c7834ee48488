package ru.yandex.direct.util.singletones;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

/**
 * Bitmap helpers for avatars.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Crops the bitmap to a circle: the centred square with the side of the shorter edge, with
     * transparent corners. The result carries the density of the given resources.
     */
    @NonNull
    public static Bitmap crop(@NonNull Resources resources, @NonNull Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        output.setDensity(resources.getDisplayMetrics().densityDpi);

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
