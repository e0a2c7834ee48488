/*
 * Produces a view for a Context, a default style attribute and a style resource by testing the
 * fixed class TextView against a series of widget classes and constructing the first that matches.
 * If both integers are zero, plain constructors are used and AppCompat variants are preferred;
 * otherwise the integers go to styled constructors. With TextView fixed, a zero pair gives an
 * AppCompatTextView and any other pair a platform TextView. ErrorSlab passes 0 and 0 for its
 * detailsText row, so that row is an AppCompatTextView.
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

public final class DetailsTextViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; the class holds no state, so every caller can reuse it.
     */
    public static final DetailsTextViewFactory INSTANCE = new DetailsTextViewFactory();

    public DetailsTextViewFactory() {
        // Tells Kotlin reflection this is a three-argument reference to createView on
        // ViewFactory4; invoke below makes the view on its own and does not call that method.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    // Creates the view for the given default style attribute and style resource
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments come in as Object, so a wrong type throws ClassCastException, and
        // Number.intValue narrows other boxes, so a Long of 4294967301 becomes 5.
        Context p1 = (Context) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        // A null Context is rejected here, reported as p0, before a view is created.
        Intrinsics.checkNotNullParameter(p1, "p0");
        // The unstyled path needs both values at zero; attribute 0 with style resource 5 does not
        // qualify and reaches TextView(context, null, 0, 5) further down.
        if (intValue == 0 && intValue2 == 0) {
            // TextView matches itself, so this returns AppCompatTextView(context), which is where
            // ErrorSlab's 0, 0 call finishes.
            if (Intrinsics.areEqual(TextView.class, TextView.class) || Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) {
                return new AppCompatTextView(p1);
            }
            // Every following test checks the fixed class against one more widget class and builds
            // it when equal.
            if (Intrinsics.areEqual(TextView.class, Button.class)) {
                return new Button(p1);
            }
            // When a platform class and its AppCompat form share a test, both requests give the
            // AppCompat form, as for ImageView here and EditText next.
            if (Intrinsics.areEqual(TextView.class, ImageView.class) || Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) {
                return new AppCompatImageView(p1);
            }
            if (Intrinsics.areEqual(TextView.class, EditText.class) || Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) {
                return new AppCompatEditText(p1);
            }
            if (Intrinsics.areEqual(TextView.class, Spinner.class)) {
                return new Spinner(p1);
            }
            if (Intrinsics.areEqual(TextView.class, ImageButton.class) || Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton(p1);
            }
            if (Intrinsics.areEqual(TextView.class, CheckBox.class) || Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox(p1);
            }
            if (Intrinsics.areEqual(TextView.class, RadioButton.class) || Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton(p1);
            }
            // RadioGroup, CheckedTextView and the two autocomplete views lack an AppCompat pairing
            // and are built from the platform class.
            if (Intrinsics.areEqual(TextView.class, RadioGroup.class)) {
                return new RadioGroup(p1);
            }
            if (Intrinsics.areEqual(TextView.class, CheckedTextView.class)) {
                return new CheckedTextView(p1);
            }
            if (Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView(p1);
            }
            if (Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView(p1);
            }
            if (Intrinsics.areEqual(TextView.class, RatingBar.class) || Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar(p1);
            }
            if (Intrinsics.areEqual(TextView.class, SeekBar.class) || Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar(p1);
            }
            // ProgressBar, Space, RecyclerView, View and Toolbar use context-only constructors on
            // this path.
            if (Intrinsics.areEqual(TextView.class, ProgressBar.class)) {
                return new ProgressBar(p1);
            }
            if (Intrinsics.areEqual(TextView.class, Space.class)) {
                return new Space(p1);
            }
            if (Intrinsics.areEqual(TextView.class, RecyclerView.class)) {
                return new RecyclerView(p1);
            }
            if (Intrinsics.areEqual(TextView.class, View.class)) {
                return new View(p1);
            }
            if (Intrinsics.areEqual(TextView.class, Toolbar.class)) {
                return new Toolbar(p1);
            }
            // FloatingActionButton is given an explicit null attribute set, and a SwitchCompat
            // request gives a SwitchMaterial. Unlisted classes go to
            // ViewFallbackFactory.createFallback with the context and class.
            return Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(p1, null) : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(p1, null) : ViewFallbackFactory.createFallback(p1, TextView.class);
        }
        // Styled path: platform classes receive the attribute and the style resource. TextView
        // matches here, so a plain TextView comes back, not the AppCompat class of the zero case.
        if (Intrinsics.areEqual(TextView.class, TextView.class)) {
            return new TextView(p1, null, intValue, intValue2);
        }
        // The three-argument AppCompat constructor takes the attribute alone, so the style
        // resource never reaches these classes; each AppCompat branch below works the same way.
        if (Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) {
            return new AppCompatTextView(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, Button.class)) {
            return new Button(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, ImageView.class)) {
            return new ImageView(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) {
            return new AppCompatImageView(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, EditText.class)) {
            return new EditText(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) {
            return new AppCompatEditText(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, Spinner.class)) {
            return new Spinner(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, ImageButton.class)) {
            return new ImageButton(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, CheckBox.class)) {
            return new CheckBox(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, RadioButton.class)) {
            return new RadioButton(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, CheckedTextView.class)) {
            return new CheckedTextView(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class)) {
            return new AutoCompleteTextView(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, RatingBar.class)) {
            return new RatingBar(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, SeekBar.class)) {
            return new SeekBar(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) {
            return new AppCompatSeekBar(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, ProgressBar.class)) {
            return new ProgressBar(p1, null, intValue, intValue2);
        }
        if (Intrinsics.areEqual(TextView.class, Space.class)) {
            return new Space(p1, null, intValue, intValue2);
        }
        // RecyclerView and Toolbar likewise get only the attribute.
        if (Intrinsics.areEqual(TextView.class, RecyclerView.class)) {
            return new RecyclerView(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, Toolbar.class)) {
            return new Toolbar(p1, null, intValue);
        }
        // View is placed after Toolbar here and before it on the unstyled path; every test matches
        // a single class, so the order changes no result.
        if (Intrinsics.areEqual(TextView.class, View.class)) {
            return new View(p1, null, intValue, intValue2);
        }
        // FloatingActionButton gets only the attribute, and SwitchCompat requests again build a
        // SwitchMaterial.
        if (Intrinsics.areEqual(TextView.class, FloatingActionButton.class)) {
            return new FloatingActionButton(p1, null, intValue);
        }
        if (Intrinsics.areEqual(TextView.class, SwitchCompat.class)) {
            return new SwitchMaterial(p1, null, intValue);
        }
        // SlotView exists only on this path, constructed with the attribute and 0 in the style
        // resource's place. Any other class is passed with both values to
        // ViewFallbackFactory.createFallbackStyled, whereas on the unstyled path SlotView would
        // reach createFallback.
        return !Intrinsics.areEqual(TextView.class, SlotView.class) ? ViewFallbackFactory.createFallbackStyled(TextView.class, p1, intValue, intValue2) : new SlotView(p1, null, intValue, 0);
    }
}
