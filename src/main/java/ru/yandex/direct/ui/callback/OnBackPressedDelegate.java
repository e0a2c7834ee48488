/*
 * Lets an implementer handle back presses, reporting the result as a boolean.
 */
package ru.yandex.direct.ui.callback;

public interface OnBackPressedDelegate {

    boolean onBackPressed();
}
