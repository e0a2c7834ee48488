/*
 * Function-reference object of arity three that creates an EditText-family view from a Context, a
 * default style attribute and a default style resource. It picks the view by comparing the target
 * class, fixed to EditText, against a chain of widget classes: when both style values are zero it
 * uses one-argument constructors, otherwise constructors that take the style values. Callers use
 * the shared INSTANCE and pass the two ints as boxed Numbers.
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

public final class EditTextCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance with no fields; each invoke builds a new view.
     */
    public static final EditTextCreator INSTANCE = new EditTextCreator();

    /**
     * Arguments arrive untyped: a Context, then two Numbers for the default style attribute and
     * style resource; an argument of another type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        Context p0 = (Context) contextArg;
        // intValue() on a null Number throws NullPointerException, and a Long keeps only its low
        // 32 bits.
        int intValue = ((Number) defStyleAttrArg).intValue();
        int intValue2 = ((Number) defStyleResArg).intValue();
        // The Context is checked only after the casts, which let null through, so a null context
        // is caught here and reported under the name p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Both style values zero selects the first chain, any nonzero value the second; in each
        // chain the tests run in order and the first class equal to EditText wins. Tracing (ctx,
        // 0, 0), the TextView, Button and ImageView tests fail and the EditText test returns
        // AppCompatEditText(ctx). Tracing (ctx, attr, 0) or (ctx, 0, res), the EditText test
        // returns a platform EditText(ctx, null, attr, res), so the style resource is kept but no
        // AppCompat variant is used. For other classes the first chain prefers AppCompat widgets
        // and the second drops the resource for AppCompat classes.
        return intValue == 0 && intValue2 == 0 ? !(!Intrinsics.areEqual(EditText.class, TextView.class)) || Intrinsics.areEqual(EditText.class, AppCompatTextView.class) ? new AppCompatTextView(p0) : Intrinsics.areEqual(EditText.class, Button.class) ? new Button(p0) : !(!Intrinsics.areEqual(EditText.class, ImageView.class)) || Intrinsics.areEqual(EditText.class, AppCompatImageView.class) ? new AppCompatImageView(p0) : !(!Intrinsics.areEqual(EditText.class, EditText.class)) || Intrinsics.areEqual(EditText.class, AppCompatEditText.class) ? new AppCompatEditText(p0) : Intrinsics.areEqual(EditText.class, Spinner.class) ? new Spinner(p0) : !(!Intrinsics.areEqual(EditText.class, ImageButton.class)) || Intrinsics.areEqual(EditText.class, AppCompatImageButton.class) ? new AppCompatImageButton(p0) : !(!Intrinsics.areEqual(EditText.class, CheckBox.class)) || Intrinsics.areEqual(EditText.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(p0) : !(!Intrinsics.areEqual(EditText.class, RadioButton.class)) || Intrinsics.areEqual(EditText.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(p0) : Intrinsics.areEqual(EditText.class, RadioGroup.class) ? new RadioGroup(p0) : Intrinsics.areEqual(EditText.class, CheckedTextView.class) ? new CheckedTextView(p0) : Intrinsics.areEqual(EditText.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p0) : Intrinsics.areEqual(EditText.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p0) : !(!Intrinsics.areEqual(EditText.class, RatingBar.class)) || Intrinsics.areEqual(EditText.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(p0) : !(!Intrinsics.areEqual(EditText.class, SeekBar.class)) || Intrinsics.areEqual(EditText.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(p0) : Intrinsics.areEqual(EditText.class, ProgressBar.class) ? new ProgressBar(p0) : Intrinsics.areEqual(EditText.class, Space.class) ? new Space(p0) : Intrinsics.areEqual(EditText.class, RecyclerView.class) ? new RecyclerView(p0) : Intrinsics.areEqual(EditText.class, View.class) ? new View(p0) : Intrinsics.areEqual(EditText.class, Toolbar.class) ? new Toolbar(p0) : Intrinsics.areEqual(EditText.class, FloatingActionButton.class) ? new FloatingActionButton(p0, null) : Intrinsics.areEqual(EditText.class, SwitchCompat.class) ? new SwitchMaterial(p0, null) : ViewFallbackFactory.createDefault(p0, EditText.class) : !(!Intrinsics.areEqual(EditText.class, TextView.class)) ? new TextView(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatTextView.class) ? new AppCompatTextView(p0, null, intValue) : Intrinsics.areEqual(EditText.class, Button.class) ? new Button(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, ImageView.class) ? new ImageView(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatImageView.class) ? new AppCompatImageView(p0, null, intValue) : !(!Intrinsics.areEqual(EditText.class, EditText.class)) ? new EditText(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatEditText.class) ? new AppCompatEditText(p0, null, intValue) : Intrinsics.areEqual(EditText.class, Spinner.class) ? new Spinner(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, ImageButton.class) ? new ImageButton(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatImageButton.class) ? new AppCompatImageButton(p0, null, intValue) : !(!Intrinsics.areEqual(EditText.class, CheckBox.class)) ? new CheckBox(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(p0, null, intValue) : !(!Intrinsics.areEqual(EditText.class, RadioButton.class)) ? new RadioButton(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(p0, null, intValue) : Intrinsics.areEqual(EditText.class, CheckedTextView.class) ? new CheckedTextView(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p0, null, intValue, intValue2) : !(!Intrinsics.areEqual(EditText.class, RatingBar.class)) ? new RatingBar(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(p0, null, intValue) : Intrinsics.areEqual(EditText.class, SeekBar.class) ? new SeekBar(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(p0, null, intValue) : Intrinsics.areEqual(EditText.class, ProgressBar.class) ? new ProgressBar(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, Space.class) ? new Space(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, RecyclerView.class) ? new RecyclerView(p0, null, intValue) : Intrinsics.areEqual(EditText.class, Toolbar.class) ? new Toolbar(p0, null, intValue) : Intrinsics.areEqual(EditText.class, View.class) ? new View(p0, null, intValue, intValue2) : Intrinsics.areEqual(EditText.class, FloatingActionButton.class) ? new FloatingActionButton(p0, null, intValue) : Intrinsics.areEqual(EditText.class, SwitchCompat.class) ? new SwitchMaterial(p0, null, intValue) : Intrinsics.areEqual(EditText.class, SlotView.class) ? new SlotView(p0, null, intValue, 0) : ViewFallbackFactory.createStyled(EditText.class, p0, intValue, intValue2);
    }

    public EditTextCreator() {
        // Declares arity 3 and names ViewFactory.createView taking a Context and two ints and
        // returning a View, which this reference reports as its name and signature.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }
}
