/*
 * Function reference to a createView(Context, int, int) factory specialised for the View class,
 * taking a context, a style attribute and a style resource. Both style values zero selects the
 * unstyled path, built with the context alone; any nonzero value selects the styled path, which
 * passes the values to the widget's constructor. Each path compares the requested class with a
 * list of widget classes and builds the first match. Because the requested class here is
 * View.class, the first check to succeed is the View one on either path, so the result is a plain
 * View.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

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

/** Function reference that creates a plain {@link View}, optionally with a style attribute and resource. */
public final class ViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * The reference holds no state, so this single shared instance can serve every call.
     */
    public static final ViewCreator INSTANCE = new ViewCreator();

    public ViewCreator() {
        // Arity 3 and the JVM signature describe the referenced createView(Context, int, int)
        // returning View on ViewFactory4.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        Context context = (Context) contextArg;
        int intValue = ((Number) styleAttrArg).intValue();
        int intValue2 = ((Number) styleResArg).intValue();
        // A null context is reported under the parameter name "p0" before any view is built.
        Intrinsics.checkNotNullParameter(context, "p0");
        // The styled path is taken when either value is nonzero, e.g. attribute 0 with resource 5
        // still goes here; only attribute 0 with resource 0 goes to the unstyled path.
        if (intValue != 0 || intValue2 != 0) {
            if (Intrinsics.areEqual(View.class, TextView.class)) {
                // Platform widgets take the four-argument constructor, receiving both the
                // attribute and the resource.
                return new TextView(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatTextView.class)) {
                // AppCompat widgets take only the attribute, so any style resource given is
                // dropped for them.
                return new AppCompatTextView(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, Button.class)) {
                return new Button(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, ImageView.class)) {
                return new ImageView(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatImageView.class)) {
                return new AppCompatImageView(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, EditText.class)) {
                return new EditText(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatEditText.class)) {
                return new AppCompatEditText(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, Spinner.class)) {
                return new Spinner(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, ImageButton.class)) {
                return new ImageButton(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, CheckBox.class)) {
                return new CheckBox(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, RadioButton.class)) {
                return new RadioButton(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, CheckedTextView.class)) {
                return new CheckedTextView(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, RatingBar.class)) {
                return new RatingBar(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, SeekBar.class)) {
                return new SeekBar(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, ProgressBar.class)) {
                return new ProgressBar(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, Space.class)) {
                // Space takes both style values here, while on the unstyled path it is built from
                // the context alone.
                return new Space(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, RecyclerView.class)) {
                // RecyclerView and Toolbar, like the AppCompat widgets, receive the attribute but
                // not the resource.
                return new RecyclerView(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, Toolbar.class)) {
                return new Toolbar(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, View.class)) {
                // With View.class as the requested class this is the branch that returns, building
                // a plain View with both style values.
                return new View(context, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(View.class, FloatingActionButton.class)) {
                return new FloatingActionButton(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, SwitchCompat.class)) {
                // A SwitchCompat request produces a SwitchMaterial, its Material subclass, styled
                // by the attribute alone.
                return new SwitchMaterial(context, null, intValue);
            }
            if (Intrinsics.areEqual(View.class, SlotView.class)) {
                // The last argument is fixed at 0, so the style resource never reaches a SlotView.
                return new SlotView(context, null, intValue, 0);
            }
            // Classes not listed above go to the fallback with the class, the context and both
            // style values; RadioGroup has no styled case here and would end up in this fallback.
            return ViewFallbackFactory.createStyled(View.class, context, intValue, intValue2);
        } else if (Intrinsics.areEqual(View.class, TextView.class) || Intrinsics.areEqual(View.class, AppCompatTextView.class)) {
            return new AppCompatTextView(context);
        } else {
            if (Intrinsics.areEqual(View.class, Button.class)) {
                return new Button(context);
            }
            if (Intrinsics.areEqual(View.class, ImageView.class) || Intrinsics.areEqual(View.class, AppCompatImageView.class)) {
                return new AppCompatImageView(context);
            }
            if (Intrinsics.areEqual(View.class, EditText.class) || Intrinsics.areEqual(View.class, AppCompatEditText.class)) {
                return new AppCompatEditText(context);
            }
            if (Intrinsics.areEqual(View.class, Spinner.class)) {
                return new Spinner(context);
            }
            if (Intrinsics.areEqual(View.class, ImageButton.class) || Intrinsics.areEqual(View.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(context);
            }
            if (Intrinsics.areEqual(View.class, CheckBox.class) || Intrinsics.areEqual(View.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(context);
            }
            if (Intrinsics.areEqual(View.class, RadioButton.class) || Intrinsics.areEqual(View.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(context);
            }
            // RadioGroup is handled only on this unstyled path.
            if (Intrinsics.areEqual(View.class, RadioGroup.class)) {
                return new RadioGroup(context);
            }
            if (Intrinsics.areEqual(View.class, CheckedTextView.class)) {
                return new CheckedTextView(context);
            }
            if (Intrinsics.areEqual(View.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(View.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(View.class, RatingBar.class) || Intrinsics.areEqual(View.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(context);
            }
            if (Intrinsics.areEqual(View.class, SeekBar.class) || Intrinsics.areEqual(View.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(context);
            }
            if (Intrinsics.areEqual(View.class, ProgressBar.class)) {
                return new ProgressBar(context);
            }
            if (Intrinsics.areEqual(View.class, Space.class)) {
                return new Space(context);
            }
            if (Intrinsics.areEqual(View.class, RecyclerView.class)) {
                return new RecyclerView(context);
            }
            if (Intrinsics.areEqual(View.class, View.class)) {
                // With View.class as the requested class this is the branch that returns on the
                // unstyled path, giving new View(context).
                return new View(context);
            }
            if (Intrinsics.areEqual(View.class, Toolbar.class)) {
                return new Toolbar(context);
            }
            if (Intrinsics.areEqual(View.class, FloatingActionButton.class)) {
                // FloatingActionButton and SwitchMaterial are built through their two-argument
                // constructors with a null attribute set.
                return new FloatingActionButton(context, null);
            }
            if (Intrinsics.areEqual(View.class, SwitchCompat.class)) {
                return new SwitchMaterial(context, null);
            }
            // Classes not listed go to the fallback with only the context and the class, since no
            // style values apply here.
            return ViewFallbackFactory.createDefault(context, View.class);
        }
    }
}
