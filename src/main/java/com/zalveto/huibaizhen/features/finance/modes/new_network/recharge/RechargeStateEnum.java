package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge;

/**
 * 充值、提现状态枚举, the same codes as the transaction records show
 * <p>
 * 1：成功
 * 2：失败
 * 3：处理中
 */
public enum RechargeStateEnum {
    /**
     * ordinal() is one less than the code: SUCCESS has ordinal 0 but code 1. Always compare with
     * getCode().
     */
    SUCCESS(1), FAIL(2), CHECKING(3);

    private int code;

    private RechargeStateEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
