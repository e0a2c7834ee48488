/*
 * Builds a SlotView from a Context and two style ints by running a class-keyed chain of view
 * constructors whose class is fixed to SlotView. The two ints choose between an unstyled chain and
 * a styled chain. Each chain compares the class against platform, AppCompat and Material widgets
 * in a fixed order and constructs the first match. For SlotView, the unstyled chain falls through
 * to ViewInstantiator.instantiate, and the styled chain reaches its explicit SlotView case.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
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
 * Reference to createView(Context, int, int) on ViewFactory4 that always produces the view for
 * SlotView.class. The result is cast to SlotView.
 */
public final class SlotViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * invoke reads no instance state, so this one shared instance serves every caller.
     */
    public static final SlotViewCreator INSTANCE = new SlotViewCreator();

    /**
     * Arity 3 matches invoke's three arguments. The owner class, name and JVM descriptor describe
     * the referenced method, createView taking Context, int, int and returning View.
     */
    public SlotViewCreator() {
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object attrArg, Object styleArg) {
        // A non-Context first argument fails here with ClassCastException; a null passes the cast
        // and is caught by the check below.
        Context context = (Context) contextArg;
        // Both style ints are unboxed from Number, so a null or non-Number argument throws here.
        int defStyleAttr = ((Number) attrArg).intValue();
        // Any Number subtype is accepted, so a Long of 16 becomes int 16; a Long beyond int range
        // is truncated by intValue.
        int defStyleRes = ((Number) styleArg).intValue();
        // Runs after both ints were unboxed, so a null context paired with a bad int fails on the
        // int first; the exception names the parameter p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        // cls never changes, so every areEqual test below is a Class comparison whose outcome is
        // the same on each call.
        Class<SlotView> cls = SlotView.class;
        // Each if-else chain ends in an else, so exactly one branch assigns view before the final
        // cast.
        View view;
        // The unstyled branch runs only when both ints are 0. A nonzero defStyleAttr or
        // defStyleRes sends creation through the styled constructors below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Without styles the AppCompat variants are preferred
            if (Intrinsics.areEqual(cls, TextView.class) || Intrinsics.areEqual(cls, AppCompatTextView.class)) {
                // Example: a TextView request with 0 and 0 returns an AppCompatTextView, which is
                // a TextView subclass, so the caller still gets a TextView.
                view = new AppCompatTextView(context);
            } else if (Intrinsics.areEqual(cls, Button.class)) {
                // Button and Spinner have no AppCompat counterpart in this chain, so the platform
                // classes are built.
                view = new Button(context);
            } else if (Intrinsics.areEqual(cls, ImageView.class) || Intrinsics.areEqual(cls, AppCompatImageView.class)) {
                view = new AppCompatImageView(context);
            } else if (Intrinsics.areEqual(cls, EditText.class) || Intrinsics.areEqual(cls, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (Intrinsics.areEqual(cls, Spinner.class)) {
                view = new Spinner(context);
            } else if (Intrinsics.areEqual(cls, ImageButton.class) || Intrinsics.areEqual(cls, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (Intrinsics.areEqual(cls, CheckBox.class) || Intrinsics.areEqual(cls, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (Intrinsics.areEqual(cls, RadioButton.class) || Intrinsics.areEqual(cls, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (Intrinsics.areEqual(cls, RadioGroup.class)) {
                // RadioGroup, CheckedTextView and both auto-complete views also keep their
                // platform classes when unstyled.
                view = new RadioGroup(context);
            } else if (Intrinsics.areEqual(cls, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (Intrinsics.areEqual(cls, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (Intrinsics.areEqual(cls, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (Intrinsics.areEqual(cls, RatingBar.class) || Intrinsics.areEqual(cls, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (Intrinsics.areEqual(cls, SeekBar.class) || Intrinsics.areEqual(cls, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (Intrinsics.areEqual(cls, ProgressBar.class)) {
                // From here to Toolbar, every view takes the context alone, with no AttributeSet.
                view = new ProgressBar(context);
            } else if (Intrinsics.areEqual(cls, Space.class)) {
                view = new Space(context);
            } else if (Intrinsics.areEqual(cls, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (Intrinsics.areEqual(cls, View.class)) {
                // Matches only an exact View request, since areEqual compares classes, not
                // subtypes.
                view = new View(context);
            } else if (Intrinsics.areEqual(cls, Toolbar.class)) {
                // The AppCompat Toolbar imported above, not the platform android.widget one.
                view = new Toolbar(context);
            } else if (Intrinsics.areEqual(cls, FloatingActionButton.class)) {
                // FloatingActionButton is built with an explicit null AttributeSet.
                view = new FloatingActionButton(context, null);
            } else if (Intrinsics.areEqual(cls, SwitchCompat.class)) {
                // A request for SwitchCompat yields SwitchMaterial, which is a SwitchCompat
                // subclass.
                view = new SwitchMaterial(context, null);
            } else {
                // Classes not listed are built from the context alone by ViewInstantiator.
                view = (View) ViewInstantiator.instantiate(context, cls);
            }
        } else {
            // Platform widgets take both style values through their four-argument constructors.
            // AppCompat widgets, RecyclerView, Toolbar and FloatingActionButton have only a
            // three-argument constructor, so defStyleRes does not reach them.
            if (Intrinsics.areEqual(cls, TextView.class)) {
                // Example: defStyleAttr 0 with a nonzero defStyleRes reaches this chain, and a
                // TextView request passes both values on.
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatTextView.class)) {
                // Unlike the unstyled chain, each platform class and its AppCompat variant are
                // separate cases here, so a styled TextView request gets a plain TextView.
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, ImageView.class)) {
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatCheckBox.class)) {
                // A styled CheckBox stays a platform CheckBox; only an explicit AppCompatCheckBox
                // request yields the AppCompat class.
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, ProgressBar.class)) {
                // ProgressBar and Space take both style values; neither has an AppCompat case in
                // either chain.
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, RecyclerView.class)) {
                // Example: a nonzero defStyleRes with defStyleAttr 0 gives a RecyclerView built
                // with style attribute 0 and no style resource.
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, Toolbar.class)) {
                // Toolbar has no platform counterpart case in either chain, unlike the other
                // AppCompat classes here.
                view = new Toolbar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, View.class)) {
                // The plain View case comes after Toolbar here but before it in the unstyled
                // chain. Both are exact-class tests, so the order does not change the result.
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(cls, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, SwitchCompat.class)) {
                // As in the unstyled branch, SwitchCompat maps to SwitchMaterial, here with
                // defStyleAttr.
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(cls, SlotView.class)) {
                // SlotView receives defStyleAttr, with 0 in place of defStyleRes.
                view = new SlotView(context, null, defStyleAttr, 0);
            } else {
                // The fallback passes both style values to ViewInstantiator.
                view = (View) ViewInstantiator.instantiateStyled(cls, context, defStyleAttr, defStyleRes);
            }
        }
        // If the chosen branch produced a view of any other type, this cast throws
        // ClassCastException.
        return (SlotView) view;
    }
}
