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
 * Function reference to a three-argument createView(Context, int, int) on ViewFactory4, fixed to
 * ImageView as the target class. Use the shared instance.
 */
public final class ImageViewFunction extends FunctionReferenceImpl implements Function3 {
    public static final ImageViewFunction instance = new ImageViewFunction();

    public ImageViewFunction() {
        // The values are arity 3, the owner class, the function name and its JVM signature. They
        // must stay in step with the createView(Context, int, int) being referenced.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive boxed. Any Number is accepted for the two ints. A first argument that
        // is not a Context throws ClassCastException.
        Context p0 = (Context) o;
        // i is passed as the defStyleAttr and i2 as the defStyleRes argument of the Android view
        // constructors.
        int i = ((Number) o1).intValue();
        int i2 = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The one-argument constructors are used only when both style values are 0. With any
        // non-zero value, the styled constructors below are used instead.
        if (i == 0 && i2 == 0) {
            // In this branch plain framework classes are mapped to their AppCompat variants. With
            // ImageView as the target, the chain stops at the ImageView test and builds an
            // AppCompatImageView.
            View view = (Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(p0) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(p0) : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(p0) : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(p0) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(p0) : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(p0) : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(p0) : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(p0) : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(p0) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(p0) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p0) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p0) : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(p0) : (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(p0) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(p0) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(p0) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(p0) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(p0) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(p0) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(p0, null) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(p0, null) : ViewFactory5.createView(p0, ImageView.class);
            // Both branches build an ImageView subclass, so this cast succeeds.
            return (ImageView) view;
        }
        // The styled branch does not map to AppCompat. For ImageView it calls the four-argument
        // framework constructor and yields a plain ImageView. The concrete class therefore depends
        // on whether a style was given. The AppCompat constructors in this chain take only i, so
        // i2 is not passed to them.
        View view2 = Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(p0, null, i) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(p0, null, i) : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(p0, null, i) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(p0, null, i) : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(p0, null, i) : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(p0, null, i) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(p0, null, i) : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(p0, null, i) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(p0, null, i) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(p0, null, i) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(p0, null, i, i2) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(p0, null, i) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(p0, null, i) : Intrinsics.areEqual(ImageView.class, SlotView.class) ? new SlotView(p0, null, i, 0) : ViewFactory5.createViewWithStyle(ImageView.class, p0, i, i2);
        return (ImageView) view2;
    }
}
