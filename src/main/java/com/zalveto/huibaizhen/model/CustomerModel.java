/*
 * Describes one customer as exchanged with a server through Gson, and implements Serializable so
 * it can also go through Java serialization. Most fields are bound to capitalised JSON keys, some
 * under names that differ from the field. A few fields carry no annotation and bind by their field
 * name. Two long constructors fill nearly every field at once, one with a credit line and one
 * without. The no-argument constructor leaves everything at defaults for setters or Gson to fill.
 * The credit line is the only field with logic: its getter replaces null with zero before
 * returning it.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomerModel implements Serializable {
    /**
     * With this value fixed, instances serialized before a compatible field change can still be
     * read. Changing it makes older serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -4572098619598436908L;
    /**
     * The customer id is a String while the ERP customer id below is an int, so the two are not
     * interchangeable.
     */
    @SerializedName("CustomerID")
    private String customerID;
    @SerializedName("EmployeeID")
    private int employeeID;
    /**
     * erp_CustomerID is filled from ERP_CustomerID and is an int, so it reads 0 when the key is
     * missing.
     */
    @SerializedName("ERP_CustomerID")
    private int erp_CustomerID;
    /**
     * The warehouse id is the only long id here, and its getter and setter keep it as long.
     */
    @SerializedName("WarehouseID")
    private long warehouseID;
    @SerializedName("WarehouseName")
    private String warehouseName;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("CompanyID")
    private int companyID;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CustomerLevel")
    private String customerLevel;
    @SerializedName("Contact")
    private String contact;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Address")
    private String address;
    /**
     * Each of five address levels has an int code followed by a name. The keys Region_Sheng,
     * Region_Shi, Region_Xian, Region_Zhen and Region_Cun fill the codes. The keys Sheng, Shi,
     * Xian, Zhen and Cun fill provinceName, cityName, countyName, townName and villageName, so the
     * JSON key differs from the field name for every name field.
     */
    @SerializedName("Region_Sheng")
    private int region_Sheng;
    @SerializedName("Sheng")
    private String provinceName;
    @SerializedName("Region_Shi")
    private int region_Shi;
    @SerializedName("Shi")
    private String cityName;
    @SerializedName("Region_Xian")
    private int region_Xian;
    @SerializedName("Xian")
    private String countyName;
    @SerializedName("Region_Zhen")
    private int region_Zhen;
    @SerializedName("Zhen")
    private String townName;
    @SerializedName("Region_Cun")
    private int region_Cun;
    @SerializedName("Cun")
    private String villageName;
    /**
     * Coordinates arrive and stay as Strings; nothing here parses or range-checks them.
     */
    @SerializedName("GPSX")
    private String gpsX;
    @SerializedName("GPSY")
    private String gpsY;
    @SerializedName("CreateBy")
    private String createBy;
    /**
     * Dates are kept as raw Strings, so their format is whatever the server sends.
     */
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("AsofDate")
    private String asofDate;
    @SerializedName("Status")
    private String status;
    /**
     * uploadStatus has no SerializedName, so Gson reads and writes it under the key uploadStatus;
     * Java serialization carries it too.
     */
    private int uploadStatus;
    /**
     * appStatus is filled from AppStatus and defaults to false when the key is absent.
     */
    @SerializedName("AppStatus")
    private boolean appStatus;
    /**
     * ChannelID, ChannelName and MerchantPhoneDeputy keep capitalised field names. Their setters
     * assign without this because the parameter names differ from the field names in case.
     */
    @SerializedName("ChannelID")
    private int ChannelID;
    @SerializedName("ChannelName")
    private String ChannelName;
    @SerializedName("MerchantPhoneDeputy")
    private String MerchantPhoneDeputy;
    @SerializedName("synchronization")
    private String synchronization;
    /**
     * isShexiao is filled from the CreditControlFlg key and holds text, not a boolean.
     */
    @SerializedName("CreditControlFlg")
    private String isShexiao;
    /**
     * Has no annotation, so Gson binds it under the key lineofcredit. It may be null until
     * getLineofcredit runs.
     */
    private BigDecimal lineofcredit ;


    /**
     * Replaces null with BigDecimal.ZERO in the field itself before returning, so the result is
     * never null and the change persists. After new CustomerModel(), toString shows
     * lineofcredit='null'; after one call here it shows lineofcredit='0'.
     */
    public BigDecimal getLineofcredit() {
        if (lineofcredit==null){
            lineofcredit=BigDecimal.ZERO;
        }
        return lineofcredit;
    }

    /**
     * Accepts null, and the next getLineofcredit call turns that back into zero.
     */
    public void setLineofcredit(BigDecimal lineofcredit) {
        this.lineofcredit = lineofcredit;
    }

    public String getMerchantPhoneDeputy() {
        return MerchantPhoneDeputy;
    }

    public void setMerchantPhoneDeputy(String merchantPhoneDeputy) {
        MerchantPhoneDeputy = merchantPhoneDeputy;
    }

    public int getChannelID() {
        return ChannelID;
    }

    public void setChannelID(int channelID) {
        ChannelID = channelID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    /**
     * Neither long constructor sets isSelected, so it starts false. It has no transient modifier,
     * so it is still serialized and, unless Gson is configured to skip it, written under the key
     * isSelected.
     */
    private boolean isSelected;

    /**
     * Takes every annotated field plus uploadStatus and the credit line, in declaration order.
     * More than twenty parameters are Strings, so a positional swap between neighbours compiles
     * silently.
     */
    public CustomerModel(String customerID, int employeeID, int erp_CustomerID, long warehouseID, String warehouseName, String userID, int companyID, String customerName, String customerLevel, String contact, String phone, String address, int region_Sheng, String provinceName, int region_Shi, String cityName, int region_Xian, String countyName, int region_Zhen, String townName, int region_Cun, String villageName, String gpsX, String gpsY, String createBy, String createDate, String modifiedBy, String asofDate, String status, int uploadStatus, boolean appStatus, int ChannelID, String ChannelName, String MerchantPhoneDeputy,String synchronization,String isShexiao,BigDecimal lineofcredit) {
        this.customerID = customerID;
        this.employeeID = employeeID;
        this.erp_CustomerID = erp_CustomerID;
        this.warehouseID = warehouseID;
        this.warehouseName = warehouseName;
        this.userID = userID;
        this.companyID = companyID;
        this.customerName = customerName;
        this.customerLevel = customerLevel;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.region_Sheng = region_Sheng;
        this.provinceName = provinceName;
        this.region_Shi = region_Shi;
        this.cityName = cityName;
        this.region_Xian = region_Xian;
        this.countyName = countyName;
        this.region_Zhen = region_Zhen;
        this.townName = townName;
        this.region_Cun = region_Cun;
        this.villageName = villageName;
        this.gpsX = gpsX;
        this.gpsY = gpsY;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.uploadStatus = uploadStatus;
        this.appStatus = appStatus;
        this.ChannelID = ChannelID;
        this.ChannelName = ChannelName;
        this.MerchantPhoneDeputy = MerchantPhoneDeputy;
        this.synchronization=synchronization;
        this.isShexiao=isShexiao;
        this.lineofcredit=lineofcredit;
    }

    /**
     * Leaves the ints and the long at 0, the booleans false and the object fields null; Gson uses
     * this constructor when it creates instances.
     */
    public CustomerModel() {


    }

    /**
     * Takes the same arguments in the same order as the constructor above, minus the credit line,
     * so lineofcredit stays null and reads as zero through getLineofcredit. The parameter named
     * sync fills synchronization.
     */
    public CustomerModel(String customerID, int employeeID, int erp_CustomerID, long warehouseID, String warehouseName, String userID, int companyID, String customerName, String customerLevel, String contact, String phone, String address, int region_Sheng, String provinceName, int region_Shi, String cityName, int region_Xian, String countyName, int region_Zhen, String townName, int region_Cun, String villageName, String gpsX, String gpsY, String createBy, String createDate, String modifiedBy, String asofDate, String status, int uploadStatus, boolean appStatus, int ChannelID, String ChannelName, String MerchantPhoneDeputy,String sync,String isShexiao) {
        this.customerID = customerID;
        this.employeeID = employeeID;
        this.erp_CustomerID = erp_CustomerID;
        this.warehouseID = warehouseID;
        this.warehouseName = warehouseName;
        this.userID = userID;
        this.companyID = companyID;
        this.customerName = customerName;
        this.customerLevel = customerLevel;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.region_Sheng = region_Sheng;
        this.provinceName = provinceName;
        this.region_Shi = region_Shi;
        this.cityName = cityName;
        this.region_Xian = region_Xian;
        this.countyName = countyName;
        this.region_Zhen = region_Zhen;
        this.townName = townName;
        this.region_Cun = region_Cun;
        this.villageName = villageName;
        this.gpsX = gpsX;
        this.gpsY = gpsY;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.uploadStatus = uploadStatus;
        this.appStatus = appStatus;
        this.ChannelID = ChannelID;
        this.ChannelName = ChannelName;
        this.MerchantPhoneDeputy = MerchantPhoneDeputy;
        this.synchronization=sync;
        this.isShexiao=isShexiao;
    }


    /**
     * Returns whatever int was set or deserialized; this class attaches no meaning to particular
     * values.
     */
    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * The region code getters return 0 when the key was absent from the JSON or the no-argument
     * constructor was used.
     */
    public int getRegion_Cun() {
        return region_Cun;
    }

    public void setRegion_Cun(int region_Cun) {
        this.region_Cun = region_Cun;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public int getRegion_Zhen() {
        return region_Zhen;
    }

    public void setRegion_Zhen(int region_Zhen) {
        this.region_Zhen = region_Zhen;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public int getRegion_Xian() {
        return region_Xian;
    }

    public void setRegion_Xian(int region_Xian) {
        this.region_Xian = region_Xian;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getRegion_Shi() {
        return region_Shi;
    }

    public void setRegion_Shi(int region_Shi) {
        this.region_Shi = region_Shi;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getRegion_Sheng() {
        return region_Sheng;
    }

    public void setRegion_Sheng(int region_Sheng) {
        this.region_Sheng = region_Sheng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Returned as long, so assigning it to an int needs an explicit cast that can drop high bits.
     */
    public long getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(long warehouseID) {
        this.warehouseID = warehouseID;
    }

    public int getErp_CustomerID() {
        return erp_CustomerID;
    }

    public void setErp_CustomerID(int erp_CustomerID) {
        this.erp_CustomerID = erp_CustomerID;
    }

    /**
     * customerID is the one identifier held as a String, so unlike the int ids it can be null.
     */
    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The boolean is read through getAppStatus rather than an is-prefixed name; it is false when
     * AppStatus was absent.
     */
    public boolean getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(boolean appStatus) {
        this.appStatus = appStatus;
    }


    /**
     * Reports the selection flag, which only setSelected changes here; it is independent of every
     * JSON-bound field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    /**
     * Reads lineofcredit straight from the field rather than through getLineofcredit, so printing
     * does not trigger the null-to-zero replacement.
     */
    @Override
    public String toString() {
        return "CustomerModel{" +
                "customerID='" + customerID + '\'' +
                ", employeeID=" + employeeID +
                ", erp_CustomerID=" + erp_CustomerID +
                ", warehouseID=" + warehouseID +
                ", warehouseName='" + warehouseName + '\'' +
                ", userID='" + userID + '\'' +
                ", companyID=" + companyID +
                ", customerName='" + customerName + '\'' +
                ", customerLevel='" + customerLevel + '\'' +
                ", contact='" + contact + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", region_Sheng=" + region_Sheng +
                ", provinceName='" + provinceName + '\'' +
                ", region_Shi=" + region_Shi +
                ", cityName='" + cityName + '\'' +
                ", region_Xian=" + region_Xian +
                ", countyName='" + countyName + '\'' +
                ", region_Zhen=" + region_Zhen +
                ", townName='" + townName + '\'' +
                ", region_Cun=" + region_Cun +
                ", villageName='" + villageName + '\'' +
                ", gpsX='" + gpsX + '\'' +
                ", gpsY='" + gpsY + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createDate='" + createDate + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", asofDate='" + asofDate + '\'' +
                ", status='" + status + '\'' +
                ", uploadStatus=" + uploadStatus +
                ", appStatus=" + appStatus +
                ", ChannelID=" + ChannelID +
                ", ChannelName='" + ChannelName + '\'' +
                ", MerchantPhoneDeputy='" + MerchantPhoneDeputy + '\'' +
                ", synchronization='" + synchronization + '\'' +
                ", isShexiao='" + isShexiao + '\'' +
                ", lineofcredit='" + lineofcredit + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Holds the text of the synchronization key as received; the class never interprets it.
     */
    public String getSynchronization() {
        return synchronization;
    }

    public void setSynchronization(String synchronization) {
        this.synchronization = synchronization;
    }

    /**
     * Returns the CreditControlFlg text unchanged, with no conversion to boolean.
     */
    public String getIsShexiao() {
        return isShexiao;
    }

    public void setIsShexiao(String isShexiao) {
        this.isShexiao = isShexiao;
    }
}
