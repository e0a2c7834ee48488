/*
 * The presenter drives the phrases list screen through this contract; PhrasesListFragment
 * implements it by opening a PhraseFragment and passing campaign info and reports to its adapter.
 */
package ru.yandex.direct.newui.phrases;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.base.BaseListView;

public interface PhrasesListView extends BaseListView<ru.yandex.direct.newui.phrases.PhraseItem> {

    void navigateToPhraseFragment(@NonNull ru.yandex.direct.newui.phrases.PhraseItem phrase);

    void showCampaign(@NonNull ShortCampaignInfo campaign);

    void showReport(@NonNull ListReport report);
}
