/*
 * Holds one leaf node of the item category tree as Gson builds it from JSON, each field bound
 * through @SerializedName to a key of the same name. It is the element type of
 * ItemCategorySecond's child list and has no child list of its own, so the tree stops at this
 * level. Unlike the two upper levels it carries no selection flag.
 */
package com.zalveto.huibaizhen.model.reconsitution;

import com.google.gson.annotations.SerializedName;

public class ChildCategory {

    @SerializedName("itemCategoryId")
    private String itemCategoryId;
    @SerializedName("itemCategoryCode")
    private String itemCategoryCode;
    @SerializedName("itemCategoryName")
    private String itemCategoryName;
    /**
     * A primitive int, so a response without itemCategoryHierarchy leaves it at 0 rather than
     * null, while missing String keys leave their fields null.
     */
    @SerializedName("itemCategoryHierarchy")
    private int itemCategoryHierarchy;
    @SerializedName("itemCategoryParent")
    private String itemCategoryParent;
    @SerializedName("itemCategoryImage")
    private String itemCategoryImage;
    /**
     * saveFlg keeps the raw JSON string; nothing in this class turns it into a boolean or checks
     * its value.
     */
    @SerializedName("saveFlg")
    private String saveFlg;
    @SerializedName("itemCategoryPath")
    private String itemCategoryPath;


    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public void setItemCategoryCode(String itemCategoryCode) {
        this.itemCategoryCode = itemCategoryCode;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public int getItemCategoryHierarchy() {
        return itemCategoryHierarchy;
    }

    public void setItemCategoryHierarchy(int itemCategoryHierarchy) {
        this.itemCategoryHierarchy = itemCategoryHierarchy;
    }

    public String getItemCategoryParent() {
        return itemCategoryParent;
    }

    public void setItemCategoryParent(String itemCategoryParent) {
        this.itemCategoryParent = itemCategoryParent;
    }

    public String getItemCategoryImage() {
        return itemCategoryImage;
    }

    public void setItemCategoryImage(String itemCategoryImage) {
        this.itemCategoryImage = itemCategoryImage;
    }

    public String getSaveFlg() {
        return saveFlg;
    }

    public void setSaveFlg(String saveFlg) {
        this.saveFlg = saveFlg;
    }

    public String getItemCategoryPath() {
        return itemCategoryPath;
    }

    public void setItemCategoryPath(String itemCategoryPath) {
        this.itemCategoryPath = itemCategoryPath;
    }
}
