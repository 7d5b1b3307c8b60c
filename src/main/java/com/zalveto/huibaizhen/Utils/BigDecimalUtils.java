package com.zalveto.huibaizhen.Utils;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 金额计算: every value may be a BigDecimal, a String, or a number. A null or blank text counts as
 * zero. With round set, a product or quotient is rounded half-up to two places (money), for
 * example 3 × 2.335 = 7.01 and 250 / 100 = 2.50.
 */
public class BigDecimalUtils {

    private static final int MONEY_SCALE = 2;
    /** Places kept by an unrounded division. */
    private static final int DIVIDE_SCALE = 10;

    public static BigDecimal format(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        }
        // Going through toString turns 0.1f into 0.1 rather than the float's long binary
        // expansion.
        if (value instanceof Float) {
            return new BigDecimal(value.toString());
        }
        if (value instanceof Double) {
            return BigDecimal.valueOf((Double) value);
        }
        // Other numbers go through longValue, so integer types convert exactly and any fraction is
        // dropped.
        if (value instanceof Number) {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        String s = value.toString().trim();
        if (StringUtils.isBlank(s)) {
            return BigDecimal.ZERO;
        }
        // Text that is not a number throws NumberFormatException.
        return new BigDecimal(s);
    }

    /**
     * With no values the sum is zero.
     */
    public static BigDecimal add(Object... values) {
        BigDecimal result = BigDecimal.ZERO;
        for (Object value : values) {
            result = result.add(format(value));
        }
        return result;
    }

    /**
     * The first value less every following one.
     */
    public static BigDecimal sub(Object minuend, Object... subtrahends) {
        BigDecimal result = format(minuend);
        for (Object value : subtrahends) {
            result = result.subtract(format(value));
        }
        return result;
    }

    public static BigDecimal multiply(Object value1, Object value2, boolean round) {
        BigDecimal result = format(value1).multiply(format(value2));
        // Unrounded, the scale is the sum of both scales, e.g. 1.5 × 2.25 = 3.375.
        return round ? result.setScale(MONEY_SCALE, BigDecimal.ROUND_HALF_UP) : result;
    }

    public static BigDecimal divide(Object dividend, Object divisor, boolean round) {
        // A zero divisor throws ArithmeticException. Unrounded, 1 / 3 gives 0.3333333333; rounded,
        // it gives 0.33.
        return format(dividend).divide(format(divisor), round ? MONEY_SCALE : DIVIDE_SCALE, BigDecimal.ROUND_HALF_UP);
    }
}
