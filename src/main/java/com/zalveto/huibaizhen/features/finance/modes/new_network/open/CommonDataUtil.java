/*
 * Lazily creates one shared holder for an OpenDataEntity so screens can share account-opening
 * data; after setEmpty the getter returns null until it is set again.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open;

/**
 * 存放公共的数据
 */
public class CommonDataUtil {

    private static CommonDataUtil commonDataUtil = null;
    private OpenDataEntity openDataEntity;

    public static CommonDataUtil getInstance() {
        if (commonDataUtil == null) {
            synchronized (CommonDataUtil.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (commonDataUtil == null) {
                    commonDataUtil = new CommonDataUtil();
                }
            }
        }
        return commonDataUtil;
    }

    public OpenDataEntity getOpenDataEntity() {
        return openDataEntity;
    }

    public void setOpenDataEntity(OpenDataEntity openDataEntity) {
        this.openDataEntity = openDataEntity;
    }



    public void setEmpty() {
       openDataEntity = null;
    }
}
