/*
 * Middle level of the item category tree: Gson fills one of these for each entry of ItemCategory's
 * childCategory list, and its own childCategory list yields ChildCategory leaves. Its scalar
 * fields and JSON keys match those of the other two levels, so renaming a key means changing all
 * three classes. isOn is a local selection flag that Gson binds only if an isOn key appears.
 */
package com.zalveto.huibaizhen.model.reconsitution;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemCategorySecond {

    @SerializedName("itemCategoryId")
    private String itemCategoryId;
    @SerializedName("itemCategoryCode")
    private String itemCategoryCode;
    @SerializedName("itemCategoryName")
    private String itemCategoryName;
    /**
     * An int, so a missing hierarchy key reads as 0, while absent String fields stay null.
     */
    @SerializedName("itemCategoryHierarchy")
    private int itemCategoryHierarchy;
    @SerializedName("itemCategoryParent")
    private String itemCategoryParent;
    @SerializedName("itemCategoryImage")
    private String itemCategoryImage;
    @SerializedName("saveFlg")
    private String saveFlg;
    @SerializedName("itemCategoryPath")
    private String itemCategoryPath;

    /**
     * Starts false through this initializer, which runs because Gson builds the object with the
     * implicit no-argument constructor.
     */
    private boolean isOn = false; //是否是选中状态

    /**
     * Null when the JSON omits childCategory, whereas an empty JSON array yields an empty list, so
     * the two cases differ for callers.
     */
    @SerializedName("childCategory")
    private List<ChildCategory> childCategories;

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }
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

    public List<ChildCategory> getChildCategories() {
        return childCategories;
    }

    public void setChildCategories(List<ChildCategory> childCategories) {
        this.childCategories = childCategories;
    }
}
