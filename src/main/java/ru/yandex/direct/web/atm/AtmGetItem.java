package ru.yandex.direct.web.atm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import unnamed.NameAlias;

/**
 * geometry and properties may be null. id is a primitive and reads 0 when absent.
 */
public class AtmGetItem {
    @NameAlias("geometry")
    @Nullable
    private Geometry geometry;
    @NameAlias("id")
    private long id;
    @NameAlias("properties")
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

    /**
     * This is a non-static inner class, so every Geometry belongs to an enclosing AtmGetItem
     * instance.
     */
    public class Geometry {
        @NameAlias("coordinates")
        @NonNull
        private List<Double> coordinates = Collections.emptyList();

        @NonNull
        public List<Double> getCoordinates() {
            return coordinates;
        }
    }

    public class Properties {
        @NameAlias("balloonContentBody")
        @Nullable
        private String balloonContentBody;
        @NameAlias("balloonContentHeader")
        @Nullable
        private String balloonContentHeader;
        /**
         * This is a primitive double, so a missing commission reads as 0.0.
         */
        @NameAlias("commission")
        private double commission;
        @NameAlias("workTime")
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
