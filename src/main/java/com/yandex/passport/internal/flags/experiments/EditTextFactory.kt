/*
 * Builds the EditText used as an element input by comparing a fixed class token against a table of
 * widget classes. With themeRes and defStyleRes both 0 it uses the context-only constructors,
 * which prefer AppCompat variants. Otherwise it passes the two values into the styled
 * constructors. Because viewClass is always EditText::class.java, the plain path yields an
 * AppCompatEditText and the styled path a platform EditText built with both values. The closing
 * cast to EditText gives callers the declared return type.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.avstaim.darkside.slab.SlotView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import unnamed.ViewFallbackFactory

/**
 * Creates an [EditText], using the styled constructors when a style attribute or resource is given.
 */
fun EditTextFactory(context: Context, themeRes: Int, defStyleRes: Int): EditText {
    // The token is fixed here, so each when below matches on this value alone. If it named another
    // class, the cast after the when would throw ClassCastException unless the chosen widget is an
    // EditText.
    val viewClass: Class<*> = EditText::class.java
    // Only the pair (0, 0) counts as unstyled. For example, themeRes 0 with defStyleRes 5 still
    // takes the styled branch and passes 0 as the third constructor argument.
    return if (themeRes == 0 && defStyleRes == 0) {
        // Fast lookups for common classes
        when (viewClass) {
            // when compares Class objects with equals, so an entry matches only the exact class
            // and never a subclass. EditText does not match this TextView entry even though
            // EditText extends TextView.
            TextView::class.java, AppCompatTextView::class.java -> AppCompatTextView(context)
            Button::class.java -> Button(context)
            ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(context)
            // This is the branch reached on the unstyled path: both EditText and AppCompatEditText
            // map to AppCompatEditText.
            EditText::class.java, AppCompatEditText::class.java -> AppCompatEditText(context)
            Spinner::class.java -> Spinner(context)
            ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(context)
            CheckBox::class.java, AppCompatCheckBox::class.java -> AppCompatCheckBox(context)
            RadioButton::class.java, AppCompatRadioButton::class.java -> AppCompatRadioButton(context)
            RadioGroup::class.java -> RadioGroup(context)
            CheckedTextView::class.java -> CheckedTextView(context)
            AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
            MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
            RatingBar::class.java, AppCompatRatingBar::class.java -> AppCompatRatingBar(context)
            SeekBar::class.java, AppCompatSeekBar::class.java -> AppCompatSeekBar(context)
            ProgressBar::class.java -> ProgressBar(context)
            Space::class.java -> Space(context)
            RecyclerView::class.java -> RecyclerView(context)
            View::class.java -> View(context)
            Toolbar::class.java -> Toolbar(context)
            // These two entries pass a null AttributeSet explicitly. SwitchCompat maps to its
            // subclass SwitchMaterial, so a request for SwitchCompat receives the Material switch.
            FloatingActionButton::class.java -> FloatingActionButton(context, null)
            SwitchCompat::class.java -> SwitchMaterial(context, null)
            else -> ViewFallbackFactory.createDefault(context, EditText::class.java)
        } as EditText
    } else {
        // Fast lookups for common classes
        when (viewClass) {
            TextView::class.java -> TextView(context, null, themeRes, defStyleRes)
            AppCompatTextView::class.java -> AppCompatTextView(
                context,
                null,
                themeRes
            )

            Button::class.java -> Button(context, null, themeRes, defStyleRes)
            ImageView::class.java -> ImageView(context, null, themeRes, defStyleRes)
            AppCompatImageView::class.java -> AppCompatImageView(
                context,
                null,
                themeRes
            )

            // This is the branch reached on the styled path. themeRes goes into the third View
            // constructor slot, the default style attribute, and defStyleRes into the fourth, the
            // default style resource. This four-argument constructor exists from API 21.
            EditText::class.java -> EditText(context, null, themeRes, defStyleRes)
            // AppCompat constructors take at most three arguments, so entries like this one pass
            // only themeRes and drop defStyleRes.
            AppCompatEditText::class.java -> AppCompatEditText(
                context,
                null,
                themeRes
            )

            Spinner::class.java -> Spinner(context, null, themeRes, defStyleRes)
            ImageButton::class.java -> ImageButton(
                context,
                null,
                themeRes,
                defStyleRes
            )

            AppCompatImageButton::class.java -> AppCompatImageButton(
                context,
                null,
                themeRes
            )

            CheckBox::class.java -> CheckBox(context, null, themeRes, defStyleRes)
            AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null, themeRes)
            RadioButton::class.java -> RadioButton(context, null, themeRes, defStyleRes)
            AppCompatRadioButton::class.java -> AppCompatRadioButton(
                context,
                null,
                themeRes
            )

            CheckedTextView::class.java -> CheckedTextView(context, null, themeRes, defStyleRes)
            AutoCompleteTextView::class.java -> AutoCompleteTextView(
                context,
                null,
                themeRes,
                defStyleRes
            )

            MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(
                context,
                null,
                themeRes,
                defStyleRes
            )

            RatingBar::class.java -> RatingBar(context, null, themeRes, defStyleRes)
            AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null, themeRes)
            SeekBar::class.java -> SeekBar(context, null, themeRes, defStyleRes)
            AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null, themeRes)
            ProgressBar::class.java -> ProgressBar(context, null, themeRes, defStyleRes)
            Space::class.java -> Space(context, null, themeRes, defStyleRes)
            RecyclerView::class.java -> RecyclerView(context, null, themeRes)
            Toolbar::class.java -> Toolbar(context, null, themeRes)
            View::class.java -> View(context, null, themeRes, defStyleRes)
            FloatingActionButton::class.java -> FloatingActionButton(context, null, themeRes)
            SwitchCompat::class.java -> SwitchMaterial(context, null, themeRes)
            // SlotView appears only in the styled table and gets 0 as its last argument instead of
            // defStyleRes. On the unstyled path it falls through to
            // ViewFallbackFactory.createDefault.
            SlotView::class.java -> SlotView(context, null, themeRes, 0)
            else -> ViewFallbackFactory.createStyled(EditText::class.java, context, themeRes, defStyleRes)
        } as EditText
    }
}
