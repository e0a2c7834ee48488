/*
 * A three-argument function reference to ViewFactory.createView that builds a FancyProgressBar
 * from a context and two integers. invoke unboxes the arguments. When both integers are zero it
 * takes a default-constructor path; otherwise it takes a styled path that passes them as the
 * defStyleAttr and defStyleRes of the view constructors. Each path is a chain of class comparisons
 * that picks a concrete constructor for known framework, AppCompat, Material and RecyclerView
 * widgets, and ends in ViewFallbackFactory. The requested class is FancyProgressBar, which is none
 * of the listed classes, so the result comes from that fallback and is cast to FancyProgressBar.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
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
import com.yandex.passport.common.ui.view.FancyProgressBar;

public final class FancyProgressBarViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the reference holds no per-call state, so one object can serve every
     * caller.
     */
    public static final FancyProgressBarViewCreator INSTANCE = new FancyProgressBarViewCreator();

    public FancyProgressBarViewCreator() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced
        // createView for Kotlin reflection and for equality between references.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Context context = (Context) o;
        // Function3 is generic, so the two ints arrive boxed as Number and are unboxed with
        // intValue.
        int p1 = ((Number) o1).intValue();
        int p2 = ((Number) o2).intValue();
        // A null context throws NullPointerException here, reported under the parameter name "p0".
        Intrinsics.checkNotNullParameter(context, "p0");
        // Zero for both style arguments means no style was asked for. That path uses the
        // context-only constructors, plus null attributes for FloatingActionButton and
        // SwitchMaterial, instead of passing zeros on.
        if (p1 == 0 && p2 == 0) {
            // In this path a framework widget and its AppCompat variant share one branch, and both
            // build the AppCompat class; a SwitchCompat request builds a SwitchMaterial. Since
            // FancyProgressBar matches no branch, ViewFallbackFactory.createDefault(context,
            // FancyProgressBar.class) supplies the view. The cast throws ClassCastException if
            // that returns some other type.
            return (FancyProgressBar) ((Intrinsics.areEqual(FancyProgressBar.class, TextView.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(FancyProgressBar.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(FancyProgressBar.class, ImageView.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(FancyProgressBar.class, EditText.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(FancyProgressBar.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(FancyProgressBar.class, ImageButton.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(FancyProgressBar.class, CheckBox.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(FancyProgressBar.class, RadioButton.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(FancyProgressBar.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(FancyProgressBar.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(FancyProgressBar.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(FancyProgressBar.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(FancyProgressBar.class, RatingBar.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(FancyProgressBar.class, SeekBar.class) ? true : Intrinsics.areEqual(FancyProgressBar.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(FancyProgressBar.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(FancyProgressBar.class, Space.class) ? new Space(context) : Intrinsics.areEqual(FancyProgressBar.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(FancyProgressBar.class, View.class) ? new View(context) : Intrinsics.areEqual(FancyProgressBar.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(FancyProgressBar.class, FloatingActionButton.class) ? new FloatingActionButton(context, null) : Intrinsics.areEqual(FancyProgressBar.class, SwitchCompat.class) ? new SwitchMaterial(context, null) : ViewFallbackFactory.createDefault(context, FancyProgressBar.class));
        }
        // Styled path: framework and AppCompat classes are matched separately here. Framework
        // widgets, Space and View get both p1 and p2. AppCompat widgets, RecyclerView, Toolbar,
        // FloatingActionButton and SwitchMaterial get only p1. SlotView gets p1 with 0 as its last
        // argument. For FancyProgressBar the chain ends in
        // ViewFallbackFactory.createStyled(FancyProgressBar.class, context, p1, p2). Example:
        // invoke(ctx, 0, 0) goes to createDefault, while invoke(ctx, someAttr, 0) reaches
        // createStyled with someAttr and 0.
        return (FancyProgressBar) (Intrinsics.areEqual(FancyProgressBar.class, TextView.class) ? new TextView(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, Button.class) ? new Button(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, ImageView.class) ? new ImageView(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, EditText.class) ? new EditText(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, Spinner.class) ? new Spinner(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, ImageButton.class) ? new ImageButton(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, CheckBox.class) ? new CheckBox(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, RadioButton.class) ? new RadioButton(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, CheckedTextView.class) ? new CheckedTextView(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, RatingBar.class) ? new RatingBar(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, SeekBar.class) ? new SeekBar(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, ProgressBar.class) ? new ProgressBar(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, Space.class) ? new Space(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, RecyclerView.class) ? new RecyclerView(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, Toolbar.class) ? new Toolbar(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, View.class) ? new View(context, null, p1, p2) : Intrinsics.areEqual(FancyProgressBar.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, SwitchCompat.class) ? new SwitchMaterial(context, null, p1) : Intrinsics.areEqual(FancyProgressBar.class, SlotView.class) ? new SlotView(context, null, p1, 0) : ViewFallbackFactory.createStyled(FancyProgressBar.class, context, p1, p2));
    }
}
