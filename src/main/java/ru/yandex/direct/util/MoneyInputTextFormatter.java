/*
 * Cleans up decimal separators in a price field after each edit: when the text holds several dots
 * or commas, only the one nearest the cursor is kept, as a dot, and the cursor is moved. The
 * watcher's own setText calls run it again, but by then at most one separator remains. A text made
 * of a single separator becomes '0' plus that separator.
 */
package ru.yandex.direct.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Форматирование цены в текстовом поле
 * Если разделителей (точек и запятых) несколько, оставляет только ближайший к текущей позиции курсора
 * и заменяет его на точку
 */
public class MoneyInputTextFormatter implements TextWatcher {
    @NonNull
    private final EditText priceInputField;

    /**
     * Text before the current edit, kept by beforeTextChanged; an edit that leaves the text equal
     * to it is skipped.
     */
    @Nullable
    private String lastText;

    public MoneyInputTextFormatter(@NonNull EditText priceInputField) {
        this.priceInputField = priceInputField;
    }

    @Override
    public void afterTextChanged(Editable s) {
        //удаляем лишние разделители, оставшийся заменяем на точку
        String inputText = s.toString();
        if (!inputText.isEmpty()) {
            if (inputText.equals(lastText)) {
                return;
            }
            if (inputText.contains(".") || inputText.contains(",")) {
                String resultText;
                StringBuilder stripped;
                int selectionStart = priceInputField.getSelectionStart();
                int newPosition = selectionStart;
                int diff = priceInputField.length();
                int dotCount = 0;
                // Example: '1.2,3' with the cursor at 4 has separators at 1 and 3; distances 3 and
                // 1 pick index 3.
                for (int i = 0; i < inputText.length(); i++) {
                    if (inputText.charAt(i) == '.' || inputText.charAt(i) == ',') {
                        dotCount++;
                        int curDiff = selectionStart - i;
                        if (Math.abs(curDiff) < diff) {
                            diff = Math.abs(curDiff);
                            newPosition = i;
                        }
                    }
                }
                // A single separator is left as is, so a lone comma stays a comma.
                if (dotCount > 1) {
                    stripped = new StringBuilder();
                    for (int i = 0; i < inputText.length(); i++) {
                        char curChar = inputText.charAt(i);
                        if (curChar == '.' || curChar == ',') {
                            if (i == newPosition) {
                                stripped.append('.');
                                // Marks the kept separator as written, so every later separator is
                                // dropped.
                                newPosition = -1;
                            }
                        } else {
                            stripped.append(curChar);
                        }
                    }
                    resultText = stripped.toString();
                    priceInputField.setText(stripped.toString());
                    if (newPosition > selectionStart) {
                        selectionStart--;
                    }
                    // In the example, '12.3' is set and the cursor goes to 4 - 1 = 3, just after
                    // the kept dot; a position past the new end is clamped to the length.
                    priceInputField.setSelection(selectionStart > resultText.length() ? resultText.length() : selectionStart - 1);
                }
            }
        }

        // если запятая или точка - подставляем ноль
        String text = priceInputField.getText().toString();
        // Reads the field again because setText above may have changed it; ',' becomes '0,' with
        // the cursor at the end.
        if (",".equals(text) || ".".equals(text)) {
            String newInputText = "0" + text;
            priceInputField.setText(newInputText);
            priceInputField.setSelection(newInputText.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //do nothing
    }
}
