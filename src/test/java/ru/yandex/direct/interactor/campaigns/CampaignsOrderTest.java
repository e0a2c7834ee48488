package ru.yandex.direct.interactor.campaigns;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignsSortCriteria;

/**
 * The campaign list's rules: campaigns come grouped by state (running, stopped, archived),
 * sorted within a state by the chosen criterion (start date, then the newer id first; or the
 * remaining funds), and only the states chosen in the filter are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsOrderTest {
    private static List<Long> ids(CampaignsInteractor campaigns) {
        return campaigns.fetchCampaignsAndStats(null).blockingGet().stream()
                .map(item -> item.getCampaign().campaignId).collect(Collectors.toList());
    }

    @Test
    public void campaignsAreGroupedByStateSortedAndFiltered() {
        new AppDriver().launch();
        CampaignsInteractor campaigns = YandexDirectApp.getInjector().get(InteractorComponent.class).getCampaignsInteractor();
        Configuration configuration = Configuration.get();
        configuration.setCampaignStatesToShow(EnumSet.allOf(DirectEntityState.class));
        assertEquals(List.of(101L, 102L, 103L), ids(campaigns));

        campaigns.resumeCampaign(102).blockingAwait();
        assertEquals(List.of(102L, 101L, 103L), ids(campaigns));

        configuration.setCampaignSortCriteria(CampaignsSortCriteria.getAllAvailableCriterias(false).get(0));
        configuration.setCampaignStatesToShow(EnumSet.of(DirectEntityState.ACTIVE));
        assertEquals(List.of(101L, 102L), ids(campaigns));
    }
}
