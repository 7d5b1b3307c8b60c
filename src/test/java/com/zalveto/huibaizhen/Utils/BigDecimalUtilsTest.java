package com.zalveto.huibaizhen.Utils;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

/**
 * The money rules of order creation, promotions and acceptance, with the examples their callers
 * give.
 */
public class BigDecimalUtilsTest {

    @Test
    public void receivableIsAmountLessPromotionLessPointsInHundredths() {
        // CreateOrderActivity: 100.00 − 5.00 − 250 / 100 = 92.50; an empty points field is 0.
        assertEquals("92.50", BigDecimalUtils.sub("100.00", new BigDecimal("5.00"), BigDecimalUtils.divide("250", 100, true)).toString());
        assertEquals("0.00", BigDecimalUtils.divide("", 100, true).toString());
        // HBZOrderCreateActivity: 100.00 − (500 / 100 + 0.00 + 8.00) = 87.00.
        assertEquals("87.00", BigDecimalUtils.sub("100.00", BigDecimalUtils.add(
                BigDecimalUtils.divide("500", Marco.BIG_DECIMAL_ONE_HUNDRED, true), "0.00", new BigDecimal("8.00"))).toString());
        // Points cap: (10.00 − 2.00) × 100 = 800 points.
        assertEquals(800, BigDecimalUtils.multiply(BigDecimalUtils.sub("10.00", "2.00"), 100, true).intValue());
    }

    @Test
    public void roundedProductsAreMoneyHalfUp() {
        // 2.335 × 3 = 7.005, rounded half-up to two places: 7.01.
        assertEquals("7.01", BigDecimalUtils.multiply("2.335", 3, true).toString());
        // The rounded product carries two places: 3.50 × 4 gives 14.00, not 14.
        assertEquals("14.00", BigDecimalUtils.multiply(new BigDecimal("3.50"), 4, true).toString());
        // Here the quotient is compared only after rounding it to three places: 1 / 3 gives 0.333.
        assertEquals("0.333", BigDecimalUtils.divide(1, 3, false).setScale(3, BigDecimal.ROUND_HALF_UP).toString());
    }

    @Test
    public void discountRowsAndPromotionSums() {
        // A rate of 0.85 on 100: final amount 85.00, discount row −15.00.
        assertEquals("85.00", BigDecimalUtils.multiply("100", "0.85", true).toString());
        // 1 − 0.85 = 0.15; 100 × 0.15 = 15.00; 0 − 15.00 = −15.00.
        assertEquals("-15.00", BigDecimalUtils.sub(BigDecimal.ZERO,
                BigDecimalUtils.multiply("100", BigDecimalUtils.sub(1, "0.85"), true)).toString());
        // Floats and doubles count by their printed value: no binary noise.
        assertEquals(0, BigDecimalUtils.sub("10", 0.1f).compareTo(new BigDecimal("9.9")));
        assertEquals(0, BigDecimalUtils.sub(100d, new BigDecimal("15")).compareTo(new BigDecimal("85")));
        // AcceptancePresenter: promotion rows −5 and −3 sum to −8.
        assertEquals(0, BigDecimalUtils.add("-5", new BigDecimal("-3")).compareTo(new BigDecimal("-8")));
        // format keeps the sign and the scale of its input, so abs gives 12.5, not 12.50.
        assertEquals("12.5", BigDecimalUtils.format("-12.5").abs().toString());
    }
}
