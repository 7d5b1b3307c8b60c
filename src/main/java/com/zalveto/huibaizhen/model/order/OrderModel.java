/*
 * Holds one order in two roles: its fields are filled from JSON through Gson's SerializedName
 * keys, and it is also a greenDAO entity that can load related rows from the local database. The
 * customer relation is loaded by customerID and the order-detail lines by appOrderID, both through
 * a DaoSession. __setDaoSession must run before getCustomerModel, getOrderDetailsModelList,
 * delete, refresh or update, or those calls throw DaoException. The session, DAO and resolved-key
 * fields are transient, so Java serialization and Gson's default settings both leave them out.
 */
package com.zalveto.huibaizhen.model.order;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.OrderDetailsModelDao;
import com.zalveto.huibaizhen.db.OrderModelDao;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.o2o.BillOfLading;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 订单
 */
public class OrderModel implements Serializable {

    /**
     * Text key of the order, taken from JSON "AppOrderID"; getOrderDetailsModelList passes it to
     * the details query, so changing it changes which detail rows a later lazy load finds.
     */
    @SerializedName("AppOrderID")
    private String appOrderID;

    /**
     * Numeric ID taken from JSON "InternalID", not from a key named after the field.
     */
    @SerializedName("InternalID")
    private long orderID;

    @SerializedName("InvoiceNo")
    private String invoiceNo;

    @SerializedName("InvoiceId")
    private int invoiceId;

    @SerializedName("FulfillDate")
    private String fulfillDate;

    /**
     * Kept as a float, so fractional amounts are subject to binary rounding.
     */
    @SerializedName("UnBill")
    private float unbill;

    @SerializedName("SoNumber")
    private String soNumber;

    @SerializedName("CompanyID")
    private long companyID;

    /**
     * Key for the customer relation: getCustomerModel loads the CustomerModel by this value, and
     * setCustomerModel overwrites it with the linked customer's ID, or null.
     */
    @SerializedName("CustomerID")
    private String customerID;

    @SerializedName("ErpCustomerID")
    private int erpCustomerID;

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Address")
    private String address;

    @SerializedName("EmployeeID")
    private int employeeID;

    @SerializedName("Department")
    private int department;

    @SerializedName("OrderDate")
    private String orderDate;

    @SerializedName("OrderStatus")
    private String orderStatus;

    @SerializedName("Note")
    private String note;

    @SerializedName("WarehouseID")
    private long warehouseID;

    @SerializedName("Classification")
    private int classification;

    @SerializedName("OrderAmount")
    private String orderAmount;

    /**
     * Filled from JSON "TotalQty"; nothing here counts the detail list to derive it.
     */
    @SerializedName("TotalQty")
    private int orderDetailsQuantity;

    //源单号
    @SerializedName("MasterOrderNumber")
    private String masterOrderNumber;

    @SerializedName("OrderGenre")
    private String orderGenre;

    /**
     * Has no SerializedName, so Gson matches it under its own field name "isUpload".
     */
    private int isUpload;

    /**
     * Filled from JSON "AppStatus"; a missing key leaves it false.
     */
    @SerializedName("AppStatus")
    private boolean onlineStatus;

    @SerializedName("ErpError")
    private String erpError;

    //优惠后金额
    @SerializedName("DiscountedAmountTotal")
    private BigDecimal discountedAmountTotal;

    /**
     * JSON keys for this field and the next use the lower-case "custbody_" form, unlike the
     * capitalised keys of the other fields.
     */
    @SerializedName("custbody_mall_orderid")
    private String mallOrderID;

    @SerializedName("custbody_mall_paymethod")
    private String mallPaymethod;

    @SerializedName("Subsidiary")
    private String subsidiary;

    @SerializedName("SubsidiaryId")
    private String subsidiaryId;

    //订单类型
    @SerializedName("Ordertype")
    private String  Ordertype;

    //订单类型
    @SerializedName("CustbodyOrderTypeB2B")
    private String  custbodyOrderTypeB2B;

    public String getSubsidiary() {
        return subsidiary;
    }

    public String getSubsidiaryId() {
        return subsidiaryId;
    }

    public void setSubsidiaryId(String subsidiaryId) {
        this.subsidiaryId = subsidiaryId;
    }

    public void setSubsidiary(String subsidiary) {
        this.subsidiary = subsidiary;
    }

    public String getOrdertype() {
        return Ordertype;
    }

    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    public List<BillOfLading> getO2OOrderDetails() {
        return O2OOrderDetails;
    }

    public void setO2OOrderDetails(List<BillOfLading> o2OOrderDetails) {
        O2OOrderDetails = o2OOrderDetails;
    }

    /**
     * Declared after its getter and setter; Gson reads it from JSON "O2OOrderDetails".
     */
    @SerializedName("O2OOrderDetails")
    private List<BillOfLading> O2OOrderDetails;

    //o2o 待揽件的件数
    @SerializedName("o2oWaitingPickUpCount")
    private String o2oWaitingPickUpCount;


    //o2o 未取消的单子 件数
    @SerializedName("o2oTotalCount")
    private String o2oTotalCount;

    public String getO2oWaitingPickUpCount() {
        return o2oWaitingPickUpCount;
    }

    public void setO2oWaitingPickUpCount(String o2oWaitingPickUpCount) {
        this.o2oWaitingPickUpCount = o2oWaitingPickUpCount;
    }

    public String getO2oTotalCount() {
        return o2oTotalCount;
    }

    public void setO2oTotalCount(String o2oTotalCount) {
        this.o2oTotalCount = o2oTotalCount;
    }

    public String getMallOrderID() {
        return mallOrderID;
    }

    public void setMallOrderID(String mallOrderID) {
        this.mallOrderID = mallOrderID;
    }

    public String getMallPaymethod() {
        return mallPaymethod;
    }

    public void setMallPaymethod(String mallPaymethod) {
        this.mallPaymethod = mallPaymethod;
    }

    public CustomerModel getNetWorkCustomerModel() {
        return netWorkCustomerModel;
    }

    public void setNetWorkCustomerModel(CustomerModel netWorkCustomerModel) {
        this.netWorkCustomerModel = netWorkCustomerModel;
    }

    /**
     * Leaves every field at its default: null references, zero numbers and false booleans.
     */
    public OrderModel() {
    }
    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public float getUnbill() {
        return unbill;
    }

    public void setUnbill(float unbill) {
        this.unbill = unbill;
    }

    /**
     * Mapped from JSON "Type" and declared among the methods rather than with the other fields.
     */
    @SerializedName("Type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<OrderModel> getReturnOrderList() {
        return returnOrderList;
    }

    public void setReturnOrderList(List<OrderModel> returnOrderList) {
        this.returnOrderList = returnOrderList;
    }

    //退货单
    @SerializedName("ReturnOrder")
    private List<OrderModel> returnOrderList;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getErpError() {
        return erpError;
    }

    public void setErpError(String erpError) {
        this.erpError = erpError;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getFulfillDate() {
        return fulfillDate;
    }

    public void setFulfillDate(String fulfillDate) {
        this.fulfillDate = fulfillDate;
    }

    public long getOrderID() {
        return orderID;
    }

    public void setOrderID(long orderID) {
        this.orderID = orderID;
    }

    public String getAppOrderID() {
        return appOrderID;
    }

    public void setAppOrderID(String appOrderID) {
        this.appOrderID = appOrderID;
    }

    /**
     * Reads customerModel and orderDetailsModelList directly rather than through their getters, so
     * printing never triggers a database load and an unloaded list prints as null. Nested return
     * orders print through their own toString. subsidiary, subsidiaryId, discountedAmountTotal,
     * custbodyOrderTypeB2B and showOrderTaking are not included.
     */
    @Override
    public String toString() {
        return "OrderModel{" +
                "appOrderID='" + appOrderID + '\'' +
                ", orderID=" + orderID +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", invoiceId=" + invoiceId +
                ", unbill=" + unbill +
                ", fulfillDate='" + fulfillDate + '\'' +
                ", soNumber='" + soNumber + '\'' +
                ", companyID=" + companyID +
                ", customerID='" + customerID + '\'' +
                ", erpCustomerID=" + erpCustomerID +
                ", customerName='" + customerName + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", employeeID=" + employeeID +
                ", department=" + department +
                ", orderDate='" + orderDate + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", note='" + note + '\'' +
                ", warehouseID=" + warehouseID +
                ", classification=" + classification +
                ", orderAmount='" + orderAmount + '\'' +
                ", isUpload=" + isUpload +
                ", onlineStatus=" + onlineStatus +
                ", erpError='" + erpError + '\'' +
                ", customerModel=" + customerModel +
                ", netWorkCustomerModel=" + netWorkCustomerModel +
                ", orderDetailsModelList=" + orderDetailsModelList +
                ", type='" + type + '\'' +
                ", returnOrderList=" + returnOrderList +
                ", orderDetailsQuantity=" + orderDetailsQuantity +
                ", couponAAmount=" + couponAAmount +
                ", couponBAmount=" + couponBAmount +
                ", mallOrderID='" + mallOrderID + '\'' +
                ", mallPaymethod='" + mallPaymethod + '\'' +
                ", O2OOrderDetails=" + O2OOrderDetails +
                ", o2oWaitingPickUpCount='" + o2oWaitingPickUpCount + '\'' +
                ", o2oTotalCount='" + o2oTotalCount + '\'' +
                ", Ordertype='" + Ordertype + '\'' +
                ", masterOrderNumber='" + masterOrderNumber + '\'' +
                ", orderGenre='" + orderGenre + '\'' +
                '}';
    }

    /**
     * A non-null list set here is what getOrderDetailsModelList returns from then on, with no
     * database query; the list itself is not written to the database.
     */
    public void setOrderDetailsModelList(List<OrderDetailsModel> orderDetailsModelList) {
        this.orderDetailsModelList = orderDetailsModelList;
    }

    public boolean getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }


    public int getClassification() {
        return classification;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public long getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(long warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getDepartment() {
        return department;
    }

    public void setDepartment(int department) {
        this.department = department;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(long companyID) {
        this.companyID = companyID;
    }

    public String getSoNumber() {
        return soNumber;
    }

    public void setSoNumber(String soNumber) {
        this.soNumber = soNumber;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public int getErpCustomerID() {
        return erpCustomerID;
    }

    public void setErpCustomerID(int erpCustomerID) {
        this.erpCustomerID = erpCustomerID;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OrderModelDao myDao;

    /**
     * Serves both as the Gson field for JSON "OrderDetails" and as the lazy-load cache, so a list
     * that came from JSON suppresses the database query until resetOrderDetailsModelList clears
     * it.
     */
    @SerializedName("OrderDetails")
    private List<OrderDetailsModel> orderDetailsModelList;

    /**
     * Holds the customer resolved from the database; it has no SerializedName, so Gson would match
     * it under the name "customerModel".
     */
    private CustomerModel customerModel;

    /**
     * customerID value that customerModel was last resolved for; compared by reference in
     * getCustomerModel.
     */
    private transient String customerModel__resolvedKey;

    /**
     * Customer object delivered in JSON under "CustomerModel", kept apart from the
     * database-resolved customerModel.
     */
    @SerializedName("CustomerModel")
    private CustomerModel netWorkCustomerModel;

    /**
     * 优惠券金额（A类）
     */
    @SerializedName("CouponAAmount")
    private float couponAAmount;


    /**
     * 优惠券金额（B类）
     */
    @SerializedName("CouponBAmount")
    private float couponBAmount;

    public float getCouponBAmount() {
        return couponBAmount;
    }

    public void setCouponBAmount(float couponBAmount) {
        this.couponBAmount = couponBAmount;
    }

    public float getCouponAAmount() {
        return couponAAmount;
    }

    public void setCouponAAmount(float couponAAmount) {
        this.couponAAmount = couponAAmount;
    }

    /**
     * Fills only the fifteen fields passed in; all other fields, including the coupon amounts,
     * lists and JSON-only strings, keep their defaults.
     */
    public OrderModel(String appOrderID, long orderID, String soNumber,
            long companyID, String customerID, int erpCustomerID,
            int employeeID, int department, String orderDate, String orderStatus,
            String note, long warehouseID, int classification, int isUpload,
            boolean onlineStatus) {
        this.appOrderID = appOrderID;
        this.orderID = orderID;
        this.soNumber = soNumber;
        this.companyID = companyID;
        this.customerID = customerID;
        this.erpCustomerID = erpCustomerID;
        this.employeeID = employeeID;
        this.department = department;
        this.orderDate = orderDate;
        this.orderStatus = orderStatus;
        this.note = note;
        this.warehouseID = warehouseID;
        this.classification = classification;
        this.isUpload = isUpload;
        this.onlineStatus = onlineStatus;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public CustomerModel getCustomerModel() {
        // The check below compares Strings with != (identity), so a load happens on first use and
        // again whenever customerID has been replaced by another String object, even one with
        // equal text. For example, customerID "C1" is loaded once, and a second call with the same
        // String object returns the cached model without a query.
        String __key = this.customerID;
        if (customerModel__resolvedKey == null || customerModel__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CustomerModelDao targetDao = daoSession.getCustomerModelDao();
            // The query runs outside the lock; only the pair of assignments below is made atomic,
            // so concurrent callers may each query, and the last one to enter the lock is kept.
            CustomerModel customerModelNew = targetDao.load(__key);
            synchronized (this) {
                customerModel = customerModelNew;
                customerModel__resolvedKey = __key;
            }
        }
        return customerModel;
    }

    /** To-one relationship, returned entity is not refreshed and may carry only the PK property. */
    public CustomerModel getCustomerModel1() {
        return this.customerModel;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setCustomerModel(CustomerModel customerModel) {
        // Updates the model, customerID and resolved key together under the object lock. Because
        // the resolved key is set to the same String as customerID, the next getCustomerModel call
        // returns this model without reloading. Passing null also clears customerID.
        synchronized (this) {
            this.customerModel = customerModel;
            customerID = customerModel == null ? null : customerModel.getCustomerID();
            customerModel__resolvedKey = customerID;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes through the OrderModelDao bound in __setDaoSession.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's persisted columns from its stored row through the bound DAO.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this object's persisted columns through the bound DAO.
        myDao.update(this);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized void resetOrderDetailsModelList() {
        // After this, the next getOrderDetailsModelList call queries the database again,
        // discarding any list that came from JSON or from setOrderDetailsModelList.
        orderDetailsModelList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OrderDetailsModel> _getOrderDetailsModelList() {
        // Returns the cached list as it stands, possibly null, with no query.
        return orderDetailsModelList;
    }

    public List<OrderDetailsModel> getOrderDetailsModelList() {
        // Queries only when the cache is null. The query runs outside the lock, and the second
        // null check inside the lock keeps a list stored meanwhile by another thread, so the fresh
        // result is discarded in that case.
        if (orderDetailsModelList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderDetailsModelDao targetDao = daoSession.getOrderDetailsModelDao();
            List<OrderDetailsModel> orderDetailsModelListNew = targetDao
                    ._queryOrderModel_OrderDetailsModelList(appOrderID);
            synchronized (this) {
                if (orderDetailsModelList == null) {
                    orderDetailsModelList = orderDetailsModelListNew;
                }
            }
        }
        return orderDetailsModelList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null, and every DAO-backed method
        // throws DaoException until a session is set again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderModelDao() : null;
    }

    public String getMasterOrderNumber() {
        return masterOrderNumber;
    }

    public void setMasterOrderNumber(String masterOrderNumber) {
        this.masterOrderNumber = masterOrderNumber;
    }

    public String getOrderGenre() {
        return orderGenre;
    }

    public void setOrderGenre(String orderGenre) {
        this.orderGenre = orderGenre;
    }

    public BigDecimal getDiscountedAmountTotal() {
        return discountedAmountTotal;
    }

    public void setDiscountedAmountTotal(BigDecimal discountedAmountTotal) {
        this.discountedAmountTotal = discountedAmountTotal;
    }

    public String getCustbodyOrderTypeB2B() {
        return custbodyOrderTypeB2B;
    }

    public void setCustbodyOrderTypeB2B(String custbodyOrderTypeB2B) {
        this.custbodyOrderTypeB2B = custbodyOrderTypeB2B;
    }

    /**
     * Has no setter, so it is only filled when Gson reads JSON "ShowOrderTaking"; otherwise it
     * stays null.
     */
    public String getShowOrderTaking() {
        return showOrderTaking;
    }

    @SerializedName("ShowOrderTaking")
    private String showOrderTaking;

}
