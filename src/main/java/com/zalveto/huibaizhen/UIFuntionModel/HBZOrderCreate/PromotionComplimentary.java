package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import com.zalveto.huibaizhen.model.GiftItems;

/**
 * 赠品选择回调：赠品适配器把某个促销选中的赠品交给下单界面
 */
public interface PromotionComplimentary {
    void putComplimentary(String promotionId, GiftItems giftItems, boolean isFirst);
}
