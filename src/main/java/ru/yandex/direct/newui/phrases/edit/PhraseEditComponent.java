/*
 * Interface that hands out the presenters for editing and adding phrases.
 */
package ru.yandex.direct.newui.phrases.edit;

public interface PhraseEditComponent {

    PhraseEditPresenter getPhraseEditPresenter();

    PhraseAddPresenter getPhraseAddPresenter();
}
