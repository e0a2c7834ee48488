/*
 * Immutable holder for the left-top and right-bottom corner positions of a rectangular map area.
 * Both fields are final and set only by the constructor. No equals or hashCode is defined, so two
 * instances compare by identity.
 */
package ru.yandex.direct.repository.atm;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.atmmap.Position;

public class AtmQuery {
    @NonNull
    private final Position positionLeftTop;
    @NonNull
    private final Position positionRightBottom;

    public AtmQuery(@NonNull Position positionLeftTop, @NonNull Position positionRightBottom) {
        this.positionLeftTop = positionLeftTop;
        this.positionRightBottom = positionRightBottom;
    }

    @NonNull
    public Position getPositionLeftTop() {
        return positionLeftTop;
    }

    @NonNull
    public Position getPositionRightBottom() {
        return positionRightBottom;
    }
}
