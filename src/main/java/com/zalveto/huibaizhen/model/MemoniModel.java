package com.zalveto.huibaizhen.model;

public class MemoniModel {
    private Long id;

    public MemoniModel(Long id) {
        this.id = id;
    }

    public MemoniModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
