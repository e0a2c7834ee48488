/*
 * Lets a presenter reach context, resources, its own presenter and account-manager navigation
 * without depending on the view class.
 */
package ru.yandex.direct.newui.base;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public interface BaseView {

    @NonNull Context getContext();

    @NonNull Presenter getPresenter();

    @NonNull Resources getResources();

    void navigateToAccountManager();
}
