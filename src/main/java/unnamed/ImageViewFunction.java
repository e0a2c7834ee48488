/*
 * Implements a three-argument function that builds an ImageView from a context, a default style
 * attribute and a default style resource. Each type-test chain compares ImageView.class with a
 * list of view classes, so each chain resolves to a single branch. Both style values zero give an
 * AppCompatImageView. Any nonzero value takes the styled chain. Classes matched by neither chain
 * would fall back to the ViewFactory5 helpers.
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
 * Extends the Kotlin function-reference base so the object acts as a reference to
 * ViewFactory4.createView with arity 3. The shared instance field avoids creating a new reference
 * for each use.
 */
public final class ImageViewFunction extends FunctionReferenceImpl implements Function3 {
    public static final ImageViewFunction instance = new ImageViewFunction();

    public ImageViewFunction() {
        // The signature string describes a method taking a Context and two ints and returning a
        // View, which matches the three arguments invoke unpacks.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        Context context = (Context) contextArg;
        // defStyleAttr and defStyleRes are passed as the same-named arguments of the Android view
        // constructors.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // intValue truncates a non-integer Number; for example, a Double of 2.7 becomes 2.
        int defStyleRes = ((Number) styleResArg).intValue();
        // The null check runs after the cast. A null context passes the cast and is rejected here,
        // with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Both values must be zero to take the unstyled path. For example, defStyleAttr 0 with
        // defStyleRes 5 goes to the styled chain below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Each test pairs a framework class with its AppCompat subclass and maps both to the
            // AppCompat widget; for example, SwitchCompat maps to SwitchMaterial. With
            // ImageView.class as the first operand, the ImageView test matches and an
            // AppCompatImageView is created. FloatingActionButton and SwitchMaterial are built
            // with a null attribute set, and the other widgets with the context only.
            View view = (Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null) : ViewFactory5.createView(context, ImageView.class);
            // The cast holds because AppCompatImageView extends ImageView.
            return (ImageView) view;
        }
        // The styled branch does not map to AppCompat. For ImageView it calls the four-argument
        // framework constructor and yields a plain ImageView. The concrete class therefore depends
        // on whether a style was given. The AppCompat constructors in this chain take only
        // defStyleAttr, so defStyleRes is not passed to them.
        View view2 = Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0) : ViewFactory5.createViewWithStyle(ImageView.class, context, defStyleAttr, defStyleRes);
        // The cast holds for the styled result as well. In the styled chain, SlotView is given 0
        // as its last argument, while the ViewFactory5 fallback receives both defStyleAttr and
        // defStyleRes.
        return (ImageView) view2;
    }
}
