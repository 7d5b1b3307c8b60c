/*
 * Holds one bank function menu entry as the function list response returns it. BankFunctionAdapter
 * reads only type and the two copy-writing texts; the other fields are carried but unused in the
 * code here. Its accessors are plain setters and getters with no checks, so a missing value stays
 * null for String fields or 0 for int fields.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank;

public class BankFunctionResponseEntity {
    private int bank; //	1 建行 2民生B 3民生C
    private int business; //	1 开户 2福通

    private String channel; //   通道渠道：1.app通道 2.wap通道
    /**
     * Shown as the row title by the adapter.
     */
    private String copyWritingOne; //	一级文案
    /**
     * Shown as the row description under the title.
     */
    private String copyWritingTwo; //	二级文案
    private String createTime; //	创建时间
    private int id; //	主键id

    private String isDel; //	是否删除： 1 是 0 不是
    private String logo; //	菜单logo
    private int page; //	页面跳转地址
    private int parentId; //   父菜单id
    /**
     * The adapter compares this with "open" to decide highlighting and clicks, and passes it to
     * the listener. The adapter's icon switch throws if it is null.
     */
    private String type; //	类型 : open:开户  recharge：充值  withdrawal：提现 cancel：解约 trades：交易查询 contact：客服 change：换卡 reward：拿奖 jinjian：金鉴

    private String updateTime; //	更新时间
    private String updateUser; //	更新人
    /**
     * Read by nothing in the code here, so an entry with valid 0 is still listed and clickable.
     */
    private int valid; //	0 失效 1 生效

    public void setBusiness(int business) {
        this.business = business;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCopyWritingTwo(String copyWritingTwo) {
        this.copyWritingTwo = copyWritingTwo;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public void setCopyWritingOne(String copyWritingOne) {
        this.copyWritingOne = copyWritingOne;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public int getBusiness() {
        return business;
    }

    public String getChannel() {
        return channel;
    }

    public String getCopyWritingTwo() {
        return copyWritingTwo;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getType() {
        return type;
    }

    public int getParentId() {
        return parentId;
    }

    public int getValid() {
        return valid;
    }

    public int getBank() {
        return bank;
    }

    public String getCopyWritingOne() {
        return copyWritingOne;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLogo() {
        return logo;
    }

    public int getId() {
        return id;
    }

    public int getPage() {
        return page;
    }

    public String getIsDel() {
        return isDel;
    }
}
