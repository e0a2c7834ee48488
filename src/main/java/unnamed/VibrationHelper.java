package unnamed;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * The PIN screen's wrong-entry vibration from API 26 on: one shot of 300 ms at amplitude 64.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class VibrationHelper {

    private static final long SHOT_DURATION_MS = 300;
    private static final int SHOT_AMPLITUDE = 64;

    private VibrationHelper() {
    }

    @NonNull
    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(SHOT_DURATION_MS, SHOT_AMPLITUDE);
    }
}
