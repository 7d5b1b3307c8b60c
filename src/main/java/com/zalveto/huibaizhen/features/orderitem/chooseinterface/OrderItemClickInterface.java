/*
 * Four callbacks: three take the OrderItem they concern, for a promotion dialog, a dialog click
 * and removal; itemNumberChange takes no argument.
 */
package com.zalveto.huibaizhen.features.orderitem.chooseinterface;

import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;

public interface OrderItemClickInterface {

    void promotionDialog(OrderItem orderItem);

    void dialogClickListener(OrderItem orderItem);

    void itemNumberChange();

    void removeItem(OrderItem orderItem);

}
