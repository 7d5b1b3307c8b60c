package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

import java.util.List;

/**
 * Answer of recharge and withdrawal.
 */
public class RechargeResponseEntity {
    /**
     * This status belongs to the call itself. result.status holds the transaction's state code;
     * the two are separate values.
     */
    private int status;
    private String message;
    private ResultEntity result;
    /**
     * result and errors each stay null when absent, since nothing here sets a default.
     */
    private List<ErrorsEntity> errors;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultEntity getResult() {
        return result;
    }

    public List<ErrorsEntity> getErrors() {
        return errors;
    }

    /**
     * The state of the transaction, a RechargeStateEnum code.
     */
    public static class ResultEntity {
        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * One error the bank reported.
     */
    public static class ErrorsEntity {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
