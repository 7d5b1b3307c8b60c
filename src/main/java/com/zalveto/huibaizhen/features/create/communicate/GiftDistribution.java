/*
 * The host implements this callback to receive the gift the user picked, together with the group
 * index the adapter was built with.
 */
package com.zalveto.huibaizhen.features.create.communicate;

import com.zalveto.huibaizhen.features.create.model.CartGiftSkuDetail;

public interface GiftDistribution {
    void findOwnership(CartGiftSkuDetail cartGiftSkuDetail, int index);
}
