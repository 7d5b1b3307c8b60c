package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

/**
 * One option of SingleRollDialog: the name shown and the value sent.
 */
public class RollEntity {
    private String name;
    private String value;

    /**
     * No setters, so both values are fixed at construction.
     */
    public RollEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
