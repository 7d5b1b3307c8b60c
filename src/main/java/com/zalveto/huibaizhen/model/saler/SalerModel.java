/*
 * Holds one employee record as mutable fields, each with a plain getter and setter, and no logic
 * beyond storing and returning values. Place fields come as the ints Region_Shi, Region_Xian and
 * Region_Sheng beside the Strings Shi, Xian and Sheng, and the birth date comes as DOB beside
 * DOBStr. These are independent fields and no setter touches more than one, so a caller changing
 * one of a pair must set the other itself. Unset int fields read as 0 and unset String fields as
 * null.
 */
package com.zalveto.huibaizhen.model.saler;

public class SalerModel {
    //员工id
    private int EmployeeID;

    public int getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(int EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    //员工出生年月日
    private String DOB;
    //电话
    private String Phone;
    //性别
    private String Gender;
    //员工姓名
    private String EmployeeName;
    //客户公司id
    private int CompanyID;


    //电子邮件
    private String Email;
    //职位
    private String Position;
    //省id
    private int Region_Sheng;
    /**
     * Region_Xian and Region_Shi are ints that default to 0, so a 0 read back cannot tell an unset
     * value from one stored as 0.
     */
    private int Region_Xian;
    private int Region_Shi;


    /**
     * Kept as a String rather than a boolean, so any text is accepted and nothing here checks or
     * interprets it.
     */
    private String IsSalesRep;
    /**
     * Department is a plain int, and 0 is both its default and a storable value.
     */
    private int Department;

    private String  Shi;
    private String  Xian;
    /**
     * DOBStr is a separate field from DOB: setDOB leaves it unchanged, and setDOBStr leaves DOB
     * unchanged.
     */
    private String  DOBStr;

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getRegion_Sheng() {
        return Region_Sheng;
    }

    public void setRegion_Sheng(int region_Sheng) {
        Region_Sheng = region_Sheng;
    }

    public int getRegion_Xian() {
        return Region_Xian;
    }

    public void setRegion_Xian(int region_Xian) {
        Region_Xian = region_Xian;
    }

    public int getRegion_Shi() {
        return Region_Shi;
    }

    public void setRegion_Shi(int region_Shi) {
        Region_Shi = region_Shi;
    }

    public String getIsSalesRep() {
        return IsSalesRep;
    }

    public void setIsSalesRep(String isSalesRep) {
        IsSalesRep = isSalesRep;
    }

    public int getDepartment() {
        return Department;
    }

    public void setDepartment(int department) {
        Department = department;
    }

    public String getShi() {
        return Shi;
    }

    public void setShi(String shi) {
        Shi = shi;
    }

    public String getXian() {
        return Xian;
    }

    public void setXian(String xian) {
        Xian = xian;
    }

    public String getDOBStr() {
        return DOBStr;
    }

    public void setDOBStr(String DOBStr) {
        this.DOBStr = DOBStr;
    }

    /**
     * Sheng is declared apart from the other fields, but Java field order has no effect on the
     * object, so it behaves like them.
     */
    private String Sheng;

    public String getSheng() {
        return Sheng;
    }

    public void setSheng(String sheng) {
        Sheng = sheng;
    }
}
