/*
 * Builds a Space from a Context and two style integers through the Function3 interface of a Kotlin
 * function reference. invoke unboxes both styles and null-checks the Context. It then branches on
 * whether both styles are 0 and walks a chain of exact Class comparisons, with Space as the fixed
 * target. The style values decide only which Space constructor runs. No state is kept between
 * calls, and the steps and the ViewFactory4 descriptor are the same as in the sibling image and
 * text factories.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avstaim.darkside.slab.SlotView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Function3 of (Context, defStyleAttr, defStyleRes) returning a Space. The class is chosen by
 * exact class equality against a fixed list, first match wins, and subclasses do not match. Space
 * comes after the text, image, input, bar and ProgressBar checks, so all of those are evaluated
 * and fail first.
 */
public final class AccountRowSpaceViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance. The class has no fields, so one object serves every call.
     */
    public static final AccountRowSpaceViewFactory instance = new AccountRowSpaceViewFactory();

    /**
     * Passes only constant metadata to FunctionReferenceImpl: arity 3, the owner ViewFactory4, the
     * name, the JVM descriptor and the flag 1. invoke never reads any of it, so editing these
     * arguments changes how the reference describes itself but not the Space it returns. No
     * per-object state is set, so a freshly built instance behaves like the shared one.
     */
    public AccountRowSpaceViewFactory() {
        // Arity 3 and the descriptor describe createView(Context, int, int) returning View on
        // ViewFactory4. The descriptor string has to match that signature.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Space sits deep in both chains, so every call first runs a long series of failed
     * comparisons. The unstyled chain fails 23 tests and matches on the 24th. The styled chain,
     * which has no RadioGroup entry, fails 22 and matches on the 23rd. Each test compares Class
     * objects by equality, so moving other entries changes only how many tests fail first, not the
     * result. The fallback calls at the end of both chains are never reached for this target. The
     * result is returned as Object and must be cast by the caller.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // Casting null always succeeds in Java, so a null Context passes this line and is rejected
        // only by the null check after unboxing. A non-null argument of the wrong type fails here,
        // before either style value is read.
        Context context = (Context) contextArg;
        // The arguments arrive boxed. Non-Number styles or a non-Context first argument throw
        // ClassCastException here.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // intValue narrows any Number. A Double of 0.5 truncates to 0, so a call of (ctx, 0, 0.5)
        // takes the unstyled path and calls new Space(context). A Long of 4294967297 keeps its low
        // 32 bits and becomes 1, so it takes the styled path. A null style throws here, before the
        // Context is checked.
        int defStyleRes = ((Number) styleResArg).intValue();
        // Placed after both unboxing steps, so when several arguments are bad, a style error
        // surfaces before a null Context does. The string is only the label in the exception's
        // message. The check comes before any constructor call, so a rejected call builds no
        // Space.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Unlike the text and image factories, both branches return the same class. Styles 0, 0
        // give new Space(context). Any nonzero style gives new Space(context, null, defStyleAttr,
        // defStyleRes), with both values passed on. An AND on both being 0 picks the branch, so
        // (ctx, 0, someRes) still takes the styled path. The cast to Space always holds because
        // the matching branch constructs a Space. SlotView is listed only in the styled chain, and
        // unmatched classes go to createFallback or createFallbackWithStyle.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (Space) ((Intrinsics.areEqual(Space.class, TextView.class) ? true : Intrinsics.areEqual(Space.class, AppCompatTextView.class))
                ? new AppCompatTextView(context)
                : Intrinsics.areEqual(Space.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(Space.class, ImageView.class) ? true : Intrinsics.areEqual(Space.class, AppCompatImageView.class))
                ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(Space.class, EditText.class) ? true : Intrinsics.areEqual(Space.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(Space.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(Space.class, ImageButton.class) ? true : Intrinsics.areEqual(Space.class, AppCompatImageButton.class))
                ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(Space.class, CheckBox.class) ? true : Intrinsics.areEqual(Space.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(Space.class, RadioButton.class) ? true : Intrinsics.areEqual(Space.class, AppCompatRadioButton.class))
                ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(Space.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(Space.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(Space.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(Space.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(Space.class, RatingBar.class) ? true : Intrinsics.areEqual(Space.class, AppCompatRatingBar.class))
                ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(Space.class, SeekBar.class) ? Intrinsics.areEqual(Space.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(Space.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(Space.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(Space.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(Space.class, View.class) ? new View(context)
                : Intrinsics.areEqual(Space.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(Space.class, FloatingActionButton.class) ? new FloatingActionButton(context, null)
                : Intrinsics.areEqual(Space.class, SwitchCompat.class) ? new SwitchMaterial(context, null)
                : ViewFallbackFactory.createFallback(context, Space.class))
                : (Space) (Intrinsics.areEqual(Space.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0)
                : ViewFallbackFactory.createFallbackWithStyle(Space.class, context, defStyleAttr, defStyleRes));
    }
}
