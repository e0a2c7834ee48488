/*
 * Kotlin function object that creates a slab root view typed as ImageView from a context and two
 * style values. The class under test in every comparison is fixed to ImageView, so the long chain
 * of class checks settles on the ImageView branches. When a style is given it returns a plain
 * ImageView, and otherwise an AppCompatImageView. Classes the chain does not list would go to a
 * fallback factory.
 */
package unnamed;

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
 * Extends the function-reference base so it can stand for a reference to createView while also
 * being invoked directly as a three-argument function.
 */
public final class ImageViewCreator extends FunctionReferenceBase implements Function3 {
    /**
     * Shared stateless instance; LogoViewFactory calls it with zero style values.
     */
    public static final ImageViewCreator INSTANCE;

    static {
        ImageViewCreator imageViewCreator = new ImageViewCreator();
        INSTANCE = imageViewCreator;
    }

    public ImageViewCreator() {
        // Describes the referenced function: three parameters, owned by ViewFactory2, named
        // createView, taking a Context and two ints and returning a View.
        super(3, ViewFactory2.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        Context context = (Context) contextArg;
        // Arguments arrive boxed because Function3 is generic; both ints are unboxed through
        // Number, so any numeric box is accepted.
        int defStyleAttr = ((Number) defStyleAttrArg).intValue();
        int defStyleRes = ((Number) defStyleResArg).intValue();
        // A null context throws here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Any nonzero style value selects the styled constructors, and only when both are 0 are
        // the simpler constructors used. For example, (0, 0) from LogoViewFactory skips this block
        // and ends at the AppCompat branch below.
        if (defStyleAttr != 0 || defStyleRes != 0) {
            // Each test compares the fixed class ImageView with a candidate class, so a test is
            // true only when the candidate is ImageView itself.
            if (Intrinsics.areEqual(ImageView.class, TextView.class)) {
                return new TextView(context, null, defStyleAttr, defStyleRes);
            }
            if (Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) {
                // AppCompat constructors take only a style attribute, so defStyleRes is dropped
                // for these types.
                return new AppCompatTextView(context, null, defStyleAttr);
            }
            if (Intrinsics.areEqual(ImageView.class, Button.class)) {
                // Button is created as the platform class in both chains; neither chain swaps it
                // for an AppCompat type.
                return new Button(context, null, defStyleAttr, defStyleRes);
            }
            if (Intrinsics.areEqual(ImageView.class, ImageView.class)) {
                // This is the styled branch that is reached: both style values go to the
                // four-argument platform constructor, so the view is a plain ImageView rather than
                // its AppCompat subclass.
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
                // Space and View also receive both style values through their four-argument
                // constructors.
                return new Space(context, null, defStyleAttr, defStyleRes);
            }
            if (Intrinsics.areEqual(ImageView.class, RecyclerView.class)) {
                // RecyclerView, Toolbar and FloatingActionButton likewise accept only the
                // attribute, not the resource.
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
                // A SwitchCompat request is served by SwitchMaterial, which is passed the style
                // attribute only.
                return new SwitchMaterial(context, null, defStyleAttr);
            }
            if (Intrinsics.areEqual(ImageView.class, SlotView.class)) {
                // SlotView gets the attribute and a literal 0 in place of defStyleRes.
                return new SlotView(context, null, defStyleAttr, 0);
            }
            // Classes not listed above go to the fallback factory together with both style values.
            return ViewFallbackFactory.createFallbackView(ImageView.class, context, defStyleAttr, defStyleRes);
        }
        // Without styles, platform classes that have AppCompat versions are created as the
        // AppCompat version, so TextView and AppCompatTextView give the same result.
        if (Intrinsics.areEqual(ImageView.class, TextView.class) || Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) {
            return new AppCompatTextView(context);
        }
        if (Intrinsics.areEqual(ImageView.class, Button.class)) {
            return new Button(context);
        }
        if (Intrinsics.areEqual(ImageView.class, ImageView.class) || Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) {
            // This is the unstyled branch reached for the (0, 0) input, so the returned view is an
            // AppCompatImageView, which callers can still cast to ImageView.
            return new AppCompatImageView(context);
        }
        if (Intrinsics.areEqual(ImageView.class, EditText.class) || Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) {
            return new AppCompatEditText(context);
        }
        // Spinner, CheckedTextView, the auto-complete fields, ProgressBar, Space and View are
        // created as the class itself, with no substitution.
        if (Intrinsics.areEqual(ImageView.class, Spinner.class)) {
            return new Spinner(context);
        }
        if (Intrinsics.areEqual(ImageView.class, ImageButton.class) || Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton(context);
        }
        if (Intrinsics.areEqual(ImageView.class, CheckBox.class) || Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox(context);
        }
        if (Intrinsics.areEqual(ImageView.class, RadioButton.class) || Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton(context);
        }
        // RadioGroup is only handled in this unstyled chain; a styled request for it goes to the
        // fallback factory.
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
        if (Intrinsics.areEqual(ImageView.class, RatingBar.class) || Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar(context);
        }
        if (Intrinsics.areEqual(ImageView.class, SeekBar.class) || Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) {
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
        if (Intrinsics.areEqual(ImageView.class, FloatingActionButton.class)) {
            // These two constructors are called with an explicit null attribute set instead of the
            // single-context form.
            return new FloatingActionButton(context, null);
        }
        if (Intrinsics.areEqual(ImageView.class, SwitchCompat.class)) {
            return new SwitchMaterial(context, null);
        }
        // Unlisted classes without styles use the simpler fallback, which takes only the context
        // and the class.
        return ViewFallbackFactory.createSimpleFallbackView(context, ImageView.class);
    }
}
