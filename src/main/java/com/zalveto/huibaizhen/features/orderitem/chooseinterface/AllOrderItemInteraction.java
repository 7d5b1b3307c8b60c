/*
 * Two callbacks: one asks for a page by size and number, one opens a promotion dialog for an
 * OrderItem.
 */
package com.zalveto.huibaizhen.features.orderitem.chooseinterface;

import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;

public interface AllOrderItemInteraction {


    void paging(int pageSize, int pageNum);

    void promotionDialog(OrderItem orderItem);

}
