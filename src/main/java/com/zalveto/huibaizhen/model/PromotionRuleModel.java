/*
 * Holds one promotion rule record that Gson reads from or writes to JSON, with almost every field
 * tied to a fixed JSON key by @SerializedName. Values arrive as they sit in the JSON: only
 * internalid, cuXiaoGuiZhe and custrecord8 are numeric, and dates, quantities and amounts stay
 * strings that this class never parses. promotionTypeResultId is the one field the full
 * constructor does not set; it is reached only through its getter and setter. equals, hashCode and
 * toString all cover the same full field set, so two instances match only when every field
 * matches.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionRuleModel implements Serializable{

    /**
     * Fixed for Java serialization, so the stream id does not change when the class changes;
     * altering or removing field types can still make older serialized instances fail to read
     * back.
     */
    private static final long serialVersionUID = 8182106408291517718L;

    /**
     * A long rather than an int; hashCode folds both 32-bit halves of it, and equals compares it
     * with == as a primitive.
     */
    @SerializedName("internalid")
    private long internalid;

    /**
     * Plain String with no trimming or checks; null is allowed and is handled null-safely by
     * equals, hashCode and toString.
     */
    @SerializedName("name")
    private String name;

    /**
     * 促销规则
     */
    @SerializedName("custrecord_tn_chuxiaoguizhe")
    private int cuXiaoGuiZhe;

    /**
     * Free text kept exactly as given; toString wraps it in single quotes with no escaping.
     */
    @SerializedName("custrecord_tn_description")
    private String description;

    /**
     * 购买商品
     */
    @SerializedName("custrecord_tn_goumaishangpin")
    private String gouMaiShangPin;

    /**
     * Held as a String even if the JSON carries a number, so arithmetic on it needs explicit
     * parsing by the caller.
     */
    @SerializedName("custrecord_tn_jian")
    private String jian;

    /**
     * Date kept as raw text; its format is whatever the JSON supplies, and nothing here compares
     * or orders dates.
     */
    @SerializedName("custrecord_tn_startdate")
    private String startDate;

    /**
     * Paired with startDate and also left unparsed, so any range check must parse both strings the
     * same way.
     */
    @SerializedName("custrecord_tn_jiezhiriqi")
    private String jieZhiRiQi;

    /**
     * One of four leibie slots with identical handling; equals and hashCode treat each slot
     * separately, so swapping two values gives a different object.
     */
    @SerializedName("custrecord_tn_leibie1")
    private String leibie1;

    @SerializedName("custrecord_tn_leibie2")
    private String leibie2;

    @SerializedName("custrecord_tn_leibie3")
    private String leibie3;

    @SerializedName("custrecord_tn_leibie4")
    private String leibie4;

    /**
     * Quantity strings line up by number with the leibie slots only by naming; the code itself
     * never links them.
     */
    @SerializedName("custrecord_tn_quantity1")
    private String quantity1;

    @SerializedName("custrecord_tn_quantity2")
    private String quantity2;

    @SerializedName("custrecord_tn_quantity3")
    private String quantity3;

    @SerializedName("custrecord_tn_quantity4")
    private String quantity4;

    /**
     * Amount kept as a String, so "10" and "10.0" count as different values in equals.
     */
    @SerializedName("custrecord_tn_totalamount")
    private String totalAmount;

    /**
     * 享受折扣商品
     */
    @SerializedName("custrecord_tn_xiangshouzhekoushangpin")
    private String xiangShouZheKouShangPin;

    /**
     * 赠送商品
     */
    @SerializedName("custrecord_tn_zhensongshangpin")
    private String zengSongShangPin;

    /**
     * Its JSON key has no custrecord_tn_ prefix, unlike most fields above, so renaming the field
     * must keep this exact key.
     */
    @SerializedName("custrecord3")
    private String custrecord3;

    /**
     * Field name and JSON key are identical here, and the getter and setter use the same
     * underscore form.
     */
    @SerializedName("custrecord_tn_chuxiaoquyu")
    private String custrecord_tn_chuxiaoquyu;

    /**
     * The JSON key starts with a capital S; Gson matches keys case-sensitively, so a lowercase
     * "status" in the JSON would leave this field null.
     */
    @SerializedName("Status")
    private String status;


    private int promotionTypeResultId;

    @SerializedName("custrecord_tn_item2")
    private String custrecord_tn_item2;

    /**
     * An int, unlike the neighbouring custrecord strings; a missing key leaves it 0, and a
     * non-numeric JSON value makes Gson's parse fail.
     */
    @SerializedName("custrecord8")
    private int custrecord8;

    /**
     * custrecord9 through custrecord16 are handled identically as nullable strings that each take
     * part in equals and hashCode.
     */
    @SerializedName("custrecord9")
    private String custrecord9;

    @SerializedName("custrecord10")
    private String custrecord10;

    @SerializedName("custrecord11")
    private String custrecord11;

    @SerializedName("custrecord12")
    private String custrecord12;

    @SerializedName("custrecord13")
    private String custrecord13;

    @SerializedName("custrecord14")
    private String custrecord14;

    @SerializedName("custrecord15")
    private String custrecord15;

    @SerializedName("custrecord16")
    private String custrecord16;

    /**
     * Positional constructor whose many adjacent String parameters make a swapped argument compile
     * without error, so call sites must follow this exact order; promotionTypeResultId is not a
     * parameter and stays 0.
     */
    public PromotionRuleModel(long internalid, String name, int cuXiaoGuiZhe, String description, String gouMaiShangPin, String jian, String startDate, String jieZhiRiQi, String leibie1, String leibie2, String leibie3, String leibie4, String quantity1, String quantity2, String quantity3, String quantity4, String totalAmount, String xiangShouZheKouShangPin, String zengSongShangPin, String custrecord3, String custrecord_tn_chuxiaoquyu, String status, String custrecord_tn_item2, int custrecord8, String custrecord9,
                              String custrecord10, String custrecord11, String custrecord12, String custrecord13, String custrecord14, String custrecord15, String custrecord16) {
        this.internalid = internalid;
        this.name = name;
        this.cuXiaoGuiZhe = cuXiaoGuiZhe;
        this.description = description;
        this.gouMaiShangPin = gouMaiShangPin;
        this.jian = jian;
        this.startDate = startDate;
        this.jieZhiRiQi = jieZhiRiQi;
        this.leibie1 = leibie1;
        this.leibie2 = leibie2;
        this.leibie3 = leibie3;
        this.leibie4 = leibie4;
        this.quantity1 = quantity1;
        this.quantity2 = quantity2;
        this.quantity3 = quantity3;
        this.quantity4 = quantity4;
        this.totalAmount = totalAmount;
        this.xiangShouZheKouShangPin = xiangShouZheKouShangPin;
        this.zengSongShangPin = zengSongShangPin;
        this.custrecord3 = custrecord3;
        this.custrecord_tn_chuxiaoquyu = custrecord_tn_chuxiaoquyu;
        this.status = status;
        this.custrecord_tn_item2 = custrecord_tn_item2;
        this.custrecord8 = custrecord8;
        this.custrecord9 = custrecord9;
        this.custrecord10 = custrecord10;
        this.custrecord11 = custrecord11;
        this.custrecord12 = custrecord12;
        this.custrecord13 = custrecord13;
        this.custrecord14 = custrecord14;
        this.custrecord15 = custrecord15;
        this.custrecord16 = custrecord16;
    }


    /**
     * Gson can build instances through this no-arg constructor, so any field absent from the JSON
     * keeps its default of null or 0.
     */
    public PromotionRuleModel() {
    }

    /**
     * The only way to read promotionTypeResultId, since neither constructor assigns it.
     */
    public int getPromotionTypeResultId() {
        return promotionTypeResultId;
    }

    /**
     * Changes equals and hashCode results, because promotionTypeResultId is part of both.
     */
    public void setPromotionTypeResultId(int promotionTypeResultId) {
        this.promotionTypeResultId = promotionTypeResultId;
    }

    public String getCustrecord3() {
        return custrecord3;
    }

    public void setCustrecord3(String custrecord3) {
        this.custrecord3 = custrecord3;
    }

    public String getZengSongShangPin() {
        return zengSongShangPin;
    }

    public void setZengSongShangPin(String zengSongShangPin) {
        this.zengSongShangPin = zengSongShangPin;
    }

    public String getXiangShouZheKouShangPin() {
        return xiangShouZheKouShangPin;
    }

    public void setXiangShouZheKouShangPin(String xiangShouZheKouShangPin) {
        this.xiangShouZheKouShangPin = xiangShouZheKouShangPin;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getQuantity4() {
        return quantity4;
    }

    public void setQuantity4(String quantity4) {
        this.quantity4 = quantity4;
    }

    public String getQuantity3() {
        return quantity3;
    }

    public void setQuantity3(String quantity3) {
        this.quantity3 = quantity3;
    }

    public String getQuantity2() {
        return quantity2;
    }

    public void setQuantity2(String quantity2) {
        this.quantity2 = quantity2;
    }

    public String getQuantity1() {
        return quantity1;
    }

    public void setQuantity1(String quantity1) {
        this.quantity1 = quantity1;
    }

    public String getLeibie4() {
        return leibie4;
    }

    public void setLeibie4(String leibie4) {
        this.leibie4 = leibie4;
    }

    public String getLeibie3() {
        return leibie3;
    }

    public void setLeibie3(String leibie3) {
        this.leibie3 = leibie3;
    }

    public String getLeibie2() {
        return leibie2;
    }

    public void setLeibie2(String leibie2) {
        this.leibie2 = leibie2;
    }

    public String getLeibie1() {
        return leibie1;
    }

    public void setLeibie1(String leibie1) {
        this.leibie1 = leibie1;
    }

    public String getJieZhiRiQi() {
        return jieZhiRiQi;
    }

    public void setJieZhiRiQi(String jieZhiRiQi) {
        this.jieZhiRiQi = jieZhiRiQi;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getGouMaiShangPin() {
        return gouMaiShangPin;
    }

    public void setGouMaiShangPin(String gouMaiShangPin) {
        this.gouMaiShangPin = gouMaiShangPin;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns 0 when the JSON had no value for this key, so a 0 here cannot tell "absent" apart
     * from an explicit 0.
     */
    public int getCuXiaoGuiZhe() {
        return cuXiaoGuiZhe;
    }

    public void setCuXiaoGuiZhe(int cuXiaoGuiZhe) {
        this.cuXiaoGuiZhe = cuXiaoGuiZhe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Mutating this or any other field on an instance held in a HashSet or used as a HashMap key
     * changes its hash and strands the entry.
     */
    public void setInternalid(long internalid) {
        this.internalid = internalid;
    }

    public long getInternalid() {
        return this.internalid;
    }

    public void setCustrecord_tn_chuxiaoquyu(String custrecord_tn_chuxiaoquyu) {
        this.custrecord_tn_chuxiaoquyu = custrecord_tn_chuxiaoquyu;
    }

    public String getCustrecord_tn_chuxiaoquyu() {
        return this.custrecord_tn_chuxiaoquyu;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustrecord16() {
        return custrecord16;
    }

    public void setCustrecord16(String custrecord16) {
        this.custrecord16 = custrecord16;
    }

    public String getCustrecord15() {
        return custrecord15;
    }

    public void setCustrecord15(String custrecord15) {
        this.custrecord15 = custrecord15;
    }

    public String getCustrecord14() {
        return custrecord14;
    }

    public void setCustrecord14(String custrecord14) {
        this.custrecord14 = custrecord14;
    }

    public String getCustrecord13() {
        return custrecord13;
    }

    public void setCustrecord13(String custrecord13) {
        this.custrecord13 = custrecord13;
    }

    public String getCustrecord12() {
        return custrecord12;
    }

    public void setCustrecord12(String custrecord12) {
        this.custrecord12 = custrecord12;
    }

    public String getCustrecord11() {
        return custrecord11;
    }

    public void setCustrecord11(String custrecord11) {
        this.custrecord11 = custrecord11;
    }

    public String getCustrecord10() {
        return custrecord10;
    }

    public void setCustrecord10(String custrecord10) {
        this.custrecord10 = custrecord10;
    }

    public String getCustrecord9() {
        return custrecord9;
    }

    public void setCustrecord9(String custrecord9) {
        this.custrecord9 = custrecord9;
    }

    /**
     * Returns 0 both when the key was missing and when it was sent as 0.
     */
    public int getCustrecord8() {
        return custrecord8;
    }

    public void setCustrecord8(int custrecord8) {
        this.custrecord8 = custrecord8;
    }

    public String getCustrecord_tn_item2() {
        return custrecord_tn_item2;
    }

    public void setCustrecord_tn_item2(String custrecord_tn_item2) {
        this.custrecord_tn_item2 = custrecord_tn_item2;
    }

    /**
     * Compares every field, promotionTypeResultId included, so two records with the same server
     * data but different promotionTypeResultId are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
        // PromotionRuleModel.
        if (o == null || getClass() != o.getClass()) return false;

        PromotionRuleModel that = (PromotionRuleModel) o;

        // The primitive fields are checked first with ==, which is cheap and returns false before
        // any string comparison runs.
        if (internalid != that.internalid) return false;
        if (cuXiaoGuiZhe != that.cuXiaoGuiZhe) return false;
        if (promotionTypeResultId != that.promotionTypeResultId) return false;
        if (custrecord8 != that.custrecord8) return false;
        // Null-safe pattern: two nulls match, null against a value does not, otherwise
        // String.equals decides; every object field below repeats it.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (gouMaiShangPin != null ? !gouMaiShangPin.equals(that.gouMaiShangPin) : that.gouMaiShangPin != null)
            return false;
        if (jian != null ? !jian.equals(that.jian) : that.jian != null) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (jieZhiRiQi != null ? !jieZhiRiQi.equals(that.jieZhiRiQi) : that.jieZhiRiQi != null)
            return false;
        if (leibie1 != null ? !leibie1.equals(that.leibie1) : that.leibie1 != null) return false;
        if (leibie2 != null ? !leibie2.equals(that.leibie2) : that.leibie2 != null) return false;
        if (leibie3 != null ? !leibie3.equals(that.leibie3) : that.leibie3 != null) return false;
        if (leibie4 != null ? !leibie4.equals(that.leibie4) : that.leibie4 != null) return false;
        if (quantity1 != null ? !quantity1.equals(that.quantity1) : that.quantity1 != null)
            return false;
        if (quantity2 != null ? !quantity2.equals(that.quantity2) : that.quantity2 != null)
            return false;
        if (quantity3 != null ? !quantity3.equals(that.quantity3) : that.quantity3 != null)
            return false;
        if (quantity4 != null ? !quantity4.equals(that.quantity4) : that.quantity4 != null)
            return false;
        if (totalAmount != null ? !totalAmount.equals(that.totalAmount) : that.totalAmount != null)
            return false;
        if (xiangShouZheKouShangPin != null ? !xiangShouZheKouShangPin.equals(that.xiangShouZheKouShangPin) : that.xiangShouZheKouShangPin != null)
            return false;
        if (zengSongShangPin != null ? !zengSongShangPin.equals(that.zengSongShangPin) : that.zengSongShangPin != null)
            return false;
        if (custrecord3 != null ? !custrecord3.equals(that.custrecord3) : that.custrecord3 != null)
            return false;
        if (custrecord_tn_chuxiaoquyu != null ? !custrecord_tn_chuxiaoquyu.equals(that.custrecord_tn_chuxiaoquyu) : that.custrecord_tn_chuxiaoquyu != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (custrecord_tn_item2 != null ? !custrecord_tn_item2.equals(that.custrecord_tn_item2) : that.custrecord_tn_item2 != null)
            return false;
        if (custrecord9 != null ? !custrecord9.equals(that.custrecord9) : that.custrecord9 != null)
            return false;
        if (custrecord10 != null ? !custrecord10.equals(that.custrecord10) : that.custrecord10 != null)
            return false;
        if (custrecord11 != null ? !custrecord11.equals(that.custrecord11) : that.custrecord11 != null)
            return false;
        if (custrecord12 != null ? !custrecord12.equals(that.custrecord12) : that.custrecord12 != null)
            return false;
        if (custrecord13 != null ? !custrecord13.equals(that.custrecord13) : that.custrecord13 != null)
            return false;
        if (custrecord14 != null ? !custrecord14.equals(that.custrecord14) : that.custrecord14 != null)
            return false;
        if (custrecord15 != null ? !custrecord15.equals(that.custrecord15) : that.custrecord15 != null)
            return false;
        // The last field's comparison is returned directly instead of ending with a separate
        // return true.
        return custrecord16 != null ? custrecord16.equals(that.custrecord16) : that.custrecord16 == null;
    }

    /**
     * Mixes in exactly the fields equals compares, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Folds the long into an int by XOR of its high and low halves; internalid 5 gives 5, and
        // 4294967296 (high half 1, low half 0) gives 1.
        int result = (int) (internalid ^ (internalid >>> 32));
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0; name "a" after internalid 5 gives 31*5+97 = 252.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // int fields are added as their own value with no separate hash call.
        result = 31 * result + cuXiaoGuiZhe;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (gouMaiShangPin != null ? gouMaiShangPin.hashCode() : 0);
        result = 31 * result + (jian != null ? jian.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (jieZhiRiQi != null ? jieZhiRiQi.hashCode() : 0);
        result = 31 * result + (leibie1 != null ? leibie1.hashCode() : 0);
        result = 31 * result + (leibie2 != null ? leibie2.hashCode() : 0);
        result = 31 * result + (leibie3 != null ? leibie3.hashCode() : 0);
        result = 31 * result + (leibie4 != null ? leibie4.hashCode() : 0);
        result = 31 * result + (quantity1 != null ? quantity1.hashCode() : 0);
        result = 31 * result + (quantity2 != null ? quantity2.hashCode() : 0);
        result = 31 * result + (quantity3 != null ? quantity3.hashCode() : 0);
        result = 31 * result + (quantity4 != null ? quantity4.hashCode() : 0);
        result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
        result = 31 * result + (xiangShouZheKouShangPin != null ? xiangShouZheKouShangPin.hashCode() : 0);
        result = 31 * result + (zengSongShangPin != null ? zengSongShangPin.hashCode() : 0);
        result = 31 * result + (custrecord3 != null ? custrecord3.hashCode() : 0);
        result = 31 * result + (custrecord_tn_chuxiaoquyu != null ? custrecord_tn_chuxiaoquyu.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        // promotionTypeResultId is mixed in at this point to match its part in equals.
        result = 31 * result + promotionTypeResultId;
        result = 31 * result + (custrecord_tn_item2 != null ? custrecord_tn_item2.hashCode() : 0);
        result = 31 * result + custrecord8;
        result = 31 * result + (custrecord9 != null ? custrecord9.hashCode() : 0);
        result = 31 * result + (custrecord10 != null ? custrecord10.hashCode() : 0);
        result = 31 * result + (custrecord11 != null ? custrecord11.hashCode() : 0);
        result = 31 * result + (custrecord12 != null ? custrecord12.hashCode() : 0);
        result = 31 * result + (custrecord13 != null ? custrecord13.hashCode() : 0);
        result = 31 * result + (custrecord14 != null ? custrecord14.hashCode() : 0);
        result = 31 * result + (custrecord15 != null ? custrecord15.hashCode() : 0);
        result = 31 * result + (custrecord16 != null ? custrecord16.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field in declaration order; strings appear in single quotes and a null string
     * prints as 'null', so it cannot be told apart from the literal text "null".
     */
    @Override
    public String toString() {
        return "PromotionRuleModel{" +
                "internalid=" + internalid +
                ", name='" + name + '\'' +
                ", cuXiaoGuiZhe=" + cuXiaoGuiZhe +
                ", description='" + description + '\'' +
                ", gouMaiShangPin='" + gouMaiShangPin + '\'' +
                ", jian='" + jian + '\'' +
                ", startDate='" + startDate + '\'' +
                ", jieZhiRiQi='" + jieZhiRiQi + '\'' +
                ", leibie1='" + leibie1 + '\'' +
                ", leibie2='" + leibie2 + '\'' +
                ", leibie3='" + leibie3 + '\'' +
                ", leibie4='" + leibie4 + '\'' +
                ", quantity1='" + quantity1 + '\'' +
                ", quantity2='" + quantity2 + '\'' +
                ", quantity3='" + quantity3 + '\'' +
                ", quantity4='" + quantity4 + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", xiangShouZheKouShangPin='" + xiangShouZheKouShangPin + '\'' +
                ", zengSongShangPin='" + zengSongShangPin + '\'' +
                ", custrecord3='" + custrecord3 + '\'' +
                ", custrecord_tn_chuxiaoquyu='" + custrecord_tn_chuxiaoquyu + '\'' +
                ", status='" + status + '\'' +
                ", promotionTypeResultId=" + promotionTypeResultId +
                ", custrecord_tn_item2='" + custrecord_tn_item2 + '\'' +
                ", custrecord8=" + custrecord8 +
                ", custrecord9='" + custrecord9 + '\'' +
                ", custrecord10='" + custrecord10 + '\'' +
                ", custrecord11='" + custrecord11 + '\'' +
                ", custrecord12='" + custrecord12 + '\'' +
                ", custrecord13='" + custrecord13 + '\'' +
                ", custrecord14='" + custrecord14 + '\'' +
                ", custrecord15='" + custrecord15 + '\'' +
                ", custrecord16='" + custrecord16 + '\'' +
                '}';
    }
}
