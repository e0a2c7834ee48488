/*
 * Exercises FundsAmount from parsing typed text and doubles into a count of millionths, through
 * rounding, VAT and arithmetic, to the inclusive bid range check. Amounts are compared by equals
 * or by longValue, which exposes the raw millionths.
 */
package ru.yandex.direct.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Money as the payment and bid screens enter and round it: millionths of a unit, comma or dot
 * separators, rounding to cents and the VAT added on top.
 */
public class FundsAmountTest {

    @Test
    public void enteredAmountsAreParsedWithEitherSeparator() {
        // 12.5 units times 1,000,000 millionths is 12,500,000, and the comma form must equal the
        // dot form.
        assertEquals(12_500_000L, FundsAmount.parse("12,5").longValue());
        assertEquals(FundsAmount.parse("12.5"), FundsAmount.parse("12,5"));
        assertEquals(0.000001, FundsAmount.fromLong(1).doubleValue(), 1e-12);
    }

    @Test(expected = NumberFormatException.class)
    public void thousandsSeparatorIsRejected() {
        // A string with both separators is refused rather than read as 1234.5.
        FundsAmount.parse("1,234.5");
    }

    @Test
    public void roundingToCentsGoesTheAskedWay() {
        // 1.231 lies between cents: ceil gives 1.24, floor and nearest give 1.23, while 1.236
        // rounds to nearest upward to 1.24.
        FundsAmount amount = FundsAmount.fromDouble(1.231);

        assertEquals(FundsAmount.fromDouble(1.24), amount.ceilToCents());
        assertEquals(FundsAmount.fromDouble(1.23), amount.floorToCents());
        assertEquals(FundsAmount.fromDouble(1.23), amount.roundToCents());
        assertEquals(FundsAmount.fromDouble(1.24), FundsAmount.fromDouble(1.236).roundToCents());
    }

    @Test
    public void vatAndArithmeticKeepMillionths() {
        assertEquals(FundsAmount.fromDouble(120), FundsAmount.fromDouble(100).withVat(20));
        // 10 units are 10,000,000 millionths, and divided by 3 the expected result is 3,333,333,
        // so the remainder is dropped.
        assertEquals(3_333_333L, FundsAmount.fromDouble(10).divide(3).longValue());
        assertEquals(FundsAmount.fromDouble(7.5),
                FundsAmount.fromDouble(10).subtract(FundsAmount.fromDouble(2.5)));
    }

    @Test
    public void bidRangeBoundsAreInclusive() {
        FundsAmount min = FundsAmount.fromDouble(0.3);
        FundsAmount max = FundsAmount.fromDouble(25000);

        assertFalse(min.isOutsideAcceptableRange(min, max));
        assertFalse(max.isOutsideAcceptableRange(min, max));
        assertTrue(FundsAmount.fromDouble(0.29).isOutsideAcceptableRange(min, max));
        assertTrue(FundsAmount.fromDouble(25000.01).isOutsideAcceptableRange(min, max));
        assertEquals(max, FundsAmount.max(min, max));
    }
}
