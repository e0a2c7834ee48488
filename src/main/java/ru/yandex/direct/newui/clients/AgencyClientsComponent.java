/*
 * Exposes the injected presenter and adapter for the agency clients screen.
 */
package ru.yandex.direct.newui.clients;

public interface AgencyClientsComponent {

    AgencyClientsPresenter getPresenter();

    AgencyClientsAdapter getAdapter();
}
