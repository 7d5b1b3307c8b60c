/*
 * Holds the lookup data for the information form. It carries a three-level address tree (address,
 * then ChildrenEntity, then ChildrenEntity1), industry and category name/value lists, a bank list
 * and two plain string fields. InputInfoActivity flattens the address tree into AreaBean rows and
 * turns the industry and category lists into picker entries. The nested types are inner
 * (non-static) classes, so creating one directly needs an enclosing AreaResponseEntity instance.
 * Each toString prints its nested lists through their own toString, so printing the root prints
 * the whole tree.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

import java.util.List;

public class AreaResponseEntity {

    /**
     * Stored as a single String, not a list. It is not read by InputInfoActivity.
     */
    private String listSex;
    private List<BankEntity> bank;
    /**
     * The first level of the address tree. Each entry carries its own children list.
     */
    private List<AddressEntity> address;
    private String listOpenAccountBank;
    /**
     * InputInfoActivity turns each entry into a RollEntity(name, value) for the industry picker.
     */
    private List<IndustryEntity> industry;
    /**
     * InputInfoActivity turns each entry into a RollEntity(name, value) for the occupation picker.
     */
    private List<CategoryEntity> category;

    @Override
    public String toString() {
        return "AreaResponseEntity{" +
                "listSex='" + listSex + '\'' +
                ", bank=" + bank +
                ", address=" + address +
                ", listOpenAccountBank='" + listOpenAccountBank + '\'' +
                ", industry=" + industry +
                ", category=" + category +
                '}';
    }

    public void setListSex(String listSex) {
        this.listSex = listSex;
    }

    public void setBank(List<BankEntity> bank) {
        this.bank = bank;
    }

    public void setAddress(List<AddressEntity> address) {
        this.address = address;
    }

    public void setListOpenAccountBank(String listOpenAccountBank) {
        this.listOpenAccountBank = listOpenAccountBank;
    }

    public void setIndustry(List<IndustryEntity> industry) {
        this.industry = industry;
    }

    public void setCategory(List<CategoryEntity> category) {
        this.category = category;
    }

    public String getListSex() {
        return listSex;
    }

    public List<BankEntity> getBank() {
        return bank;
    }

    public List<AddressEntity> getAddress() {
        return address;
    }

    public String getListOpenAccountBank() {
        return listOpenAccountBank;
    }

    public List<IndustryEntity> getIndustry() {
        return industry;
    }

    public List<CategoryEntity> getCategory() {
        return category;
    }

    /**
     * A name/value pair. The name is what the picker shows, and the value is sent back as the
     * OneCategory code when the form is submitted.
     */
    public class CategoryEntity {

        private String name;
        private String value;

        @Override
        public String toString() {
            return "CategoryEntity{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A name/value pair with the same shape as CategoryEntity. The value is sent as the
     * TwoCategory code on submission.
     */
    public class IndustryEntity {

        private String name;
        private String value;

        @Override
        public String toString() {
            return "IndustryEntity{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A first-level address node. InputInfoActivity parses code as a decimal long to use as the
     * node id, so code must be numeric. It also iterates children directly, so the list must be
     * present, even if empty.
     */
    public class AddressEntity {

        private String code;
        private List<ChildrenEntity> children;
        private String text;

        @Override
        public String toString() {
            return "AddressEntity{" +
                    "code='" + code + '\'' +
                    ", children=" + children +
                    ", text='" + text + '\'' +
                    '}';
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCode() {
            return code;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public String getText() {
            return text;
        }

        /**
         * A second-level node. Its code becomes an AreaBean id whose parent is the enclosing
         * AddressEntity's code.
         */
        public class ChildrenEntity {

            private String code;
            /**
             * Holds the third and last level. Those entries have no children of their own.
             */
            private List<ChildrenEntity1> children;
            private String text;

            @Override
            public String toString() {
                return "ChildrenEntity{" +
                        "code='" + code + '\'' +
                        ", children=" + children +
                        ", text='" + text + '\'' +
                        '}';
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setChildren(List<ChildrenEntity1> children) {
                this.children = children;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getCode() {
                return code;
            }

            public List<ChildrenEntity1> getChildren() {
                return children;
            }

            public String getText() {
                return text;
            }

            /**
             * A leaf of the address tree, with only a code and a text. InputInfoActivity gives it
             * level 3 and links it to the enclosing ChildrenEntity's code.
             */
            public class ChildrenEntity1 {

                private String code;
                private String text;

                @Override
                public String toString() {
                    return "ChildrenEntity1{" +
                            "code='" + code + '\'' +
                            ", text='" + text + '\'' +
                            '}';
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getCode() {
                    return code;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }

    /**
     * Unlike the industry and category entries, this carries a url alongside name and value.
     * InputInfoActivity does not read the bank list.
     */
    public class BankEntity {

        private String name;
        private String value;
        private String url;

        @Override
        public String toString() {
            return "BankEntity{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
