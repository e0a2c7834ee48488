/*
 * Sets out what a list presenter may ask of its screen: content, inline errors, loading states,
 * dialogs, toasts, item popups and navigation to the account manager. Adapter access and the
 * pull-to-refresh stream come from the extended interfaces.
 */
package ru.yandex.direct.newui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.newui.contract.HasPullToRefresh;

/*
    Базовый интерфейс вьюхи, которая содержит список,
    стабильно показывать контент, ошибки и загрузку.
 */
public interface BaseListView<TItem> extends BaseView, AdapterProvider<TItem>, HasPullToRefresh {

    void showError(@Nullable String message);

    void showLoading(boolean show);

    void showToast(@NonNull String message);

    /**
     * Implementations may treat the list as the full content; BaseListFragment replaces all items
     * with it.
     */
    void showContent(@NonNull List<TItem> items);

    void showErrorDialog(@NonNull String message);

    void showLoadingDialog(boolean show);

    void showPopup(@NonNull View view, @NonNull TItem model);

    void navigateToAccountManager();
}
