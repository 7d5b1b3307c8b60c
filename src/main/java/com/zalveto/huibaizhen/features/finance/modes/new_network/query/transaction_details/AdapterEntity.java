package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import java.util.List;

/**
 * The records of one month.
 */
public class AdapterEntity {
    /**
     * The month, yyyy-MM.
     */
    private String time;
    private List<TransactionEntity> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<TransactionEntity> getList() {
        return list;
    }

    public void setList(List<TransactionEntity> list) {
        this.list = list;
    }

    /**
     * One recharge or withdrawal.
     */
    public static class TransactionEntity {
        /**
         * yyyy-MM-dd'T'HH:mm:ss
         */
        private String createTime;
        /**
         * 1 recharge, 2 withdrawal.
         */
        private int type;
        private double amount;
        /**
         * 1 success, 2 failure, 3 in progress (RechargeStateEnum).
         */
        private int status;
        private String payCard;
        private String orderNo;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayCard() {
            return payCard;
        }

        public void setPayCard(String payCard) {
            this.payCard = payCard;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
