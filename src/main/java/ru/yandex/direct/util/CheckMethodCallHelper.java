package ru.yandex.direct.util;

import androidx.annotation.NonNull;

import unnamed.Preconditions2;

public class CheckMethodCallHelper {
    private boolean mMethodCalled;

    public void checkMethodWasCalled(@NonNull String methodName) {
        if (!mMethodCalled) {
            throw new IllegalStateException(
                    Preconditions2.concat("Parent's method `", methodName, "` was never called.")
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
