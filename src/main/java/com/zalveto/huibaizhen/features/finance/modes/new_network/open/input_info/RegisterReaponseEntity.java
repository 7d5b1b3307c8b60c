package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

import java.util.List;

/**
 * Answer of registerBank.
 */
public class RegisterReaponseEntity {
    /**
     * status and message describe the request itself. errors stays null when the answer has none.
     */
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

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public List<ErrorsEntity> getErrors() {
        return errors;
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
