/*
 * Creates the text view that RoundaboutAccountView turns into its subscription badge, packaged as
 * a Function3 reference object that takes a context and two style integers. invoke unboxes the
 * arguments and walks a fixed chain of class comparisons with TextView as the requested type.
 * Since that type is constant, the TextView comparison settles every call. Zero style values give
 * an AppCompatTextView built from the context only. Any non-zero value gives a plain TextView
 * built with both style values.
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
 * Implements Function3 with Object parameters, so argument types are checked only by the casts
 * inside invoke, not by the compiler.
 */
public final class BadgeViewFactory extends FunctionReferenceImpl implements Function3 {

    /**
     * Stateless shared instance. RoundaboutAccountView invokes it once per row for the badge, with
     * style values 0 and 0, which selects the unstyled branch.
     */
    public static final BadgeViewFactory instance = new BadgeViewFactory();

    public BadgeViewFactory() {
        // Arity 3 matches Function3. The owner, name and signature string describe
        // createView(Context, int, int) returning View, for Kotlin reflection and toString. invoke
        // never consults them.
        super(3, ViewBuilders.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 and p3 may be any Number, and intValue narrows them. So a Long of 4294967296 (2^32)
        // reads as 0 and would select the unstyled branch. A non-Number throws ClassCastException,
        // and a null throws NullPointerException.
        int defStyleAttr = ((Number) p2).intValue();
        int defStyleRes = ((Number) p3).intValue();
        // p1 must be a Context. This cast runs after both style casts, so a bad style argument
        // fails first.
        Context context = (Context) p1;
        // Only the pair 0 and 0 takes this branch. For example, defStyleAttr 0 with a non-zero
        // defStyleRes goes to the styled chain.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The first comparison group already matches because TextView.class equals
            // TextView.class. The result is new AppCompatTextView(context), and the cast to
            // TextView holds since AppCompatTextView extends it. Later branches, including
            // createDefault(context, type), belong to other requested types.
            return (TextView) ((Intrinsics.areEqual(TextView.class, TextView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(TextView.class, ImageView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(TextView.class, EditText.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(TextView.class, ImageButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(TextView.class, CheckBox.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(TextView.class, RadioButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(TextView.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(TextView.class, RatingBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(TextView.class, SeekBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context) : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(TextView.class, View.class) ? new View(context) : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null) : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context, null) : ViewFallbackFactory.createDefault(context, TextView.class));
        }
        // Here the very first comparison matches, giving new TextView(context, null, defStyleAttr,
        // defStyleRes). There is no attribute set, and both style values reach the framework
        // constructor. The AppCompat entries further on use three-argument constructors that take
        // no defStyleRes. The final createStyled fallback takes the type first and the context
        // second, the reverse of createDefault.
        return (TextView) (Intrinsics.areEqual(TextView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(TextView.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0) : ViewFallbackFactory.createStyled(TextView.class, context, defStyleAttr, defStyleRes));
    }
}
