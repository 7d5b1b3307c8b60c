/*
 * Holds one system user's account, employee, role, region and module data as a Gson-mapped object.
 * Each field uses the JSON key in its annotation, which starts with a capital letter, unlike the
 * Java name. Integer fields fall back to 0 and string fields to null when their key is absent. The
 * module set is the only field that starts non-null.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

public class SysUserModel {
    /**
     * Starts as an empty HashSet, so getModuleAdList returns an empty set rather than null when
     * neither a constructor nor the JSON supplies it. Being a Set, it keeps repeated entries only
     * once.
     */
    @SerializedName("ModuleAdList")
    private Set<String> moduleAdList = new HashSet<>();
    @SerializedName("UserID")
    private String userID;
    /**
     * The int IDs below hold 0 whenever their key is absent, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("CompanyID")
    private int companyID;
    @SerializedName("EmployeeID")
    private int employeeID;
    @SerializedName("EmployeeName")
    private String employeeName;
    @SerializedName("RoleID")
    private String roleID;
    @SerializedName("RoleName")
    private String roleName;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("WebID")
    private String webID;
    @SerializedName("WebPassword")
    private String webPassword;
    @SerializedName("Department")
    private int department;
    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("AsofDate")
    private String asofDate;
    @SerializedName("Status")
    private String status;
    /**
     * Region_Sheng, Region_Shi and Region_Xian are three separate integer codes, each read under
     * its own key.
     */
    @SerializedName("Region_Sheng")
    private int region_Sheng;
    @SerializedName("Region_Shi")
    private int region_Shi;
    @SerializedName("Region_Xian")
    private int region_Xian;
    @SerializedName("Classification")
    private int classification;
    /**
     * IsSalesRep is a string, not a boolean. Any test against it must compare the text it carries.
     */
    @SerializedName("IsSalesRep")
    private String isSalesRep;

    public SysUserModel() {
    }

    /**
     * Takes 21 values in declaration order and sets every field except moduleAdList, which keeps
     * its empty initial set. Many neighbouring parameters share a type, for example region_Sheng,
     * region_Shi, region_Xian and classification are four ints in a row. Passing them in the wrong
     * order therefore compiles and silently stores the wrong codes.
     */
    public SysUserModel(String userID, int companyID, int employeeID, String employeeName, String roleID, String roleName, String userName, String webID, String webPassword, int department, String createBy, String createDate, String phone, String modifiedBy, String asofDate, String status, int region_Sheng, int region_Shi, int region_Xian, int classification, String isSalesRep) {
        this.userID = userID;
        this.companyID = companyID;
        this.employeeID = employeeID;
        this.employeeName = employeeName;
        this.roleID = roleID;
        this.roleName = roleName;
        this.userName = userName;
        this.webID = webID;
        this.webPassword = webPassword;
        this.department = department;
        this.createBy = createBy;
        this.createDate = createDate;
        this.phone = phone;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.region_Sheng = region_Sheng;
        this.region_Shi = region_Shi;
        this.region_Xian = region_Xian;
        this.classification = classification;
        this.isSalesRep = isSalesRep;
    }

    /**
     * Returns the live set held by this object, not a copy, so adding to or removing from the
     * result changes this user.
     */
    public Set<String> getModuleAdList() {
        return moduleAdList;
    }

    /**
     * Stores the caller's set by reference. Later changes the caller makes to that set show up
     * here, and passing null makes getModuleAdList return null.
     */
    public void setModuleAdList(Set<String> moduleAdList) {
        this.moduleAdList = moduleAdList;
    }

    public int getRegion_Xian() {
        return region_Xian;
    }

    public void setRegion_Xian(int region_Xian) {
        this.region_Xian = region_Xian;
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

    public int getDepartment() {
        return department;
    }

    public void setDepartment(int department) {
        this.department = department;
    }

    /**
     * Returns the stored string exactly as it was set or read from JSON.
     */
    public String getWebPassword() {
        return webPassword;
    }

    public void setWebPassword(String webPassword) {
        this.webPassword = webPassword;
    }

    public String getWebID() {
        return webID;
    }

    public void setWebID(String webID) {
        this.webID = webID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public int getClassification() {
        return classification;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRegion_Shi() {
        return region_Shi;
    }

    public void setRegion_Shi(int region_Shi) {
        this.region_Shi = region_Shi;
    }

    public int getRegion_Sheng() {
        return region_Sheng;
    }

    public void setRegion_Sheng(int region_Sheng) {
        this.region_Sheng = region_Sheng;
    }

    public String getIsSalesRep() {
        return isSalesRep;
    }

    public void setIsSalesRep(String isSalesRep) {
        this.isSalesRep = isSalesRep;
    }
}
