package ru.yandex.direct.web.api5.vcard;

import unnamed.NameAlias;

/**
 * All six values are primitive doubles, so one that was never set reads as 0.0 and cannot be told
 * apart from a real zero.
 */
public class PointOnMap {
    @NameAlias("X")
    private double x;
    @NameAlias("X1")
    private double x1;
    @NameAlias("X2")
    private double x2;
    @NameAlias("Y")
    private double y;
    @NameAlias("Y1")
    private double y1;
    @NameAlias("Y2")
    private double y2;

    public double getX() {
        return x;
    }

    public double getX1() {
        return x1;
    }

    public double getX2() {
        return x2;
    }

    public double getY() {
        return y;
    }

    public double getY1() {
        return y1;
    }

    public double getY2() {
        return y2;
    }
}
