/*
 * A RecyclerView adapter that turns a list of NumpadButton values into tappable cells and reports
 * taps to one listener. getItemViewType sends UNDO to an ImageView layout and every other button
 * to a TextView layout, and onCreateViewHolder inflates the matching holder. The holders are inner
 * classes, so bind reads the adapter's current textColor and onClickListener directly.
 * setTextColor rebinds all rows so a color change reaches views that already exist.
 */
package ru.yandex.pincode.numpad;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.yandex.pincode.R;

public final class NumpadAdapter extends RecyclerView.Adapter<NumpadAdapter.ViewHolder> {

    public interface OnClickListener {

        /**
         * Template method implemented by caller to handle click of the button.
         */
        void onClick(@NonNull NumpadButton button);
    }

    /**
     * These are the only values getItemViewType returns, and onCreateViewHolder switches on them.
     */
    private static final int VIEW_TYPE_TEXT = 0;
    private static final int VIEW_TYPE_IMAGE = 1;

    @NonNull
    private final List<NumpadButton> buttons;

    @NonNull
    private final OnClickListener onClickListener;

    /**
     * TRANSPARENT means no color has been set, and bind then leaves the color from the inflated
     * layout in place.
     */
    @ColorInt
    private int textColor = Color.TRANSPARENT;

    public NumpadAdapter(@NonNull List<NumpadButton> buttons,
                         @NonNull OnClickListener onClickListener) {
        this.buttons = buttons;
        this.onClickListener = onClickListener;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        // Rebinding every visible holder is what applies the new color, since the color is used
        // only inside bind.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(buttons.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT: {
                final View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_numpad_button_text, parent, false);
                return new TextButtonViewHolder(view);
            }
            case VIEW_TYPE_IMAGE: {
                final View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_numpad_button_image, parent, false);
                return new ImageButtonViewHolder(view);
            }
            default:
                // Unreachable while getItemViewType returns only the two constants above.
                throw new IllegalStateException("Illegal view type: " + viewType);
        }
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // UNDO is the only button drawn as an image; EMPTY and the digits use the text layout.
        return buttons.get(position).equals(NumpadButton.UNDO)
                ? VIEW_TYPE_IMAGE
                : VIEW_TYPE_TEXT;
    }

    /**
     * Subclasses are non-static inner classes so they can read the adapter's textColor and
     * onClickListener.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public abstract void bind(@NonNull NumpadButton button);
    }

    public final class ImageButtonViewHolder extends ViewHolder {

        @NonNull
        private final ImageView buttonLabel;

        public ImageButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_numpad_button_image must itself be an ImageView, or this cast
            // throws.
            this.buttonLabel = (ImageView) itemView;
        }

        @Override
        public void bind(@NonNull NumpadButton button) {
            if (textColor != Color.TRANSPARENT) {
                buttonLabel.setColorFilter(textColor);
            }
            // The listener is replaced on every bind because holders are recycled, so a stale one
            // would report the wrong button.
            buttonLabel.setOnClickListener(view -> handleClick(button, view));
        }

        private void handleClick(NumpadButton button, View view) {
            onClickListener.onClick(button);
        }
    }

    public final class TextButtonViewHolder extends ViewHolder {

        @NonNull
        private final TextView mButtonTitle;

        public TextButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_numpad_button_text must itself be a TextView, or this cast throws.
            this.mButtonTitle = (TextView) itemView;
        }

        @Override
        public void bind(@NonNull NumpadButton button) {
            if (textColor != Color.TRANSPARENT) {
                mButtonTitle.setTextColor(textColor);
            }
            mButtonTitle.setText(button.getButtonLabel());
            // EMPTY is shown disabled, with no listener, so the blank cell does nothing when
            // tapped. Clickable is cleared before the listener is set to null, and passing null
            // does not make the view clickable again. For enabled buttons, setting a listener
            // keeps the view clickable.
            final boolean enabled = !NumpadButton.EMPTY.equals(button);
            mButtonTitle.setEnabled(enabled);
            mButtonTitle.setClickable(enabled);
            mButtonTitle.setOnClickListener(enabled
                    ? view -> handleClick(button, view)
                    : null);
        }

        private void handleClick(NumpadButton button, View view) {
            onClickListener.onClick(button);
        }
    }
}
