/*
 * A text view whose visibility and text survive saving and restoring instance state.
 * onSaveInstanceState packs both into SavedState along with the superclass state. CREATOR rebuilds
 * a SavedState from a parcel, and onRestoreInstanceState unpacks it and applies visibility, then
 * text.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ErrorMessageView extends AppCompatTextView {

    public ErrorMessageView(@NonNull Context context) {
        super(context);
    }

    public ErrorMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorMessageView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Any other state, including null, goes to super unchanged, so state saved by a plain
        // TextView still restores.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        // The wrapped superclass state is restored first; visibility and text are applied
        // afterwards, so they override what it set.
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.getVisibility());
        setText(savedState.getText());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The text is stored as a plain String, so any styling spans on it are not kept.
        return new SavedState(super.onSaveInstanceState(), getVisibility(),
                getText().toString());
    }

    public static class SavedState extends BaseSavedState {

        @NonNull
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @NonNull
            @Override
            public SavedState createFromParcel(@NonNull Parcel source) {
                return new SavedState(source);
            }

            @NonNull
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final int visibility;

        @Nullable
        private final String text;

        public SavedState(@Nullable Parcelable superState, int visibility, @Nullable String text) {
            super(superState);
            this.visibility = visibility;
            this.text = text;
        }

        public SavedState(@NonNull Parcel source) {
            super(source);
            // Reads in the order writeToParcel writes, int then string; changing one order without
            // the other misreads the parcel.
            visibility = source.readInt();
            text = source.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // The superclass part is written first, matching super(source) in the parcel
            // constructor.
            super.writeToParcel(out, flags);

            out.writeInt(visibility);
            out.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Nullable
        public String getText() {
            return text;
        }

        public int getVisibility() {
            return visibility;
        }
    }
}
