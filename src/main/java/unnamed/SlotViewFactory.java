/*
 * Creates a view for one fixed class, SlotView, from a Context, a default style attribute and a
 * default style resource. It is exposed as a three-argument Kotlin function object with one shared
 * static instance. invoke unboxes both style values and follows a zero-style chain or a styled
 * chain of exact class comparisons. SlotView has a branch only in the styled chain. A call with
 * zero styles therefore falls through to ViewFallbackFactory.createDefault, while a styled call
 * builds new SlotView(context, null, defStyleAttr, 0).
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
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

public final class SlotViewFactory extends FunctionReference implements Function3 {
    /**
     * RoundaboutView creates its slot view through this instance.
     */
    public static final SlotViewFactory instance = new SlotViewFactory();

    public SlotViewFactory() {
        // This declares arity 3 and names ViewFactory3.createView with the JVM signature (Context,
        // int, int) returning View and a flags value of 1.
        super(3, ViewFactory3.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        Context context = (Context) contextArg;
        // Both style values must be Number objects. A null throws NullPointerException, and any
        // other type throws ClassCastException.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        // A null context fails here under the parameter name p0, after the style values have
        // already been unboxed.
        Intrinsics.checkNotNullParameter(context, "p0");
        // The no-style chain is taken only when both values are zero; one non-zero value is enough
        // to select the styled chain.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The tests check exact class equality, so a subclass never matches its parent's
            // branch. A plain widget class and its AppCompat twin share one branch that builds the
            // AppCompat version.
            if (Intrinsics.areEqual(SlotView.class, TextView.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatTextView.class)) {
                return new AppCompatTextView(context);
            }
            if (Intrinsics.areEqual(SlotView.class, Button.class)) {
                return new Button(context);
            }
            if (Intrinsics.areEqual(SlotView.class, ImageView.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatImageView.class)) {
                return new AppCompatImageView(context);
            }
            if (Intrinsics.areEqual(SlotView.class, EditText.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatEditText.class)) {
                return new AppCompatEditText(context);
            }
            if (Intrinsics.areEqual(SlotView.class, Spinner.class)) {
                return new Spinner(context);
            }
            if (Intrinsics.areEqual(SlotView.class, ImageButton.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(context);
            }
            if (Intrinsics.areEqual(SlotView.class, CheckBox.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(context);
            }
            if (Intrinsics.areEqual(SlotView.class, RadioButton.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(context);
            }
            // RadioGroup, CheckedTextView and the auto-complete views are built as platform
            // classes, since this chain lists no AppCompat twin for them.
            if (Intrinsics.areEqual(SlotView.class, RadioGroup.class)) {
                return new RadioGroup(context);
            }
            if (Intrinsics.areEqual(SlotView.class, CheckedTextView.class)) {
                return new CheckedTextView(context);
            }
            if (Intrinsics.areEqual(SlotView.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(SlotView.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(SlotView.class, RatingBar.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(context);
            }
            if (Intrinsics.areEqual(SlotView.class, SeekBar.class) ? true : Intrinsics.areEqual(SlotView.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(context);
            }
            if (Intrinsics.areEqual(SlotView.class, ProgressBar.class)) {
                return new ProgressBar(context);
            }
            if (Intrinsics.areEqual(SlotView.class, Space.class)) {
                return new Space(context);
            }
            if (Intrinsics.areEqual(SlotView.class, RecyclerView.class)) {
                return new RecyclerView(context);
            }
            if (Intrinsics.areEqual(SlotView.class, View.class)) {
                return new View(context);
            }
            if (Intrinsics.areEqual(SlotView.class, Toolbar.class)) {
                return new Toolbar(context);
            }
            if (Intrinsics.areEqual(SlotView.class, FloatingActionButton.class)) {
                // FloatingActionButton is built with a null AttributeSet instead of a Context-only
                // constructor.
                return new FloatingActionButton(context, null);
            }
            if (Intrinsics.areEqual(SlotView.class, SwitchCompat.class)) {
                // A SwitchCompat request produces a SwitchMaterial, a different class from the one
                // compared.
                return new SwitchMaterial(context, null);
            }
            // For this factory every test above is false, so invoke(ctx, 0, 0) always lands here
            // and returns createDefault(ctx, SlotView.class).
            return ViewFallbackFactory.createDefault(context, SlotView.class);
        }
        // In the styled chain, platform widgets get a null AttributeSet followed by both style
        // values.
        if (Intrinsics.areEqual(SlotView.class, TextView.class)) {
            return new TextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatTextView.class)) {
            // AppCompat constructors accept only one style argument, so defStyleRes is left out on
            // these branches.
            return new AppCompatTextView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, Button.class)) {
            return new Button(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, ImageView.class)) {
            return new ImageView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatImageView.class)) {
            return new AppCompatImageView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, EditText.class)) {
            return new EditText(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatEditText.class)) {
            return new AppCompatEditText(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, Spinner.class)) {
            return new Spinner(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, ImageButton.class)) {
            return new ImageButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, CheckBox.class)) {
            return new CheckBox(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, RadioButton.class)) {
            return new RadioButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, CheckedTextView.class)) {
            return new CheckedTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AutoCompleteTextView.class)) {
            return new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, RatingBar.class)) {
            return new RatingBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, SeekBar.class)) {
            return new SeekBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, AppCompatSeekBar.class)) {
            return new AppCompatSeekBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, ProgressBar.class)) {
            return new ProgressBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, Space.class)) {
            return new Space(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, RecyclerView.class)) {
            // RecyclerView, Toolbar, FloatingActionButton and SwitchMaterial also use the
            // single-style constructor.
            return new RecyclerView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, Toolbar.class)) {
            return new Toolbar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, View.class)) {
            return new View(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(SlotView.class, FloatingActionButton.class)) {
            return new FloatingActionButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(SlotView.class, SwitchCompat.class)) {
            return new SwitchMaterial(context, null, defStyleAttr);
        }
        // This is the match for this factory. invoke(ctx, attr, res) returns new SlotView(ctx,
        // null, attr, 0), passing 0 rather than res as the fourth argument.
        if (Intrinsics.areEqual(SlotView.class, SlotView.class)) {
            return new SlotView(context, null, defStyleAttr, 0);
        }
        // Classes with no styled branch, RadioGroup among them, go to createStyled with both style
        // values.
        return ViewFallbackFactory.createStyled(SlotView.class, context, defStyleAttr, defStyleRes);
    }
}
