/*
 * Maps one deposit point from a JSON list: an id, a Geometry holding a list of coordinate numbers,
 * and Properties holding balloon texts, a commission and work hours. Geometry and Properties are
 * non-static inner classes, so each instance is tied to an enclosing AtmGetItem. Either nested
 * object is null when its key is absent, so callers must check before reading coordinates or
 * properties.
 */
package ru.yandex.direct.web.atm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AtmGetItem {
    @SerializedName("geometry")
    @Nullable
    private Geometry geometry;
    @SerializedName("id")
    private long id;
    @SerializedName("properties")
    @Nullable
    private Properties properties;

    @Nullable
    public Geometry getGeometry() {
        return geometry;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public Properties getProperties() {
        return properties;
    }

    public class Geometry {
        @SerializedName("coordinates")
        @NonNull
        private List<Double> coordinates = Collections.emptyList();

        @NonNull
        public List<Double> getCoordinates() {
            return coordinates;
        }
    }

    public class Properties {
        @SerializedName("balloonContentBody")
        @Nullable
        private String balloonContentBody;
        @SerializedName("balloonContentHeader")
        @Nullable
        private String balloonContentHeader;
        /**
         * This is a primitive double, so a missing commission key reads as 0.0, the same as a zero
         * commission.
         */
        @SerializedName("commission")
        private double commission;
        @SerializedName("workTime")
        @Nullable
        private String workTime;

        @Nullable
        public String getBalloonContentBody() {
            return balloonContentBody;
        }

        @Nullable
        public String getBalloonContentHeader() {
            return balloonContentHeader;
        }

        public double getCommission() {
            return commission;
        }

        @Nullable
        public String getWorkTime() {
            return workTime;
        }
    }
}
