/*
 * Holds one promotion-rule record as a flat mutable bean. Each private field has a matching public
 * getter and setter that read or overwrite it directly, with no validation, conversion or link
 * between fields. Callers fill it through the setters and read it back through the getters in any
 * order. Unset int fields read as 0; unset String and Object fields read as null.
 */
package com.zalveto.huibaizhen.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default. equals and hashCode are not overridden, so two instances holding identical
 * values still compare unequal.
 */
public class PromotionPromotionRules {
    /**
     * Typed as int, so a record whose identifier was never set reads as 0 and cannot be told apart
     * from one whose identifier really is 0.
     */
    private int internalid;
    private String name;
    /**
     * Like internalid, this int has no null state and defaults to 0.
     */
    private int custrecord_tn_chuxiaoguizhe;
    private String custrecord_tn_goumaishangpin;
    private String custrecord_tn_zhensongshangpin;
    private String custrecord_tn_xiangshouzhekoushangpin;
    /**
     * The value is kept as text exactly as given. Any arithmetic needs the caller to parse it
     * first, and a blank or non-numeric string is accepted here without complaint.
     */
    private String custrecord_tn_totalamount;
    private String custrecord_tn_jian;
    private String custrecord_tn_description;
    private String custrecord_tn_leibie1;
    private String custrecord_tn_leibie2;
    private String custrecord_tn_leibie3;
    /**
     * Unlike its three siblings this one is an Object, so a String, a number or a nested structure
     * is accepted. A reader must check or cast the runtime type before using it.
     */
    private Object custrecord_tn_leibie4;
    /**
     * The four quantity fields are Strings, so compare them only after parsing: as text "10"
     * orders before "9", which would reverse a numeric check.
     */
    private String custrecord_tn_quantity1;
    private String custrecord_tn_quantity2;
    private String custrecord_tn_quantity3;
    private String custrecord_tn_quantity4;
    private String custrecord3;
    /**
     * Start and end values are plain Strings with no format enforced. Ordering or range checks
     * must first parse both with the same format.
     */
    private String custrecord_tn_startdate;
    private String custrecord_tn_jiezhiriqi;
    private String custrecord_tn_chuxiaoquyu;
    /**
     * The field is capitalised while its accessors are getStatus and setStatus. Binding by
     * accessor sees the property name status, but binding by field name sees Status.
     */
    private String Status;
    /**
     * These ten fields are Object and accept any value, including null. Their getters return the
     * stored reference without copying, so changing a returned mutable object changes the one held
     * here.
     */
    private Object custrecord8;
    private Object custrecord9;
    private Object custrecord13;
    private Object custrecord10;
    private Object custrecord14;
    private Object custrecord11;
    private Object custrecord15;
    private Object custrecord12;
    private Object custrecord16;
    private Object custrecord_tn_item2;

    public int getInternalid() {
        return internalid;
    }

    public void setInternalid(int internalid) {
        this.internalid = internalid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the primitive directly; 0 means either the stored value or that the setter was never
     * called.
     */
    public int getCustrecord_tn_chuxiaoguizhe() {
        return custrecord_tn_chuxiaoguizhe;
    }

    public void setCustrecord_tn_chuxiaoguizhe(int custrecord_tn_chuxiaoguizhe) {
        this.custrecord_tn_chuxiaoguizhe = custrecord_tn_chuxiaoguizhe;
    }

    public String getCustrecord_tn_goumaishangpin() {
        return custrecord_tn_goumaishangpin;
    }

    public void setCustrecord_tn_goumaishangpin(String custrecord_tn_goumaishangpin) {
        this.custrecord_tn_goumaishangpin = custrecord_tn_goumaishangpin;
    }

    public String getCustrecord_tn_zhensongshangpin() {
        return custrecord_tn_zhensongshangpin;
    }

    public void setCustrecord_tn_zhensongshangpin(String custrecord_tn_zhensongshangpin) {
        this.custrecord_tn_zhensongshangpin = custrecord_tn_zhensongshangpin;
    }

    public String getCustrecord_tn_xiangshouzhekoushangpin() {
        return custrecord_tn_xiangshouzhekoushangpin;
    }

    public void setCustrecord_tn_xiangshouzhekoushangpin(String custrecord_tn_xiangshouzhekoushangpin) {
        this.custrecord_tn_xiangshouzhekoushangpin = custrecord_tn_xiangshouzhekoushangpin;
    }

    public String getCustrecord_tn_totalamount() {
        return custrecord_tn_totalamount;
    }

    public void setCustrecord_tn_totalamount(String custrecord_tn_totalamount) {
        this.custrecord_tn_totalamount = custrecord_tn_totalamount;
    }

    public String getCustrecord_tn_jian() {
        return custrecord_tn_jian;
    }

    public void setCustrecord_tn_jian(String custrecord_tn_jian) {
        this.custrecord_tn_jian = custrecord_tn_jian;
    }

    public String getCustrecord_tn_description() {
        return custrecord_tn_description;
    }

    public void setCustrecord_tn_description(String custrecord_tn_description) {
        this.custrecord_tn_description = custrecord_tn_description;
    }

    public String getCustrecord_tn_leibie1() {
        return custrecord_tn_leibie1;
    }

    public void setCustrecord_tn_leibie1(String custrecord_tn_leibie1) {
        this.custrecord_tn_leibie1 = custrecord_tn_leibie1;
    }

    public String getCustrecord_tn_leibie2() {
        return custrecord_tn_leibie2;
    }

    public void setCustrecord_tn_leibie2(String custrecord_tn_leibie2) {
        this.custrecord_tn_leibie2 = custrecord_tn_leibie2;
    }

    public String getCustrecord_tn_leibie3() {
        return custrecord_tn_leibie3;
    }

    public void setCustrecord_tn_leibie3(String custrecord_tn_leibie3) {
        this.custrecord_tn_leibie3 = custrecord_tn_leibie3;
    }

    /**
     * Returns the stored reference unchanged. A caller expecting a String must test the type,
     * since the setter accepts any Object.
     */
    public Object getCustrecord_tn_leibie4() {
        return custrecord_tn_leibie4;
    }

    public void setCustrecord_tn_leibie4(Object custrecord_tn_leibie4) {
        this.custrecord_tn_leibie4 = custrecord_tn_leibie4;
    }

    /**
     * Returns the raw text, possibly null or empty; parse it before using it as a count.
     */
    public String getCustrecord_tn_quantity1() {
        return custrecord_tn_quantity1;
    }

    public void setCustrecord_tn_quantity1(String custrecord_tn_quantity1) {
        this.custrecord_tn_quantity1 = custrecord_tn_quantity1;
    }

    public String getCustrecord_tn_quantity2() {
        return custrecord_tn_quantity2;
    }

    public void setCustrecord_tn_quantity2(String custrecord_tn_quantity2) {
        this.custrecord_tn_quantity2 = custrecord_tn_quantity2;
    }

    public String getCustrecord_tn_quantity3() {
        return custrecord_tn_quantity3;
    }

    public void setCustrecord_tn_quantity3(String custrecord_tn_quantity3) {
        this.custrecord_tn_quantity3 = custrecord_tn_quantity3;
    }

    public String getCustrecord_tn_quantity4() {
        return custrecord_tn_quantity4;
    }

    public void setCustrecord_tn_quantity4(String custrecord_tn_quantity4) {
        this.custrecord_tn_quantity4 = custrecord_tn_quantity4;
    }

    public String getCustrecord3() {
        return custrecord3;
    }

    public void setCustrecord3(String custrecord3) {
        this.custrecord3 = custrecord3;
    }

    public String getCustrecord_tn_startdate() {
        return custrecord_tn_startdate;
    }

    public void setCustrecord_tn_startdate(String custrecord_tn_startdate) {
        this.custrecord_tn_startdate = custrecord_tn_startdate;
    }

    public String getCustrecord_tn_jiezhiriqi() {
        return custrecord_tn_jiezhiriqi;
    }

    public void setCustrecord_tn_jiezhiriqi(String custrecord_tn_jiezhiriqi) {
        this.custrecord_tn_jiezhiriqi = custrecord_tn_jiezhiriqi;
    }

    public String getCustrecord_tn_chuxiaoquyu() {
        return custrecord_tn_chuxiaoquyu;
    }

    public void setCustrecord_tn_chuxiaoquyu(String custrecord_tn_chuxiaoquyu) {
        this.custrecord_tn_chuxiaoquyu = custrecord_tn_chuxiaoquyu;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Overwrites without a check, so passing null clears the status and a later getStatus returns
     * null.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    public Object getCustrecord8() {
        return custrecord8;
    }

    public void setCustrecord8(Object custrecord8) {
        this.custrecord8 = custrecord8;
    }

    public Object getCustrecord9() {
        return custrecord9;
    }

    public void setCustrecord9(Object custrecord9) {
        this.custrecord9 = custrecord9;
    }

    public Object getCustrecord13() {
        return custrecord13;
    }

    public void setCustrecord13(Object custrecord13) {
        this.custrecord13 = custrecord13;
    }

    public Object getCustrecord10() {
        return custrecord10;
    }

    public void setCustrecord10(Object custrecord10) {
        this.custrecord10 = custrecord10;
    }

    public Object getCustrecord14() {
        return custrecord14;
    }

    public void setCustrecord14(Object custrecord14) {
        this.custrecord14 = custrecord14;
    }

    public Object getCustrecord11() {
        return custrecord11;
    }

    public void setCustrecord11(Object custrecord11) {
        this.custrecord11 = custrecord11;
    }

    public Object getCustrecord15() {
        return custrecord15;
    }

    public void setCustrecord15(Object custrecord15) {
        this.custrecord15 = custrecord15;
    }

    public Object getCustrecord12() {
        return custrecord12;
    }

    public void setCustrecord12(Object custrecord12) {
        this.custrecord12 = custrecord12;
    }

    public Object getCustrecord16() {
        return custrecord16;
    }

    public void setCustrecord16(Object custrecord16) {
        this.custrecord16 = custrecord16;
    }

    public Object getCustrecord_tn_item2() {
        return custrecord_tn_item2;
    }

    /**
     * Stores the argument as is, with no type or null check, and getCustrecord_tn_item2 later
     * returns this same reference.
     */
    public void setCustrecord_tn_item2(Object custrecord_tn_item2) {
        this.custrecord_tn_item2 = custrecord_tn_item2;
    }
}
