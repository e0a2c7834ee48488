/*
 * Function object that builds a view from a Context and two integer style arguments, mirroring
 * ViewFactory2.createView. The requested type is fixed to SlotView. When both integers are zero it
 * uses plain constructors, otherwise the styled ones. Because SlotView.class is compared against
 * each listed widget class, the unstyled path ends in ViewFallbackFactory.createFallback and the
 * styled path ends in the SlotView case.
 */
package unnamed;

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
 * Implements the three-argument function interface, so invoke receives the context and both
 * integers as untyped objects.
 */
public final class CreateViewFunction extends FunctionReferenceBase implements TernaryFunction {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final CreateViewFunction INSTANCE = new CreateViewFunction();

    public CreateViewFunction() {
        // The arity 3, the owner ViewFactory2, the name createView and its JVM signature describe
        // the referenced method.
        super(3, ViewFactory2.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // A non-Context first argument or non-Number integers fail these casts.
        Context p02 = (Context) p0;
        // In the styled constructors the first integer is passed as the default style attribute,
        // the third argument of the platform View four-argument constructor.
        int intValue = ((Number) p1).intValue();
        // The second integer is the default style resource. The AppCompat, RecyclerView, Toolbar,
        // FloatingActionButton and SwitchMaterial constructors take only three arguments, so it is
        // dropped for them.
        int intValue2 = ((Number) p2).intValue();
        // A null context throws before any view is built.
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Both integers must be zero for the plain branch: (ctx, 0, 0) picks plain constructors,
        // while (ctx, 0, 5) goes to the styled branch. In the plain branch, platform types map to
        // their AppCompat versions where one exists, SwitchCompat maps to SwitchMaterial, and
        // FloatingActionButton gets a null attribute set. Traced through: (ctx, 0, 0) matches no
        // listed class and returns ViewFallbackFactory.createFallback(ctx, SlotView.class); (ctx,
        // 7, 3) reaches the SlotView case and returns new SlotView(ctx, null, 7, 0), ignoring the
        // 3.
        return intValue == 0 && intValue2 == 0 ? (SlotView) ((Intrinsics.areEqual(SlotView.class, TextView.class) || Intrinsics.areEqual(SlotView.class, AppCompatTextView.class)) ? new AppCompatTextView(p02) : Intrinsics.areEqual(SlotView.class, Button.class) ? new Button(p02) : (Intrinsics.areEqual(SlotView.class, ImageView.class) || Intrinsics.areEqual(SlotView.class, AppCompatImageView.class)) ? new AppCompatImageView(p02) : (Intrinsics.areEqual(SlotView.class, EditText.class) || Intrinsics.areEqual(SlotView.class, AppCompatEditText.class)) ? new AppCompatEditText(p02) : Intrinsics.areEqual(SlotView.class, Spinner.class) ? new Spinner(p02) : (Intrinsics.areEqual(SlotView.class, ImageButton.class) || Intrinsics.areEqual(SlotView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(p02) : (Intrinsics.areEqual(SlotView.class, CheckBox.class) || Intrinsics.areEqual(SlotView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(p02) : (Intrinsics.areEqual(SlotView.class, RadioButton.class) || Intrinsics.areEqual(SlotView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(p02) : Intrinsics.areEqual(SlotView.class, RadioGroup.class) ? new RadioGroup(p02) : Intrinsics.areEqual(SlotView.class, CheckedTextView.class) ? new CheckedTextView(p02) : Intrinsics.areEqual(SlotView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p02) : Intrinsics.areEqual(SlotView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p02) : (Intrinsics.areEqual(SlotView.class, RatingBar.class) || Intrinsics.areEqual(SlotView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(p02) : (Intrinsics.areEqual(SlotView.class, SeekBar.class) || Intrinsics.areEqual(SlotView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(p02) : Intrinsics.areEqual(SlotView.class, ProgressBar.class) ? new ProgressBar(p02) : Intrinsics.areEqual(SlotView.class, Space.class) ? new Space(p02) : Intrinsics.areEqual(SlotView.class, RecyclerView.class) ? new RecyclerView(p02) : Intrinsics.areEqual(SlotView.class, View.class) ? new View(p02) : Intrinsics.areEqual(SlotView.class, Toolbar.class) ? new Toolbar(p02) : Intrinsics.areEqual(SlotView.class, FloatingActionButton.class) ? new FloatingActionButton(p02, null) : Intrinsics.areEqual(SlotView.class, SwitchCompat.class) ? new SwitchMaterial(p02, null) : ViewFallbackFactory.createFallback(p02, SlotView.class)) : (SlotView) (Intrinsics.areEqual(SlotView.class, TextView.class) ? new TextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatTextView.class) ? new AppCompatTextView(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, Button.class) ? new Button(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, ImageView.class) ? new ImageView(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatImageView.class) ? new AppCompatImageView(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, EditText.class) ? new EditText(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatEditText.class) ? new AppCompatEditText(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, Spinner.class) ? new Spinner(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, ImageButton.class) ? new ImageButton(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatImageButton.class) ? new AppCompatImageButton(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, CheckBox.class) ? new CheckBox(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, RadioButton.class) ? new RadioButton(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, CheckedTextView.class) ? new CheckedTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, RatingBar.class) ? new RatingBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, SeekBar.class) ? new SeekBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, ProgressBar.class) ? new ProgressBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, Space.class) ? new Space(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, RecyclerView.class) ? new RecyclerView(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, Toolbar.class) ? new Toolbar(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, View.class) ? new View(p02, null, intValue, intValue2) : Intrinsics.areEqual(SlotView.class, FloatingActionButton.class) ? new FloatingActionButton(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, SwitchCompat.class) ? new SwitchMaterial(p02, null, intValue) : Intrinsics.areEqual(SlotView.class, SlotView.class) ? new SlotView(p02, null, intValue, 0) : ViewFallbackFactory.createFallbackWithStyle(SlotView.class, p02, intValue, intValue2));
    }
}
