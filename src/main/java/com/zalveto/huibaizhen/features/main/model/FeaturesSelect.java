/*
 * Holds one home-grid entry: a display name, a normal icon resource id and, for the on state, a
 * flag plus a lit icon id. HomeFragment fills only the name and the normal icon.
 */
package com.zalveto.huibaizhen.features.main.model;

public class FeaturesSelect {
    private String featuresName;
    private int featuresIcon;//图标
    private boolean featuresOn;
    private int featuresIconOn;//点亮图标

    public String getFeaturesName() {
        return featuresName;
    }

    public void setFeaturesName(String featuresName) {
        this.featuresName = featuresName;
    }

    public int getFeaturesIcon() {
        return featuresIcon;
    }

    public void setFeaturesIcon(int featuresIcon) {
        this.featuresIcon = featuresIcon;
    }

    public boolean isFeaturesOn() {
        return featuresOn;
    }

    public void setFeaturesOn(boolean featuresOn) {
        this.featuresOn = featuresOn;
    }

    public int getFeaturesIconOn() {
        return featuresIconOn;
    }

    public void setFeaturesIconOn(int featuresIconOn) {
        this.featuresIconOn = featuresIconOn;
    }
}
