/*
 * Stores a short text report of an uncaught exception in the Configuration as the last error, then
 * hands the exception to the wrapped handler, if there is one. The report holds the exception's
 * class and message, its deepest cause when that differs, and the first frames of that cause's
 * stack trace.
 */
package ru.yandex.direct.util;

import androidx.annotation.Nullable;

import ru.yandex.direct.Configuration;

public class SavingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final int STACKTRACE_LINES_TO_SAVE = 5;

    @Nullable
    private final Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    public SavingUncaughtExceptionHandler(@Nullable Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        super();
        mDefaultUncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable rootException) {
        Throwable currentThrowable = rootException;
        // Follows getCause to the innermost throwable; for a throwable with no cause, it stays the
        // root.
        while (null != currentThrowable.getCause()) {
            currentThrowable = currentThrowable.getCause();
        }

        //Сохраняем краткое описание ошибки, её первопричины и начало стектрейса первопричины
        StringBuilder sb = new StringBuilder();
        sb.append(rootException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(rootException.getMessage());
        sb.append('\n');
        if (currentThrowable != rootException) {
            sb.append("Caused by ");
            sb.append(currentThrowable.getClass().getSimpleName());
            sb.append(": ");
            sb.append(currentThrowable.getMessage());
            sb.append('\n');
        }
        StackTraceElement[] stackTraceElements = currentThrowable.getStackTrace();
        // At most five frames, and fewer when the trace is shorter.
        for (int i = 0; i < STACKTRACE_LINES_TO_SAVE && i < stackTraceElements.length; i++) {
            sb.append(stackTraceElements[i].toString());
            sb.append('\n');
        }
        Configuration.get().setLastError(sb.toString());

        if (mDefaultUncaughtExceptionHandler != null) {
            // Passes the original root exception on, not the innermost cause.
            mDefaultUncaughtExceptionHandler.uncaughtException(thread, rootException);
        }
    }
}
