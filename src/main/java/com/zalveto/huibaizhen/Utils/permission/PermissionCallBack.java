package com.zalveto.huibaizhen.Utils.permission;

/**
 * Receives the outcome of a permission request made through PermisssionUtils: either granted or
 * one of two kinds of denial.
 */
public interface PermissionCallBack {
    /**
     * 权限通过回调
     */
    public void success();


    /**
     * 用户拒绝该权限
     */
    public void neverAsk();

    /**
     * 权限通过失败回调，一般为手机相关权限问题
     */
    public void fail();
}
