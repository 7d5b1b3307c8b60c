package com.zalveto.huibaizhen.model.reconsitution;

/**
 * One promotion of items/getItemPromotions; the caller only counts them.
 */
public class ItemPromotions {
}
