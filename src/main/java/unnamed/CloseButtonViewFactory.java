/*
 * Creates a view for one fixed class, ImageView, from a Context, a default style attribute and a
 * default style resource. It is exposed as a three-argument Kotlin function object shared through
 * a single static instance. invoke unboxes both style values and runs one of two chains of class
 * comparisons. The zero-style chain favours AppCompat widgets built from the Context alone, and
 * the styled chain passes the styles on to the widget constructors. Since the compared class is
 * always ImageView.class, a zero-style call returns an AppCompatImageView and a styled call
 * returns a plain ImageView.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;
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

public final class CloseButtonViewFactory extends FunctionReference implements Function3 {
    /**
     * RoundaboutView uses this shared instance instead of creating a new reference for each view.
     */
    public static final CloseButtonViewFactory instance = new CloseButtonViewFactory();

    public CloseButtonViewFactory() {
        // This declares arity 3 with no bound receiver and names ViewFactory3.createView with the
        // JVM signature (Context, int, int) returning View, plus a flags value of 1.
        super(3, CallableReference.NO_RECEIVER, ViewFactory3.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        Context context = (Context) contextArg;
        // Both style arguments must be Number instances. A null throws NullPointerException at
        // intValue, and another type throws ClassCastException, before the context null check
        // runs.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        // A null context fails here, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        // The short chain is used only when both values are zero. A call such as (ctx, 0, someRes)
        // takes the styled chain below, even though its AppCompat branches then ignore
        // defStyleRes.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The tests compare by class equality, not subtype, against the fixed ImageView.class.
            // A platform class and its AppCompat twin share one branch that builds the AppCompat
            // widget, so a TextView request yields an AppCompatTextView.
            if (Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) {
                return new AppCompatTextView(context);
            }
            if (Intrinsics.areEqual(ImageView.class, Button.class)) {
                return new Button(context);
            }
            // This is the first true test for this factory, because ImageView.class equals itself.
            // So invoke(ctx, 0, 0) returns new AppCompatImageView(ctx) and skips every test below.
            if (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) {
                return new AppCompatImageView(context);
            }
            if (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) {
                return new AppCompatEditText(context);
            }
            if (Intrinsics.areEqual(ImageView.class, Spinner.class)) {
                return new Spinner(context);
            }
            if (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(context);
            }
            if (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(context);
            }
            if (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(context);
            }
            // RadioGroup, CheckedTextView and the two auto-complete views have no AppCompat twin
            // in this chain and are built as the platform class.
            if (Intrinsics.areEqual(ImageView.class, RadioGroup.class)) {
                return new RadioGroup(context);
            }
            if (Intrinsics.areEqual(ImageView.class, CheckedTextView.class)) {
                return new CheckedTextView(context);
            }
            if (Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(context);
            }
            if (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(context);
            }
            if (Intrinsics.areEqual(ImageView.class, ProgressBar.class)) {
                return new ProgressBar(context);
            }
            if (Intrinsics.areEqual(ImageView.class, Space.class)) {
                return new Space(context);
            }
            if (Intrinsics.areEqual(ImageView.class, RecyclerView.class)) {
                return new RecyclerView(context);
            }
            if (Intrinsics.areEqual(ImageView.class, View.class)) {
                return new View(context);
            }
            if (Intrinsics.areEqual(ImageView.class, Toolbar.class)) {
                return new Toolbar(context);
            }
            // FloatingActionButton is built with an explicit null AttributeSet instead of a
            // Context-only constructor.
            if (Intrinsics.areEqual(ImageView.class, FloatingActionButton.class)) {
                return new FloatingActionButton(context, null);
            }
            // A SwitchCompat request is answered with SwitchMaterial, which is a different class
            // from the one compared.
            if (Intrinsics.areEqual(ImageView.class, SwitchCompat.class)) {
                return new SwitchMaterial(context, null);
            }
            // This runs only when no class above equals the requested one. It receives the context
            // and the class but neither style value.
            return ViewFallbackFactory.createDefault(context, ImageView.class);
        }
        // In the styled chain, platform widgets get the four-argument constructor with a null
        // AttributeSet, defStyleAttr and defStyleRes.
        if (Intrinsics.areEqual(ImageView.class, TextView.class)) {
            return new TextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) {
            // AppCompat widgets here take only (Context, AttributeSet, int), so defStyleRes is
            // dropped on these branches.
            return new AppCompatTextView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, Button.class)) {
            return new Button(context, null, defStyleAttr, defStyleRes);
        }
        // For this factory this branch matches first in the styled chain. invoke(ctx, attr, res)
        // returns new ImageView(ctx, null, attr, res), a platform ImageView rather than the
        // AppCompat one the zero-style path gives.
        if (Intrinsics.areEqual(ImageView.class, ImageView.class)) {
            return new ImageView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) {
            return new AppCompatImageView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, EditText.class)) {
            return new EditText(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) {
            return new AppCompatEditText(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, Spinner.class)) {
            return new Spinner(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, ImageButton.class)) {
            return new ImageButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, CheckBox.class)) {
            return new CheckBox(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, RadioButton.class)) {
            return new RadioButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, CheckedTextView.class)) {
            return new CheckedTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class)) {
            return new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, RatingBar.class)) {
            return new RatingBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, SeekBar.class)) {
            return new SeekBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) {
            return new AppCompatSeekBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, ProgressBar.class)) {
            return new ProgressBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, Space.class)) {
            return new Space(context, null, defStyleAttr, defStyleRes);
        }
        // RecyclerView, Toolbar, FloatingActionButton and SwitchMaterial also use the
        // three-argument form and lose defStyleRes.
        if (Intrinsics.areEqual(ImageView.class, RecyclerView.class)) {
            return new RecyclerView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, Toolbar.class)) {
            return new Toolbar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, View.class)) {
            return new View(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(ImageView.class, FloatingActionButton.class)) {
            return new FloatingActionButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(ImageView.class, SwitchCompat.class)) {
            return new SwitchMaterial(context, null, defStyleAttr);
        }
        // SlotView appears only in the styled chain, and it receives 0 rather than defStyleRes as
        // its fourth argument.
        if (Intrinsics.areEqual(ImageView.class, SlotView.class)) {
            return new SlotView(context, null, defStyleAttr, 0);
        }
        // Classes with no branch in this chain, RadioGroup among them, go to createStyled along
        // with both style values.
        return ViewFallbackFactory.createStyled(ImageView.class, context, defStyleAttr, defStyleRes);
    }
}
