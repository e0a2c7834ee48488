/*
 * Holds six coordinate values read from the keys X, X1, X2, Y, Y1 and Y2. They are primitive
 * doubles, so a missing key reads as 0.0 and cannot be told apart from a real zero.
 */
package ru.yandex.direct.web.api5.vcard;

import com.google.gson.annotations.SerializedName;

public class PointOnMap {
    @SerializedName("X")
    private double x;
    @SerializedName("X1")
    private double x1;
    @SerializedName("X2")
    private double x2;
    @SerializedName("Y")
    private double y;
    @SerializedName("Y1")
    private double y1;
    @SerializedName("Y2")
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
