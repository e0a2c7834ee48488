/*
 * Supplies the phrase list presenter and the single phrase presenter.
 */
package ru.yandex.direct.newui.phrases;

import androidx.annotation.NonNull;

public interface PhrasesComponent {
    @NonNull
    PhrasesListPresenter getPhrasesListPresenter();

    @NonNull
    PhrasePresenter getPhrasePresenter();
}
