/*
 * Checks that a certificate has enough valid entries in the given map for the length of its
 * validity period. verify measures the months from notBefore to notAfter and maps that length to a
 * required count from 2 to 5. It then counts the map values that are EntryResult.Valid and returns
 * Compliant, or TooFewValid carrying the map and the required count.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CertificateValidityCalculator implements CertificateVerifier2 {

    /**
     * Whole-month length of the validity period, plus whether the day of month differs between
     * start and end so that a part month remains.
     */
    public static final class MonthDifference {
        public final boolean hasPartialMonth;
        public final int roundedMonthDifference;

        public MonthDifference(int roundedMonthDifference2, boolean hasPartialMonth2) {
            this.roundedMonthDifference = roundedMonthDifference2;
            this.hasPartialMonth = hasPartialMonth2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MonthDifference)) {
                return false;
            }
            MonthDifference monthDifference = (MonthDifference) obj;
            if (this.roundedMonthDifference != monthDifference.roundedMonthDifference) {
                return false;
            }
            if (this.hasPartialMonth == monthDifference.hasPartialMonth) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (this.roundedMonthDifference * 31) + (this.hasPartialMonth ? 1 : 0);
        }

        @Override
        public String toString() {
            return "MonthDifference(roundedMonthDifference=" + this.roundedMonthDifference + ", hasPartialMonth=" + this.hasPartialMonth + ')';
        }
    }

    @Override
    public final VerifyResult verify(X509Certificate x509Certificate, LinkedHashMap map) {
        int i;
        int i2;
        Calendar instance = Calendar.getInstance();
        instance.setTime(x509Certificate.getNotBefore());
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(x509Certificate.getNotAfter());
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Months are years times 12
        // plus the month difference, minus one when the end day is earlier than the start day. For
        // example, 1 Jan 2020 to 15 Apr 2023 gives 36 + 3 = 39 months with a partial month. An end
        // before the start gives 0 months and no partial month.
        MonthDifference monthDifference = instance2.compareTo(instance) < 0 ? new MonthDifference(0, false) : new MonthDifference((((instance2.get(1) - instance.get(1)) * 12) + (instance2.get(2) - instance.get(2))) - (instance2.get(5) < instance.get(5) ? 1 : 0), instance2.get(5) != instance.get(5));
        int i3 = monthDifference.roundedMonthDifference;
        boolean z = monthDifference.hasPartialMonth;
        // Required number of valid entries grows with the validity period
        if (i3 <= 39 && (i3 != 39 || !z)) {
            if (i3 <= 27 && (i3 != 27 || !z)) {
                i2 = i3 >= 15 ? 3 : 2;
            } else {
                i2 = 4;
            }
        } else {
            i2 = 5;
        }
        // Only values that are EntryResult.Valid count; an empty map gives 0, which fails every
        // band since the lowest requirement is 2.
        i = 0;
        if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() instanceof EntryResult.Valid) {
                    i++;
                }
            }
        }
        if (i < i2) {
            return new VerifyResult.Failure.TooFewValid(map, i2);
        }
        return new VerifyResult.Success.Compliant(map);
    }
}
