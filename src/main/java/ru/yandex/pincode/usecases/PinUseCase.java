/*
 * Operations a PIN screen forwards to its logic: start, keystrokes, undo, and state saving.
 */
package ru.yandex.pincode.usecases;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface PinUseCase {
    void init();

    void restoreState(@NonNull Bundle inState);

    void saveState(@NonNull Bundle outState);

    void processInput(@NonNull String input);

    void undoInput();
}
