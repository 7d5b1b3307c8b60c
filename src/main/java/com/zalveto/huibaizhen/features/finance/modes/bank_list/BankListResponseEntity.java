package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import java.util.List;

/**
 * Answer of getBankList.
 */
public class BankListResponseEntity {
    /**
     * Never set in Java, only by deserialization. If the answer has no list, this stays null.
     */
    private List<BankList> list;

    public List<BankList> getList() {
        return list;
    }

    /**
     * One bank of the list.
     */
    public static class BankList {
        /**
         * Numeric fields stay 0 when the answer omits them, so 0 can't be told apart from absent.
         */
        private int id;
        /**
         * 1 新网, else 交通.
         */
        private int bank;
        private String name;
        private String logo;
        private String copyWritingOne;
        private String copyWritingTwo;
        /**
         * How many people have applied.
         */
        private int count;

        public int getId() {
            return id;
        }

        public int getBank() {
            return bank;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getCopyWritingOne() {
            return copyWritingOne;
        }

        public String getCopyWritingTwo() {
            return copyWritingTwo;
        }

        public int getCount() {
            return count;
        }
    }
}
