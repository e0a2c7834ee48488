package ru.yandex.direct.newui.campaigns;

import androidx.annotation.NonNull;

/**
 * Компонент для списка компаний.
 */
public interface CampaignsListComponent {
    /**
     * Presenter that CampaignsListFragment.createPresenter returns.
     */
    @NonNull
    CampaignsListPresenter getPresenter();
}
