package com.zalveto.huibaizhen.features.finance.modes.new_network.open;

/**
 * 开户状态枚举
 * <p>
 * 0：待提交
 * 1：开户成功
 * 2：开户失败
 * 3：已销户
 * 4：注册成功
 * 5：注册处理中
 * 6：注册失败
 * 7：绑卡成功
 * 8：绑卡处理中
 * 9：绑卡失败
 * 10：开户处理中
 */
public enum OpenStateEnum {
    /**
     * Codes run from 0 to 10 with no gaps; OPENING (10) is out of step with the other opening
     * states.
     */
    WAIT(0, "待提交"),OK(1, "开户成功"), FAIL(2, "开户失败"), CANCEL(3, "已销户"),
    REGISTER_COMPLETE(4, "注册成功"), REGISTER_ING(5, "注册处理中"), REGISTER_FAIL(6, "注册失败"),
    BIND_COMPLETE(7, "绑卡成功"),BIND_ING(8, "绑卡处理中"),BIND_FAIL(9, "绑卡失败"),
    OPENING(10, "开户处理中");
    /**
     * Because of the public setters below, code and des are mutable and shared by every user of
     * the constant, so changing one alters it app-wide.
     */
    private int code;
    private  String des;

    private OpenStateEnum(int code, String des) {
        this.code = code;
        this.des = des;
    }

    /**
     * @return the code
     */
    public int getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * @return the des
     */
    public String getDes() {
        return des;
    }

    /**
     * @param des the des to set
     */
    public void setDes(String des) {
        this.des = des;
    }
}
