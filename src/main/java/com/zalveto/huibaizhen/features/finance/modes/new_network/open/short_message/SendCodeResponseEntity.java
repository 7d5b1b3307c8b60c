/*
 * Holds the two strings returned after an SMS code is sent, the message code id and an order
 * number, both settable after construction.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

public class SendCodeResponseEntity {
  /**
   * SendMessageActivity keeps this id and submits it later with the typed code. It does not read
   * orderNo.
   */
  private String msgCodeId;
  private String orderNo;

  public SendCodeResponseEntity(String msgCodeId, String orderNo) {
    this.msgCodeId = msgCodeId;
    this.orderNo = orderNo;
  }

  public String getMsgCodeId() {
    return msgCodeId;
  }

  public void setMsgCodeId(String msgCodeId) {
    this.msgCodeId = msgCodeId;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }
}
