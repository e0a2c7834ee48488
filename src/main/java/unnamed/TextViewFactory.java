/*
 * Creates a view for one fixed class, TextView, from a Context, a default style attribute and a
 * default style resource. It is exposed as a three-argument Kotlin function object through one
 * shared static instance. invoke unboxes both style values and follows the zero-style or the
 * styled chain of exact class comparisons. With TextView.class fixed, the first test of each chain
 * matches. Zero styles give new AppCompatTextView(context), while styled calls give a platform
 * TextView built with both style values.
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

public final class TextViewFactory extends FunctionReference implements Function3 {
    /**
     * RoundaboutView builds its prompt text through this instance.
     */
    public static final TextViewFactory instance = new TextViewFactory();

    public TextViewFactory() {
        // This declares arity 3 and refers to ViewFactory3.createView with the JVM signature
        // (Context, int, int) returning View and a flags value of 1.
        super(3, ViewFactory3.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        Context context = (Context) contextArg;
        // The style arguments are unboxed through Number. A null throws NullPointerException, and
        // any other type throws ClassCastException.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        // A null context is rejected here under the name p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Both values must be zero to take the no-style chain; any non-zero value selects the
        // styled chain below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // This matches at once for this factory. invoke(ctx, 0, 0) returns new
            // AppCompatTextView(ctx), so callers get the AppCompat subclass even though TextView
            // was compared.
            if (Intrinsics.areEqual(TextView.class, TextView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) {
                return new AppCompatTextView(context);
            }
            if (Intrinsics.areEqual(TextView.class, Button.class)) {
                return new Button(context);
            }
            if (Intrinsics.areEqual(TextView.class, ImageView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) {
                return new AppCompatImageView(context);
            }
            if (Intrinsics.areEqual(TextView.class, EditText.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) {
                return new AppCompatEditText(context);
            }
            if (Intrinsics.areEqual(TextView.class, Spinner.class)) {
                return new Spinner(context);
            }
            if (Intrinsics.areEqual(TextView.class, ImageButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(context);
            }
            if (Intrinsics.areEqual(TextView.class, CheckBox.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(context);
            }
            if (Intrinsics.areEqual(TextView.class, RadioButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(context);
            }
            // Like CheckedTextView and the auto-complete views, RadioGroup has no AppCompat twin
            // and is built as the platform class.
            if (Intrinsics.areEqual(TextView.class, RadioGroup.class)) {
                return new RadioGroup(context);
            }
            if (Intrinsics.areEqual(TextView.class, CheckedTextView.class)) {
                return new CheckedTextView(context);
            }
            if (Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(context);
            }
            if (Intrinsics.areEqual(TextView.class, RatingBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(context);
            }
            if (Intrinsics.areEqual(TextView.class, SeekBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(context);
            }
            if (Intrinsics.areEqual(TextView.class, ProgressBar.class)) {
                return new ProgressBar(context);
            }
            if (Intrinsics.areEqual(TextView.class, Space.class)) {
                return new Space(context);
            }
            if (Intrinsics.areEqual(TextView.class, RecyclerView.class)) {
                return new RecyclerView(context);
            }
            if (Intrinsics.areEqual(TextView.class, View.class)) {
                return new View(context);
            }
            if (Intrinsics.areEqual(TextView.class, Toolbar.class)) {
                return new Toolbar(context);
            }
            if (Intrinsics.areEqual(TextView.class, FloatingActionButton.class)) {
                // FloatingActionButton gets an explicit null AttributeSet rather than a
                // Context-only constructor.
                return new FloatingActionButton(context, null);
            }
            if (Intrinsics.areEqual(TextView.class, SwitchCompat.class)) {
                // A SwitchCompat request is answered with SwitchMaterial, not the compared class.
                return new SwitchMaterial(context, null);
            }
            // This applies only when no test above matches, and it receives the context and class
            // but no style values.
            return ViewFallbackFactory.createDefault(context, TextView.class);
        }
        // This matches first in the styled chain. invoke(ctx, attr, res) returns new TextView(ctx,
        // null, attr, res), a platform TextView with both styles, unlike the AppCompat result of
        // the zero-style path.
        if (Intrinsics.areEqual(TextView.class, TextView.class)) {
            return new TextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) {
            // AppCompat constructors take a single style argument, so defStyleRes is not passed
            // on.
            return new AppCompatTextView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, Button.class)) {
            return new Button(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, ImageView.class)) {
            return new ImageView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) {
            return new AppCompatImageView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, EditText.class)) {
            return new EditText(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) {
            return new AppCompatEditText(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, Spinner.class)) {
            return new Spinner(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, ImageButton.class)) {
            return new ImageButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, CheckBox.class)) {
            return new CheckBox(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, RadioButton.class)) {
            return new RadioButton(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, CheckedTextView.class)) {
            return new CheckedTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class)) {
            return new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, RatingBar.class)) {
            return new RatingBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, SeekBar.class)) {
            return new SeekBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) {
            return new AppCompatSeekBar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, ProgressBar.class)) {
            return new ProgressBar(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, Space.class)) {
            return new Space(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, RecyclerView.class)) {
            // RecyclerView, Toolbar, FloatingActionButton and SwitchMaterial likewise use the
            // single-style constructor.
            return new RecyclerView(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, Toolbar.class)) {
            return new Toolbar(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, View.class)) {
            return new View(context, null, defStyleAttr, defStyleRes);
        }
        if (Intrinsics.areEqual(TextView.class, FloatingActionButton.class)) {
            return new FloatingActionButton(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, SwitchCompat.class)) {
            return new SwitchMaterial(context, null, defStyleAttr);
        }
        if (Intrinsics.areEqual(TextView.class, SlotView.class)) {
            // SlotView is built only in this chain, and its fourth argument is 0, not defStyleRes.
            return new SlotView(context, null, defStyleAttr, 0);
        }
        // Classes without a branch in this chain, including RadioGroup, go to createStyled with
        // both style values.
        return ViewFallbackFactory.createStyled(TextView.class, context, defStyleAttr, defStyleRes);
    }
}
