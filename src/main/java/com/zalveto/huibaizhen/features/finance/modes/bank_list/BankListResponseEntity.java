package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import java.util.List;

/**
 * Answer of getBankList.
 */
public class BankListResponseEntity {
    private List<BankList> list;

    public List<BankList> getList() {
        return list;
    }

    public void setList(List<BankList> list) {
        this.list = list;
    }

    /**
     * One bank of the list.
     */
    public static class BankList {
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

        public void setId(int id) {
            this.id = id;
        }

        public int getBank() {
            return bank;
        }

        public void setBank(int bank) {
            this.bank = bank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCopyWritingOne() {
            return copyWritingOne;
        }

        public void setCopyWritingOne(String copyWritingOne) {
            this.copyWritingOne = copyWritingOne;
        }

        public String getCopyWritingTwo() {
            return copyWritingTwo;
        }

        public void setCopyWritingTwo(String copyWritingTwo) {
            this.copyWritingTwo = copyWritingTwo;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
