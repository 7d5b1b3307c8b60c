package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

import java.util.List;

/**
 * Answer of openAccount.
 */
public class BindBankResponseEntitty {
    private int status;
    private String message;
    private ResultEntity result;
    private List<ErrorsEntity> errors;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public List<ErrorsEntity> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorsEntity> errors) {
        this.errors = errors;
    }

    /**
     * The opening state (an OpenStateEnum code) and the bound card.
     */
    public static class ResultEntity {
        private int status;
        private String cardNumber;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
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

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
