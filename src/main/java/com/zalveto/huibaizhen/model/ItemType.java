/*
 * Gson-mapped item category holding an id, display text and a parent id. getItemTypeName derives a
 * short name from the display text.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.Utils.Utils;

public class ItemType {
    @SerializedName("ItemTypeID")
    private String itemTypeID;
    @SerializedName("ItemType")
    private String itemType;
    @SerializedName("ParentID")
    private String parentID;

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemTypeID() {
        return itemTypeID;
    }

    public void setItemTypeID(String itemTypeID) {
        this.itemTypeID = itemTypeID;
    }

    public ItemType(String itemTypeID, String itemType, String parentID) {
        this.itemTypeID = itemTypeID;
        this.itemType = itemType;
        this.parentID = parentID;
    }

    public ItemType() {
    }

    /**
     * Trims itemType, keeps the text after its last space, then passes it to Utils.replaceDigit.
     * For example, " A B " trims to "A B"; lastIndexOf(" ") gives 1, so "B" remains. With no
     * space, lastIndexOf is -1 and the whole trimmed text is kept. A null itemType throws
     * NullPointerException.
     */
    public String getItemTypeName(){
        String it = itemType.trim();
        String name = it.substring(it.lastIndexOf(" ") + 1,it.length());
        return Utils.replaceDigit(name);
    }
}
