package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

import java.util.List;

/**
 * Answer of registerBank.
 */
public class RegisterReaponseEntity {
    private int status;
    private String message;
    /**
     * The opening state, an OpenStateEnum code.
     */
    private int result;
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

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<ErrorsEntity> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorsEntity> errors) {
        this.errors = errors;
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
