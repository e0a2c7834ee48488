/*
 * Tracks with one flag whether a required parent method ran: reset clears the flag,
 * confirmMethodCall sets it, and checkMethodWasCalled throws IllegalStateException naming the
 * method while it is still unset.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;


public class CheckMethodCallHelper {
    private boolean mMethodCalled;

    public void checkMethodWasCalled(@NonNull String methodName) {
        if (!mMethodCalled) {
            throw new IllegalStateException(
                    "Parent's method `" + methodName + "` was never called."
            );
        }
    }

    public void confirmMethodCall() {
        mMethodCalled = true;
    }

    public void reset() {
        mMethodCalled = false;
    }
}
