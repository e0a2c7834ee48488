/*
 * Creates a MaxLinesChipGroup for a context and an optional style pair, wrapped as a
 * three-argument Kotlin function reference. RoundaboutAccountView2 calls the shared instance with
 * a themed context and (0, 0). invoke casts the three arguments, checks the context and chooses
 * between a no-style and a styled constructor table keyed on the target class. The result of
 * either table is cast to MaxLinesChipGroup. Neither table matches that class, so the view always
 * comes from ViewFallbackFactory.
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
import com.yandex.passport.internal.badges.MaxLinesChipGroup;

/**
 * Extends FunctionReferenceImpl, so the object acts both as a callable Function3 and as a
 * reference whose reflective name and signature come from the constructor.
 */
public final class ChipGroupViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. It holds no state, so callers such as the RoundaboutAccountView2
     * constructor can reuse it for every view they build.
     */
    public static final ChipGroupViewFactory instance = new ChipGroupViewFactory();

    public ChipGroupViewFactory() {
        // The arguments record arity 3, the owner class ViewFactory4, the name createView and its
        // JVM signature (Context, int, int) returning View, plus a flags value of 1. They describe
        // the reference for reflection and do not affect what invoke builds.
        super(3, ViewFactory4.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Arguments arrive untyped through Function3: a Context, then the style attribute and the
     * style resource as boxed numbers. A non-Number second or third argument fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Context context = (Context) object;
        // Any Number subtype is accepted and truncated by intValue, so a boxed Long or Double is
        // narrowed here instead of being rejected.
        int defStyleAttr = ((Number) object2).intValue();
        int defStyleRes = ((Number) object3).intValue();
        // The context check runs only after both numbers are unboxed, so a null second or third
        // argument fails first, before the null-context check can report.
        Intrinsics.checkNotNullParameter(context, "p0");
        // When both style values are 0, the no-style table is used; for example (ctx, 0, 0) takes
        // the first branch. Otherwise the styled table passes defStyleAttr, and defStyleRes where
        // the constructor accepts it; the AppCompat, RecyclerView, Toolbar, FloatingActionButton
        // and SwitchMaterial constructors receive only defStyleAttr. The no-style table maps
        // TextView to AppCompatTextView and SwitchCompat to SwitchMaterial, and only the styled
        // table lists SlotView. MaxLinesChipGroup.class is a different class from every listed
        // one, so every areEqual is false and the fallback call supplies the view.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (MaxLinesChipGroup) ((Intrinsics.areEqual(MaxLinesChipGroup.class, TextView.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(MaxLinesChipGroup.class, ImageView.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(MaxLinesChipGroup.class, EditText.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(MaxLinesChipGroup.class, ImageButton.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(MaxLinesChipGroup.class, CheckBox.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(MaxLinesChipGroup.class, RadioButton.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(MaxLinesChipGroup.class, RatingBar.class) ? true
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(MaxLinesChipGroup.class, SeekBar.class)
                ? Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatSeekBar.class) : true) ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, View.class) ? new View(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, FloatingActionButton.class) ? new FloatingActionButton(context, null)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, SwitchCompat.class) ? new SwitchMaterial(context, null)
                : ViewFallbackFactory.createFallback(context, MaxLinesChipGroup.class))
                : (MaxLinesChipGroup) (Intrinsics.areEqual(MaxLinesChipGroup.class, TextView.class)
                ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatTextView.class)
                ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatImageView.class)
                ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatEditText.class)
                ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, ImageButton.class)
                ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatImageButton.class)
                ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatCheckBox.class)
                ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, RadioButton.class)
                ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatRadioButton.class)
                ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, CheckedTextView.class)
                ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatRatingBar.class)
                ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, ProgressBar.class)
                ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, FloatingActionButton.class)
                ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(MaxLinesChipGroup.class, SlotView.class) ? new SlotView(context, null, defStyleAttr, 0)
                : ViewFallbackFactory.createFallbackWithStyle(MaxLinesChipGroup.class, context, defStyleAttr, defStyleRes));
    }
}
