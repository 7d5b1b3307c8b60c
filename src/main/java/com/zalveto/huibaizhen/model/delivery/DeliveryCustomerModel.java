/*
 * Holds one delivery customer as Gson reads it from JSON, using the key given on each annotated
 * field. The customer's address is split into region levels, each with a code and a name, and the
 * object also carries coordinates, a saleman, a route and the list of orders to deliver. Two
 * flags, isChildShow and isCombinePayShow, have no SerializedName and change through their setters
 * or same-named keys. The class is Serializable, so an instance with its nested saler, route and
 * orders can be passed on as one serialised object.
 */
package com.zalveto.huibaizhen.model.delivery;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.model.saler.SalerModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization walks every non-transient field, so salerModel, routeModel and each entry in
 * details must also be serializable, or writing the object throws NotSerializableException.
 */
public class DeliveryCustomerModel implements Serializable {

    /**
     * The customer id arrives as text, while the ERP customer id below is an int; a non-numeric
     * value under an int key makes Gson throw while parsing.
     */
    @SerializedName("CustomerID")
    private String customerID;

    /**
     * A primitive int, so a missing ERP_CustomerID key leaves 0 rather than null, and 0 cannot be
     * told apart from a real id of 0.
     */
    @SerializedName("ERP_CustomerID")
    private int erp_CustomerID;

    //仓库信息
    @SerializedName("WarehouseID")
    private int warehouseID;

    @SerializedName("WarehouseName")
    private String warehouseName;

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
     * Each region level comes as a pair, an int code under a Region_ key and its name under the
     * bare key, from Sheng down through Shi, Xian, Zhen and Cun; absent codes stay 0.
     */
    @SerializedName("Region_Sheng")
    private int region_Sheng;

    /**
     * The JSON key Sheng is read into provinceName, so the Java name and the key differ; the same
     * holds for Shi, Xian, Zhen and Cun below.
     */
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

    //经纬度
    @SerializedName("GPSX")
    private String gpsX;

    /**
     * Both coordinates stay strings, so any map or distance code must parse GPSX and GPSY itself
     * and handle empty or non-numeric text.
     */
    @SerializedName("GPSY")
    private String gpsY;

    /**
     * The status is kept as the raw string from the server; no values are checked here.
     */
    @SerializedName("DeliveryCusStatus")
    private String deliveryCusStatus;


    /**
     * The nested object under salesrep is read into this SalerModel.
     */
    @SerializedName("salesrep")
    private SalerModel salerModel;

    /**
     * Has no SerializedName, so Gson matches the key routeModel if present; otherwise it stays
     * null until setRouteModel is called.
     */
    private DeliveryRouteModel routeModel;

    /**
     * The orderarr array becomes this ArrayList; if the key is missing it stays null, so callers
     * must check before iterating.
     */
    @SerializedName("orderarr")
    private ArrayList<DeliveryOrderModel> details;

    /**
     * Not annotated, so it is false until setChildShow runs or the JSON carries an isChildShow
     * key; being non-transient, it is written out by both Gson and Java serialization.
     */
    private boolean isChildShow;

    /**
     * Follows the same rules as isChildShow: false by default, changed by setCombinePayShow or an
     * isCombinePayShow key.
     */
    private boolean isCombinePayShow;

    public boolean isCombinePayShow() {
        return isCombinePayShow;
    }

    public void setCombinePayShow(boolean combinePayShow) {
        isCombinePayShow = combinePayShow;
    }

    public SalerModel getSalerModel() {
        return salerModel;
    }

    public void setSalerModel(SalerModel salerModel) {
        this.salerModel = salerModel;
    }

    public DeliveryRouteModel getRouteModel() {
        return routeModel;
    }

    public void setRouteModel(DeliveryRouteModel routeModel) {
        this.routeModel = routeModel;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this customer's orders.
     */
    public ArrayList<DeliveryOrderModel> getDetails() {
        return details;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public void setDetails(ArrayList<DeliveryOrderModel> details) {
        this.details = details;
    }

    public String getDeliveryCusStatus() {
        return deliveryCusStatus;
    }

    public void setDeliveryCusStatus(String deliveryCusStatus) {
        this.deliveryCusStatus = deliveryCusStatus;
    }

    public int getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getErp_CustomerID() {
        return erp_CustomerID;
    }

    public void setErp_CustomerID(int erp_CustomerID) {
        this.erp_CustomerID = erp_CustomerID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRegion_Sheng() {
        return region_Sheng;
    }

    public void setRegion_Sheng(int region_Sheng) {
        this.region_Sheng = region_Sheng;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getRegion_Xian() {
        return region_Xian;
    }

    public void setRegion_Xian(int region_Xian) {
        this.region_Xian = region_Xian;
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

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public int getRegion_Cun() {
        return region_Cun;
    }

    public void setRegion_Cun(int region_Cun) {
        this.region_Cun = region_Cun;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public void setChildShow(boolean childShow) {
        isChildShow = childShow;
    }

    /**
     * Uses a get prefix for a boolean, unlike isCombinePayShow, so callers write getChildShow, not
     * isChildShow.
     */
    public boolean getChildShow() {
        return isChildShow;
    }

    /**
     * Builds a debug string of every field. Nested salerModel, routeModel and each
     * DeliveryOrderModel in details print through their own toString; DeliveryOrderModel has no
     * override, so each order shows as its class name and hash.
     */
    @Override
    public String toString() {
        return "DeliveryCustomerModel{" +
                "customerID='" + customerID + '\'' +
                ", erp_CustomerID=" + erp_CustomerID +
                ", warehouseID=" + warehouseID +
                ", warehouseName='" + warehouseName + '\'' +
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
                ", deliveryCusStatus='" + deliveryCusStatus + '\'' +
                ", salerModel=" + salerModel +
                ", routeModel=" + routeModel +
                ", details=" + details +
                ", isChildShow=" + isChildShow +
                ", isCombinePayShow=" + isCombinePayShow +
                '}';
    }
}
