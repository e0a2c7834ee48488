/*
 * Starts PinCodeActivity the same way the app does: the builder starts it for a result from a host
 * activity, and the intent captured from the host is used to build the real activity. Keys are
 * tapped by finding numpad child views by label. Progress is read by counting indicator dots whose
 * drawable came from the filled-circle resource. Two flows are covered: creating a four-digit PIN,
 * with undo and a confirmation step that starts over on a mismatch, and validating a PIN where the
 * entry survives recreation and a forgotten PIN is returned.
 */
package ru.yandex.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import ru.yandex.pincode.dots.PinInputIndicatorView;
import ru.yandex.pincode.numpad.NumpadView;

/**
 * PinCodeActivity started as the app starts it: through its builder, from the manifest entry. Its
 * rules beside the lock path of PinLockTest: a new PIN must be confirmed, undo, and a forgotten PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinCodeActivityTest {

    private static final int REQUEST_CODE = 7;

    @Test
    public void createsPinAfterConfirmation() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The builder starts the activity for a result from the host. The captured intent is what
        // carries the mode and toolbar extras into the activity built next.
        PinCodeActivity.builder().createNewPinCode().setToolbarVisible(true).setRequestCode(REQUEST_CODE).start(host);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(REQUEST_CODE, started.requestCode);
        PinCodeActivity activity = Robolectric.buildActivity(PinCodeActivity.class, started.intent).setup().get();

        assertEquals("Enter new PIN code", title(activity));
        // Entry goes "12", then undo leaves "1", then "234" completes "1234". The fourth digit
        // moves to the repeat step and clears every dot.
        type(activity, "12");
        assertEquals(2, filledDots(activity));
        tapUndo(activity);
        assertEquals(1, filledDots(activity));
        type(activity, "234");
        assertEquals("Repeat PIN code", title(activity));
        assertEquals(0, filledDots(activity));

        // A different confirmation starts over from the first entry.
        type(activity, "1235");
        assertEquals("Enter new PIN code", title(activity));
        assertFalse(activity.isFinishing());

        // "1234" is entered again as the new PIN and "1234" as its repeat. They match, so the
        // activity finishes with RESULT_OK and code "1234".
        type(activity, "12341234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1234", PinCodeActivity.getExtraPinCode(shadowOf(activity).getResultIntent()).getCode());
    }

    @Test
    public void keepsEntryAcrossRecreationAndReportsForgottenPin() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PinCodeActivity.builder().validatePinCode("2580").setRequestCode(REQUEST_CODE).start(host);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<PinCodeActivity> controller = Robolectric.buildActivity(PinCodeActivity.class, intent).setup();

        // "1111" is a full four-digit attempt and is refused. "25" then leaves two dots entered.
        type(controller.get(), "1111");
        type(controller.get(), "25");
        // Recreation must keep the partial "25", because two dots are still filled afterwards. The
        // forgot button is visible after the refused attempt.
        controller.recreate();
        PinCodeActivity activity = controller.get();
        assertEquals(2, filledDots(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pin_code_forgot_button).getVisibility());

        activity.findViewById(R.id.pin_code_forgot_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the dialog's positive button left on the main looper, so the finish and the
        // result are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PinCodeActivity.getExtraPinCode(shadowOf(activity).getResultIntent()).isForgotten());
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.pin_code_title)).getText().toString();
    }

    /**
     * A dot counts as filled only when Robolectric's shadow reports that its drawable was created
     * from ic_circle_filled. Any other drawable counts as empty.
     */
    private static int filledDots(Activity activity) {
        PinInputIndicatorView dots = activity.findViewById(R.id.pin_code_dots);
        int filled = 0;
        for (int i = 0; i < dots.getChildCount(); i++) {
            android.widget.ImageView dot = (android.widget.ImageView) dots.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.ic_circle_filled) {
                filled++;
            }
        }
        return filled;
    }

    /**
     * Each character is tapped as a separate numpad key, so a string of eight digits covers both
     * the new-PIN step and its repeat.
     */
    private static void type(Activity activity, String digits) {
        NumpadView numpad = activity.findViewById(R.id.pin_code_numpad);
        for (char digit : digits.toCharArray()) {
            keyView(numpad, String.valueOf(digit)).performClick();
        }
    }

    private static void tapUndo(Activity activity) {
        NumpadView numpad = activity.findViewById(R.id.pin_code_numpad);
        // UNDO is the last key of the portrait layout.
        RecyclerView.ViewHolder holder = numpad.findViewHolderForAdapterPosition(numpad.getAdapter().getItemCount() - 1);
        holder.itemView.performClick();
    }

    /**
     * Searches only the numpad's attached children, so a key must be laid out to be found. If no
     * TextView's text equals the label, the test fails with an AssertionError.
     */
    private static View keyView(NumpadView numpad, String label) {
        for (int i = 0; i < numpad.getChildCount(); i++) {
            View child = numpad.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError("no numpad key " + label);
    }
}
