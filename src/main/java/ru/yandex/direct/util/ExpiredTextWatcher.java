/*
 * Keeps an EditText in a digits-with-slash form, inserting "/" after the first two digits as the
 * user types and then placing the cursor. beforeTextChanged records whether the text about to be
 * replaced is exactly the slash. afterTextChanged reformats the whole text and passes that flag to
 * findNewCursorPosition.
 */
package ru.yandex.direct.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class ExpiredTextWatcher implements TextWatcher {
    private static final String SLASH = "/";
    private static final int SLASH_POSITION = 2;

    private boolean mIsSlashRemoved;

    @NonNull
    private final EditText mExpiredView;

    public ExpiredTextWatcher(@NonNull EditText expiredView) {
        mExpiredView = expiredView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The span from start to start+count is the text being replaced, so this is true only when
        // exactly the slash is deleted or overwritten.
        mIsSlashRemoved = SLASH.equals(charSequence.subSequence(start, start + count).toString());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The listener is detached while the text is set, since setText would otherwise call
        // afterTextChanged again.
        mExpiredView.removeTextChangedListener(this);
        // Read before setText, which resets the selection.
        int startSelection = mExpiredView.getSelectionStart();
        String formattedText = formatText(editable);
        mExpiredView.setText(formattedText);
        mExpiredView.setSelection(findNewCursorPosition(editable, formattedText, startSelection, mIsSlashRemoved));
        mExpiredView.addTextChangedListener(this);
    }

    public static int findNewCursorPosition(@NonNull CharSequence sourceText, @NonNull CharSequence formattedText, int cursor, boolean isSlashRemoved) {
        if (cursor < 0) {
            return 0;
        }
        if (cursor > formattedText.length()) {
            return formattedText.length();
        }
        // The cursor shifts only when formatting added exactly one character, the inserted slash;
        // for example, source "123" with cursor 3 becomes "12/3" and the cursor moves to 4.
        boolean isNeedToShiftCursor = !isSlashRemoved &&
                formattedText.length() - sourceText.length() == 1;
        return isNeedToShiftCursor && cursor >= 2 ? cursor + 1: cursor;
    }

    @NonNull
    public static String formatText(@NonNull CharSequence text) {
        StringBuilder stringBuilder = new StringBuilder();
        // Non-digits are dropped; for example, "1225" becomes "12/25", and "12" on its own already
        // gains the trailing slash.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                stringBuilder.append(text.charAt(i));
            }
            if (stringBuilder.length() == SLASH_POSITION) {
                stringBuilder.append(SLASH);
            }
        }
        return stringBuilder.toString();
    }
}
