package com.zalveto.huibaizhen.model;

/**
 * Holds only an id. The no-argument constructor leaves it null.
 */
public class ResourceModel {
    private Long id;

    public ResourceModel(Long id) {
        this.id = id;
    }

    public ResourceModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
