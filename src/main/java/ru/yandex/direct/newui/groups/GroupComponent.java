/*
 * Dependency component that exposes the group list and single-group presenters.
 */
package ru.yandex.direct.newui.groups;

import androidx.annotation.NonNull;

public interface GroupComponent {

    @NonNull
    GroupListPresenter getGroupListPresenter();

    @NonNull
    GroupPresenter getGroupPresenter();
}
