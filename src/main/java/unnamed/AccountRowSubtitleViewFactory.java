/*
 * Builds a TextView from a Context and two style integers, exposed through the Function3 interface
 * of a Kotlin function reference. A caller invokes the shared instance. invoke casts and unboxes
 * its three Object arguments and rejects a null Context. It then branches on whether both styles
 * are 0 and walks a chain of exact Class comparisons, with TextView as the fixed target. No state
 * survives between calls, so one instance can be reused from anywhere.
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
 * Function3 of (Context, defStyleAttr, defStyleRes) returning a TextView, used for the account
 * subtitle. It follows the same exact-class matching as AccountRowTitleViewFactory: first match
 * wins, and subclasses of listed classes do not match.
 */
public final class AccountRowSubtitleViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance. The class has no fields, so one object serves every call.
     */
    public static final AccountRowSubtitleViewFactory instance = new AccountRowSubtitleViewFactory();

    /**
     * Gives FunctionReferenceImpl only fixed metadata: arity 3, the owner ViewFactory4, the name,
     * the descriptor and the flag 1. invoke reads none of it, so these values affect only how the
     * reference describes itself, never the TextView that comes back. No per-object state is set,
     * so any instance built here behaves like the shared one.
     */
    public AccountRowSubtitleViewFactory() {
        // Arity 3 and the descriptor describe createView(Context, int, int) returning View on
        // ViewFactory4. The descriptor string has to match that signature.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Implements the Function3 contract, taking three Objects and returning an Object that a
     * caller must cast to TextView. TextView is the first entry in both chains, so each call makes
     * exactly one class comparison after the branch test. Every later entry, including the
     * fallback call at the end of each chain, is never reached for this target. Reordering those
     * later entries has no effect here, but placing another class before TextView would add
     * comparisons to every call.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // The cast lets null through, because casting null always succeeds in Java. A null Context
        // is caught only by the null check after both styles are unboxed. An argument of another
        // non-null type fails here, before either style is read.
        Context context = (Context) contextArg;
        // The arguments arrive boxed. Non-Number styles or a non-Context first argument throw
        // ClassCastException here.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // intValue narrows the incoming Number. An Integer is unchanged, a Long keeps its low 32
        // bits, and a Double truncates toward zero. For example, a Double of 0.9 becomes 0, so a
        // call of (ctx, 0, 0.9) still yields an AppCompatTextView. A Long of 4294967296 also
        // becomes 0. A null style throws from intValue before the Context is checked.
        int defStyleRes = ((Number) styleResArg).intValue();
        // Comes after both unboxing steps, so a call with a null style and a null Context fails on
        // the style first. The string serves only as the parameter label in the exception message.
        // No view has been created yet, so a rejected call allocates no TextView.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Styles 0, 0 return an AppCompatTextView, because TextView shares its unstyled branch
        // with AppCompatTextView. If either style is nonzero, the result is a plain
        // TextView(context, null, defStyleAttr, defStyleRes). For example, (ctx, 0, 0) gives
        // AppCompatTextView, and (ctx, 0, someRes) gives TextView, since the branch test needs
        // both values to be 0. The subtitle is created with 0, 0, so it is an AppCompatTextView
        // like the title. Changing its styles changes its concrete class. Unmatched classes go to
        // createFallback when unstyled and to createFallbackWithStyle when styled.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (TextView) ((Intrinsics.areEqual(TextView.class, TextView.class) ? true
                : Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(TextView.class, ImageView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageView.class))
                ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(TextView.class, EditText.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(TextView.class, ImageButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class))
                ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(TextView.class, CheckBox.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(TextView.class, RadioButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class))
                ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(TextView.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(TextView.class, RatingBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class))
                ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(TextView.class, SeekBar.class) ? Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(TextView.class, View.class) ? new View(context)
                : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null)
                : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context, null)
                : ViewFallbackFactory.createFallback(context, TextView.class))
                : (TextView) (Intrinsics.areEqual(TextView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0)
                : ViewFallbackFactory.createFallbackWithStyle(TextView.class, context, defStyleAttr, defStyleRes));
    }
}
