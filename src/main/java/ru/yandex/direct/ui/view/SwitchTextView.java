/*
 * A two-option toggle made of a left and a right CheckedTextView, with exactly one of them
 * checked. isLeftChecked holds the choice. Taps and setChecked both keep the two views opposite
 * and report the new value to the optional listener.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.direct.R;

public class SwitchTextView extends ConstraintLayout {

    @NonNull
    private final CheckedTextView leftTextView;

    @NonNull
    private final CheckedTextView rightTextView;

    /**
     * Holds the current choice; it starts true, matching the checked left view.
     */
    private boolean isLeftChecked;
    @Nullable
    private OnCheckedChangeListener checkedChangeListener;

    public SwitchTextView(Context context) {
        this(context, null);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_switch_text, this);
        leftTextView = findViewById(R.id.switch_text_view_left_btn);
        rightTextView = findViewById(R.id.switch_text_view_right_btn);

        isLeftChecked = true;
        // Only the left view is checked here; the right one starts unchecked.
        leftTextView.setChecked(true);
        leftTextView.setOnClickListener(v -> onClickSwitch(v));
        rightTextView.setOnClickListener(v -> onClickSwitch(v));
    }

    public void setText(@NonNull String leftText, @NonNull String rightText) {
        leftTextView.setText(leftText);
        rightTextView.setText(rightText);
    }

    public void setText(@StringRes int leftText, @StringRes int rightText) {
        leftTextView.setText(leftText);
        rightTextView.setText(rightText);
    }

    private void onClickSwitch(@NonNull View view) {
        // A tap on the left view is ignored only when left is already checked. Any tap on the
        // right view goes through setChecked and notifies the listener again, even when right is
        // already checked.
        boolean isLeftClick = view == leftTextView;
        if (!isLeftClick || !isLeftChecked) {
            setChecked(isLeftClick);
        }
    }

    public boolean isLeftChecked() {
        return isLeftChecked;
    }

    public void setChecked(boolean isLeft) {
        // Sets the two views to opposite states and notifies the listener, even when the value
        // does not change.
        isLeftChecked = isLeft;
        leftTextView.setChecked(isLeft);
        rightTextView.setChecked(!isLeft);
        notifyOnCheckedChangeListener();
    }

    private void notifyOnCheckedChangeListener() {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChange(isLeftChecked);
        }
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean isLeftChecked);
    }
}
