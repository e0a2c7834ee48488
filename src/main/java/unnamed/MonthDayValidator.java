/*
 * Checks a card expiry. It returns null when the expiry passes and VariableExpression.INVALID
 * otherwise.
 */
package unnamed;

public final class MonthDayValidator
extends Checker {
    @Override
    public final VariableExpression validate(DivResolverBase input) {
        CardExpiry expiry = (CardExpiry)input;
        String year = expiry.year;
        int length = year.length();
        VariableExpression result = VariableExpression.INVALID;
        // To pass, the year must be two digits with a value of at least 12, and the month must be
        // 1 to 12; a month that does not parse counts as 0 and fails. For example, year "25" with
        // month "03" passes, while year "5" or month "13" fails.
        if (length == 2) {
            Integer yearValue = Strings.toIntOrNull(year);
            if (yearValue != null && yearValue.intValue() >= 12) {
                Integer month = Strings.toIntOrNull(expiry.month);
                int monthValue;
                if (month != null) {
                    monthValue = month;
                } else {
                    monthValue = 0;
                }
                if (monthValue <= 12 && monthValue >= 1) {
                    result = null;
                }
            }
        }
        return result;
    }
}
