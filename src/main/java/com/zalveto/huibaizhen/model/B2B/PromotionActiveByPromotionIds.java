package com.zalveto.huibaizhen.model.B2B;

/**
 * One entry of B2BMall/PromotionBatchquery; no caller reads a field of it.
 */
public class PromotionActiveByPromotionIds {
}
