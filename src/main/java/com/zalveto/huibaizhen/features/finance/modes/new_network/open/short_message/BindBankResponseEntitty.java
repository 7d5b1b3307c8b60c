package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

import java.util.List;

/**
 * Answer of openAccount.
 */
public class BindBankResponseEntitty {
    private int status;
    private String message;
    /**
     * Stays null when the answer has no result, so check it before reading the state or the card.
     */
    private ResultEntity result;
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
     * The opening state (an OpenStateEnum code) and the bound card.
     */
    public static class ResultEntity {
        /**
         * This is the opening state of the account, separate from the outer status of the request.
         */
        private int status;
        private String cardNumber;

        public int getStatus() {
            return status;
        }

        public String getCardNumber() {
            return cardNumber;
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
