package ru.yandex.direct.newui.navigation;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import ru.yandex.direct.R;

/**
 * How a screen switch is animated. The screen that stays underneath uses the animations that
 * {@link ru.yandex.direct.util.AnimationHelper} pushes back.
 */
public enum Switcher {
    /**
     * The new screen comes up from the bottom over the old one.
     */
    VERTICAL(R.anim.slide_in_bottom, R.anim.stub, R.anim.stub, R.anim.slide_out_bottom),
    /**
     * The new screen comes in from the right and pushes the old one to the left.
     */
    HORIZONTAL(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right),
    /**
     * No animation.
     */
    NONE(0, 0, 0, 0);

    @AnimRes
    private final int enter;
    @AnimRes
    private final int exit;
    @AnimRes
    private final int popEnter;
    @AnimRes
    private final int popExit;

    Switcher(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    void apply(@NonNull FragmentTransaction transaction) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
    }
}
