/*
 * Builds the view that RoundaboutAccountView uses as its account icon, wrapped as a three-argument
 * Kotlin function object that the view DSL can call. invoke unboxes a context and two style
 * integers, then walks a fixed chain of class comparisons with ImageView as the requested type.
 * Because that type never changes, the ImageView comparison decides the result on every call. With
 * both style values zero it returns an AppCompatImageView built from the context alone. Otherwise
 * it returns a plain ImageView built with both style values. The one shared instance keeps no
 * per-call state.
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
 * Extends FunctionReferenceImpl so the object presents itself as a reference to
 * ViewBuilders.createView. The work is done in invoke, with the view type fixed to ImageView, and
 * invoke never calls that method.
 */
public final class AccountIconViewFactory extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared singleton; invoke reads only its arguments and constant classes.
     * RoundaboutAccountView calls it once per constructed row, with a theme-wrapped context and
     * style values 0 and 0.
     */
    public static final AccountIconViewFactory instance = new AccountIconViewFactory();

    public AccountIconViewFactory() {
        // Arity 3 matches Function3. The owner class, the name and the JVM signature string
        // describe createView(Context, int, int) returning View, and Kotlin reflection and
        // toString use them. invoke never reads them.
        super(3, ViewBuilders.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * contextArg must be a Context, and styleAttrArg and styleResArg must be Numbers holding
     * defStyleAttr and defStyleRes. Anything else fails with a ClassCastException before any view
     * is built. The result is cast to ImageView.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // Any Number is accepted and intValue narrows it. A Long of 4294967301 (2^32 + 5) becomes
        // 5, and a Double of 1.9 becomes 1. A null argument passes the cast and then throws
        // NullPointerException on intValue.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        Context context = (Context) contextArg;
        // Both values must be zero to take the unstyled branch. A single non-zero value, such as
        // defStyleAttr 0 with a non-zero defStyleRes, goes to the styled chain below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The chain is evaluated left to right, and the first true comparison picks the
            // constructor. Here several plain widget types map to their AppCompat subclasses. For
            // ImageView, the TextView, AppCompatTextView and Button tests fail, then
            // ImageView.class equals ImageView.class. So the result is new
            // AppCompatImageView(context), and the outer cast to ImageView holds because it is a
            // subclass. ViewFallbackFactory.createDefault takes the context first and the class
            // second.
            return (ImageView) ((Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null) : ViewFallbackFactory.createDefault(context, ImageView.class));
        }
        // In this chain each type maps to its own constructor. Framework types get both style
        // values through the four-argument constructor. The AppCompat, RecyclerView, Toolbar,
        // FloatingActionButton and SwitchMaterial constructors take only defStyleAttr, so
        // defStyleRes is not applied for them, and SlotView gets 0 as its last argument. For
        // ImageView the fourth comparison matches and yields new ImageView(context, null,
        // defStyleAttr, defStyleRes). So defStyleAttr 0 with a non-zero defStyleRes still styles
        // the view. createStyled takes the class before the context.
        return (ImageView) (Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0) : ViewFallbackFactory.createStyled(ImageView.class, context, defStyleAttr, defStyleRes));
    }
}
