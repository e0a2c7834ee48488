/*
 * Declares one check of whether the implementer lies between two dates.
 */
package unnamed;

import java.util.Date;

public interface DateRangeChecker {

  boolean isBetween(Date min, Date max);
}
