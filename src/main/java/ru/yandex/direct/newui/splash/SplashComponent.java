/*
 * Supplies the SplashPresenter that SplashActivity.createPresenter fetches from the injector.
 */
package ru.yandex.direct.newui.splash;

public interface SplashComponent {
    SplashPresenter getPresenter();
}
