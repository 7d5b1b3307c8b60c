/*
 * Wraps a single-permission runtime request behind PermissionCallBack. checkPermission stores the
 * callback, activity and permission in static fields, then either reports success at once or asks
 * the system. The activity must forward onRequestPermissionsResult and onActivityResult to the two
 * matching methods here, which read that stored state. showPermissionDialog offers a jump to the
 * app's settings page, and onSettingsCallBack rechecks the permission on return.
 */
package com.zalveto.huibaizhen.Utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;

public class PermisssionUtils {
    /**
     * One pending request at a time: each checkPermission call overwrites all three fields, and
     * the later callbacks use whatever was stored last.
     */
    private static PermissionCallBack  callBack;
    private static Activity activity;
    private static String premission;
    private PermisssionUtils(){}

    /**
     * 权限申请封装
     * @param context 当前上下文
     * @param permission 需要申请的权限
     * @param requestCode 申请权限的code
     * @param listener 回调
     */
    public static void checkPermission(Activity context,String permission,int requestCode,PermissionCallBack listener){
         // Stored before the request so that the result methods can reach the callback and
         // permission later.
         callBack = listener;
         activity = context;
         premission = permission;
        // A permission that is already granted leads straight to success without showing the
        // system dialog.
        if (ContextCompat.checkSelfPermission(context, premission) != PackageManager.PERMISSION_GRANTED) {
            String[] permissons = {premission};
            ActivityCompat.requestPermissions(context, permissons, requestCode);
        } else {
            if (callBack!=null){
                callBack.success();
            }
        }
    }

    /**
     * 必须在activity的onRequestPermissionsResult中调用
     */
    public static void onRequestPermissionsResultUtil(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){

        // The switch has only a default branch, so requestCode is ignored and every result is
        // applied to the stored permission.
        switch (requestCode){
            default:
                // Reads only the first result; an empty array, as when the request is cancelled,
                // runs no callback.
                if (grantResults.length == 0) {
                    break;
                }
                final int resultCode = grantResults[0];
                if (resultCode == PackageManager.PERMISSION_GRANTED) {
                    if (callBack!=null){
                        callBack.success();
                    }
                } else {
                    // True means the rationale may still be shown, which leads to neverAsk, while
                    // false, which includes "don't ask again", leads to fail.
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, premission);
                    if (!showRationale) {
                        if (callBack!=null){
                            callBack.fail();
                        }
                    } else {
                        if (callBack!=null){
                            callBack.neverAsk();
                        }
                    }
                }
        }
    }

    /**
     * 用户拒绝权限跳转到设置界面
     *
     * @param title  提示语 示例 设备信息权限被禁止，\n是否前往设置？
     * @param code  目标页面回调的code
     */
    public static void showPermissionDialog(String title, final int code) {
        // Does nothing until checkPermission has stored an activity.
        if (activity != null) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.show();
            confirmDialog.setTitle(title);
            confirmDialog.setSureTitle(activity.getResources().getString(R.string.select_goods_setting_go));
            confirmDialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {
                @Override
                public void onClickSure() {
                    // Opens this app's details page in system settings; the result comes back
                    // through onActivityResult with the given code.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivityForResult(intent, code);
                }
            });
        }

    }


    /**
     * 必须在activity的onActivityResult中调用
     */
    public static void onSettingsCallBack(int requestCode, int resultCode, @Nullable Intent data){
        // Ignores its arguments and rechecks the stored permission; success is the only callback,
        // so nothing is reported if the permission is still denied.
        if (activity!=null&& ContextCompat.checkSelfPermission(activity, premission) == PackageManager.PERMISSION_GRANTED){
            if (callBack!=null){
                callBack.success();
            }
        }
    }
}
