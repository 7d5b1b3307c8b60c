package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class SupervisorModel {
    @SerializedName("EmployeeID")
    private int employeeID;
    @SerializedName("EmployeeName")
    private String employeeName;
    @SerializedName("Phone")
    private String phone;

    public SupervisorModel(int employeeID, String employeeName, String phone) {
        this.employeeID = employeeID;
        this.employeeName = employeeName;
        this.phone = phone;
    }

    public SupervisorModel() {
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
