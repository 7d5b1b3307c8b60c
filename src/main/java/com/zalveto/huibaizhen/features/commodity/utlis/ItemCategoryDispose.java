package com.zalveto.huibaizhen.features.commodity.utlis;

import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategorySecond;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the category tree that the server sends into its levels. The tree is kept between the two
 * calls, so disposeFirstItemCategoryList must run before disposeSecondItemCategoryList.
 */
public class ItemCategoryDispose {

    /**
     * The field is static, so the tree is shared across screens until the next
     * disposeFirstItemCategoryList.
     */
    private static List<ItemCategory> mFirstItemCategoryList = new ArrayList<>();

    /**
     * Always the same list, refilled by each call, so an adapter built on it shows the latest
     * second level after notifyDataSetChanged.
     */
    private static final List<ItemCategorySecond> mSecondItemCategoryList = new ArrayList<>();

    /**
     * 一级分类：keeps the tree and returns its first level.
     */
    public static List<ItemCategory> disposeFirstItemCategoryList(List<ItemCategory> itemCategoryList) {
        // This keeps the caller's list itself, not a copy. It must not be null, or the next
        // second-level lookup fails.
        mFirstItemCategoryList = itemCategoryList;
        return mFirstItemCategoryList;
    }

    /**
     * 二级分类：the children of the first-level category with this id (each with its third level).
     */
    public static List<ItemCategorySecond> disposeSecondItemCategoryList(String itemCategoryId) {
        // The list is cleared first, so an unknown id, or one without children, yields an empty
        // list. Duplicate first-level ids merge their children.
        mSecondItemCategoryList.clear();
        for (ItemCategory itemCategory : mFirstItemCategoryList) {
            if (itemCategory.getItemCategoryId() != null && itemCategory.getItemCategoryId().equals(itemCategoryId)
                    && itemCategory.getChildCategories() != null) {
                mSecondItemCategoryList.addAll(itemCategory.getChildCategories());
            }
        }
        return mSecondItemCategoryList;
    }
}
