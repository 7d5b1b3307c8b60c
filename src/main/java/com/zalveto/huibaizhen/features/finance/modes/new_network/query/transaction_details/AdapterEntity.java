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
    /**
     * Nothing here gives a default, so this can be null.
     */
    private List<TransactionEntity> list;

    public String getTime() {
        return time;
    }

    public List<TransactionEntity> getList() {
        return list;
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
        /**
         * The detail page shows this with two decimals and puts + or - in front according to type.
         */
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

        public int getType() {
            return type;
        }

        public double getAmount() {
            // Returned as stored, with no rounding.
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getPayCard() {
            return payCard;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
