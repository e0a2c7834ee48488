/*
 * Lookup point the profile fragment uses to obtain its ProfilePresenter.
 */
package ru.yandex.direct.newui.profile;

public interface ProfileComponent {

    ProfilePresenter getProfilePresenter();

}
