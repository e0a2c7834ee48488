/*
 * Exposes three repositories to code that depends on this component: the phrase and statistics
 * remote repositories and the campaigns local repository, each declared @NonNull.
 */
package ru.yandex.direct.repository;

import androidx.annotation.NonNull;

import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;
import ru.yandex.direct.repository.statistics.StatisticsRemoteRepository;

public interface RepositoryComponent {

    @NonNull
    PhrasesRemoteRepository getPhrasesRemoteRepository();

    @NonNull
    StatisticsRemoteRepository getStatisticsRemoteRepository();

    @NonNull
    CampaignsLocalRepository getCampaignsLocalRepository();
}
