/*
 * Builds an ImageView from a Context and two style integers, exposed as a Kotlin function
 * reference of arity three. A caller uses the shared instance and calls invoke. invoke casts and
 * unboxes its three Object arguments, rejects a null Context, then picks a branch by whether both
 * styles are 0. It then walks that branch's chain of exact Class comparisons, with ImageView as
 * the fixed target. Nothing is stored between calls, so the instance can be shared freely. The
 * sibling factories for Space and TextView follow the same steps with a different target constant.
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
 * Function3 of (Context, defStyleAttr, defStyleRes) returning an ImageView. The concrete class
 * comes from comparing ImageView.class with a fixed list using exact class equality. The first
 * match wins, and a subclass of a listed class never matches.
 */
public final class AccountRowIconViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance. The class has no fields, so every caller can use this one.
     */
    public static final AccountRowIconViewFactory instance = new AccountRowIconViewFactory();

    /**
     * Hands only fixed metadata to the FunctionReferenceImpl superclass: the arity, the owner
     * class, the name, the descriptor and the flag value 1. invoke reads none of these values.
     * Changing them alters how the reference describes itself, but not which view gets built.
     * Nothing per-object is set here, so an instance made with this constructor builds the same
     * views as the shared instance.
     */
    public AccountRowIconViewFactory() {
        // Arity 3 and the descriptor describe createView(Context, int, int) returning View on
        // ViewFactory4. The descriptor string has to match that signature.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Implements the Function3 contract: three Objects in, one Object out, so a caller that wants
     * an ImageView must cast the result itself. The steps run in a fixed order: cast the Context,
     * unbox both styles, null-check the Context, then choose a branch and walk its comparisons.
     * With ImageView as the constant target, the unstyled chain fails on TextView,
     * AppCompatTextView and Button and matches on its fourth test. The styled chain also matches
     * on its fourth test. The fallback calls at the end of both chains are therefore never reached
     * for this target.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // A null first argument gets through this cast, because casting null always succeeds in
        // Java. It is rejected only by the null check further down, after both styles have been
        // unboxed. A non-null argument of another type fails right here, before either style is
        // read.
        Context context = (Context) contextArg;
        // The arguments arrive boxed. Both styles must be Numbers and the first argument a
        // Context, or these casts throw ClassCastException.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // intValue narrows whatever Number arrives. An Integer passes unchanged, a Long keeps only
        // its low 32 bits, and a Double is truncated toward zero, so 2.9 becomes 2. For example, a
        // Long of 4294967296 narrows to 0, and with a 0 attribute it then counts as no style in
        // the branch test below. A null here throws from intValue before the Context check runs.
        int defStyleRes = ((Number) styleResArg).intValue();
        // Runs only after both unboxing steps, so a call with a null Context and a null style
        // reports the style failure first. The string is only the parameter label placed in the
        // thrown exception's message. No view has been constructed before this point, so a
        // rejected call leaves nothing behind.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Both styles 0 take the unstyled list, where ImageView matches the
        // ImageView/AppCompatImageView pair, so the result is an AppCompatImageView. If either
        // style is nonzero, the styled list matches ImageView before AppCompatImageView and
        // returns a plain ImageView(context, null, defStyleAttr, defStyleRes). For example, (ctx,
        // 0, 0) gives AppCompatImageView, and (ctx, someAttr, 0) gives ImageView, so passing a
        // style also changes the concrete class. In the styled list, AppCompat classes get only
        // defStyleAttr, and defStyleRes is dropped for them. SlotView appears only in the styled
        // list. Unmatched classes go to createFallback when unstyled and to
        // createFallbackWithStyle when styled.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (ImageView) ((Intrinsics.areEqual(ImageView.class, TextView.class) ? true
                : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class))
                ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class))
                ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class))
                ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class))
                ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(ImageView.class, SeekBar.class) ? Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context)
                : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null)
                : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null)
                : ViewFallbackFactory.createFallback(context, ImageView.class))
                : (ImageView) (Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CheckedTextView.class)
                ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0)
                : ViewFallbackFactory.createFallbackWithStyle(ImageView.class, context, defStyleAttr, defStyleRes));
    }
}
