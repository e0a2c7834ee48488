/*
 * Creates the empty Space view that RoundaboutAccountView keeps as its trailing spacer, wrapped as
 * a Function3 reference object taking a context and two style integers. invoke converts the
 * arguments and steps through a fixed chain of class comparisons with Space as the requested type,
 * so only the Space comparison can be true. With both style values zero the result is new
 * Space(context). Otherwise it is new Space(context, null, defStyleAttr, defStyleRes). Unlike the
 * image and text types, Space has no AppCompat substitute in either chain.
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
 * Parameters are typed Object through Function3, so wrong argument kinds surface only as cast
 * failures inside invoke.
 */
public final class SpaceViewFactory extends FunctionReferenceImpl implements Function3 {

    /**
     * Single stateless instance. RoundaboutAccountView calls it once per row with style values 0
     * and 0, so the spacer always comes from the unstyled branch.
     */
    public static final SpaceViewFactory instance = new SpaceViewFactory();

    public SpaceViewFactory() {
        // The arity, owner class, name and signature string only describe createView(Context, int,
        // int) returning View for Kotlin reflection and toString. invoke never reads them.
        super(3, ViewBuilders.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Narrowing through intValue means any Number works. A Short 7 reads as 7, and a Long
        // 4294967296 (2^32) reads as 0. Null throws NullPointerException, and a non-Number throws
        // ClassCastException.
        int defStyleAttr = ((Number) p2).intValue();
        int defStyleRes = ((Number) p3).intValue();
        // The context cast comes last, so a failing style argument is reported before a bad
        // context.
        Context context = (Context) p1;
        // Both must be zero. A lone non-zero defStyleRes with defStyleAttr 0 still uses the styled
        // chain, so that style resource reaches the four-argument Space constructor.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Every comparison ahead of Space fails, because none of those classes equals
            // Space.class. Then Space.class equals Space.class and new Space(context) is returned,
            // so the cast to Space is exact. For other requested types, createDefault would
            // receive the context before the class.
            return (Space) ((Intrinsics.areEqual(Space.class, TextView.class) ? true : Intrinsics.areEqual(Space.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(Space.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(Space.class, ImageView.class) ? true : Intrinsics.areEqual(Space.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(Space.class, EditText.class) ? true : Intrinsics.areEqual(Space.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(Space.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(Space.class, ImageButton.class) ? true : Intrinsics.areEqual(Space.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(Space.class, CheckBox.class) ? true : Intrinsics.areEqual(Space.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(Space.class, RadioButton.class) ? true : Intrinsics.areEqual(Space.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(Space.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(Space.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(Space.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(Space.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(Space.class, RatingBar.class) ? true : Intrinsics.areEqual(Space.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(Space.class, SeekBar.class) ? true : Intrinsics.areEqual(Space.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(Space.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(Space.class, Space.class) ? new Space(context) : Intrinsics.areEqual(Space.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(Space.class, View.class) ? new View(context) : Intrinsics.areEqual(Space.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(Space.class, FloatingActionButton.class) ? new FloatingActionButton(context, null) : Intrinsics.areEqual(Space.class, SwitchCompat.class) ? new SwitchMaterial(context, null) : ViewFallbackFactory.createDefault(context, Space.class));
        }
        // The styled chain also skips every framework and AppCompat entry until the Space test
        // matches. That gives new Space(context, null, defStyleAttr, defStyleRes), with no
        // attribute set and both style values passed through. The SlotView entry and the
        // createStyled fallback, which takes the class before the context, apply only to other
        // requested types.
        return (Space) (Intrinsics.areEqual(Space.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Space.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(Space.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0) : ViewFallbackFactory.createStyled(Space.class, context, defStyleAttr, defStyleRes));
    }
}
