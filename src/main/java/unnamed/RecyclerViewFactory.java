/*
 * Creates a view for one fixed class, RecyclerView, from a Context, a default style attribute and
 * a default style resource. It is exposed as a three-argument Kotlin function object with a single
 * shared static instance. invoke unboxes the two style values and walks one of two chains of
 * class-equality tests. One chain is used when both values are zero and the other when either is
 * set. With RecyclerView.class fixed, the zero-style chain builds new RecyclerView(context) and
 * the styled chain builds new RecyclerView(context, null, defStyleAttr).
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

public final class RecyclerViewFactory extends FunctionReference implements Function3 {
    /**
     * RoundaboutView reaches this factory through this instance.
     */
    public static final RecyclerViewFactory instance = new RecyclerViewFactory();

    public RecyclerViewFactory() {
        // This declares arity 3 and refers to ViewFactory3.createView with the JVM signature
        // (Context, int, int) returning View and a flags value of 1.
        super(3, ViewFactory3.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        Context context = (Context) contextArg;
        // The style arguments are unboxed through Number. Null throws NullPointerException, and a
        // non-Number throws ClassCastException.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        // A null context is rejected here, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        // The no-style chain applies only if both values are 0; RoundaboutView always passes 0 and
        // 0.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Each test compares by exact class, not subtype. A plain class and its AppCompat twin
            // share one branch that always builds the AppCompat widget.
            if (Intrinsics.areEqual(RecyclerView.class, TextView.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatTextView.class)) {
                return new AppCompatTextView(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, Button.class)) {
                return new Button(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, ImageView.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatImageView.class)) {
                return new AppCompatImageView(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, EditText.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatEditText.class)) {
                return new AppCompatEditText(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, Spinner.class)) {
                return new Spinner(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, ImageButton.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, CheckBox.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, RadioButton.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, RadioGroup.class)) {
                // RadioGroup exists only in this chain, so a styled RadioGroup request ends up in
                // createStyled instead.
                return new RadioGroup(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, CheckedTextView.class)) {
                return new CheckedTextView(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, RatingBar.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, SeekBar.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, ProgressBar.class)) {
                return new ProgressBar(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, Space.class)) {
                return new Space(context);
            }
            // This is where a zero-style call for this factory stops. RecyclerView has no
            // AppCompat twin, so invoke(ctx, 0, 0) returns new RecyclerView(ctx).
            if (Intrinsics.areEqual(RecyclerView.class, RecyclerView.class)) {
                return new RecyclerView(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, View.class)) {
                return new View(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, Toolbar.class)) {
                return new Toolbar(context);
            }
            if (Intrinsics.areEqual(RecyclerView.class, FloatingActionButton.class)) {
                // FloatingActionButton gets an explicit null AttributeSet rather than a
                // Context-only constructor.
                return new FloatingActionButton(context, null);
            }
            if (Intrinsics.areEqual(RecyclerView.class, SwitchCompat.class)) {
                // A SwitchCompat request yields a SwitchMaterial, not the compared class.
                return new SwitchMaterial(context, null);
            }
            // This is reached only when no class above matches, and it receives the context and
            // class without style values.
            return ViewFallbackFactory.createDefault(context, RecyclerView.class);
        }
        // In the styled chain, platform widgets receive both defStyleAttr and defStyleRes through
        // the four-argument constructor with a null AttributeSet.
        if (Intrinsics.areEqual(RecyclerView.class, TextView.class)) {
            return new TextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatTextView.class)) {
            // AppCompat constructors take (Context, AttributeSet, int) only, so defStyleRes is not
            // passed on here.
            return new AppCompatTextView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, Button.class)) {
            return new Button(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, ImageView.class)) {
            return new ImageView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatImageView.class)) {
            return new AppCompatImageView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, EditText.class)) {
            return new EditText(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatEditText.class)) {
            return new AppCompatEditText(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, Spinner.class)) {
            return new Spinner(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, ImageButton.class)) {
            return new ImageButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, CheckBox.class)) {
            return new CheckBox(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, RadioButton.class)) {
            return new RadioButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, CheckedTextView.class)) {
            return new CheckedTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AutoCompleteTextView.class)) {
            return new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, RatingBar.class)) {
            return new RatingBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, SeekBar.class)) {
            return new SeekBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, AppCompatSeekBar.class)) {
            return new AppCompatSeekBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, ProgressBar.class)) {
            return new ProgressBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, Space.class)) {
            return new Space(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, RecyclerView.class)) {
            // For this factory the styled path ends here. invoke(ctx, attr, res) returns new
            // RecyclerView(ctx, null, attr), and res is dropped because this constructor has no
            // slot for it.
            return new RecyclerView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, Toolbar.class)) {
            return new Toolbar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, View.class)) {
            return new View(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(RecyclerView.class, FloatingActionButton.class)) {
            // FloatingActionButton and SwitchMaterial also use the three-argument form and lose
            // defStyleRes.
            return new FloatingActionButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, SwitchCompat.class)) {
            return new SwitchMaterial(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(RecyclerView.class, SlotView.class)) {
            // SlotView is handled only in the styled chain, with 0 in place of defStyleRes as its
            // fourth argument.
            return new SlotView(context, null, defStyleAttr, 0);
        }
        // Any class without a branch in this chain goes to createStyled together with both style
        // values.
        return ViewFallbackFactory.createStyled(RecyclerView.class, context, defStyleAttr, defStyleRes);
    }
}
