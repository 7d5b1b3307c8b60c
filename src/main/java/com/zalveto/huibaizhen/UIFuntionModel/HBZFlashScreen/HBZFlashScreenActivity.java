/*
 * Splash screen that sets up the session and analytics, then starts the user-id check that decides
 * which screen comes next. onCreate creates an HBZFlashScreenHandler and an HBZFlashScreenThread
 * that posts to it, stores a random session id if none is saved, and initializes Umeng. On Android
 * M and later it first checks four runtime permissions. Each branch leads to doInitialize, which
 * queues COMMAND_LOAD_USERID on the thread; the thread answers through the handler, which opens
 * the next activity and finishes this one. The lifecycle overrides only wrap the base calls with
 * NBS instrumentation hooks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.IsEmulatorUtil;
import com.zalveto.huibaizhen.Utils.PermissionUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class HBZFlashScreenActivity extends AABasicActivity  {

	public NBSTraceUnit _nbs_trace;
	//开屏界面的进度条
	private ProgressBar proBarLoading = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		//设置闪屏界面
		setTheme(R.style.AppTheme);
		setContentView(R.layout.activity_hbzflash_screen);
		//初始化
		uiHandler = new HBZFlashScreenHandler(this);
		// The thread is given the handler so its results are posted back to it; uiHandler must be
		// set before initMapSDK, which reads the activity from it.
		uiThread = new HBZFlashScreenThread(uiHandler);
		proBarLoading = (ProgressBar) findViewById(R.id.proBarLoading);
		MainSharedPreference sharedPreference = MainSharedPreference.getInstance(this);
		if (sharedPreference.getVersionCode() != 74 && "true".equals("true")){
			sharedPreference.saveVersionCode(74);
		}
		String sessionId = sharedPreference.getSessionId();
		// A session id is generated only when none is stored, and then reused from preferences on
		// later launches.
		if(TextUtils.isEmpty(sessionId)){
			sessionId = getSessionId();
			sharedPreference.setSessionId(sessionId);
		}
		MainApplication application = (MainApplication) getApplication();
		//初始化友盟
		MainApplication mainApplication = (MainApplication) getApplication();
		UMConfigure.init(this,"YOUR_UMENG_APPKEY", MainApplication.umChannel, UMConfigure.DEVICE_TYPE_PHONE,null);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		// When IsEmulatorUtil.isJHD() is true, initialization starts at once and onCreate returns
		// early, so the permission check and YMUtils.start are skipped.
		if (IsEmulatorUtil.isJHD()) {
			//模拟器状态直接开启
			doInitialize();
			// Called here as well because the early return skips the matching call at the end of
			// onCreate.
			NBSAppInstrumentation.activityCreateEndIns();
			return;
		} else {
			// Below Android M the permissions were granted at install time.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
				initMapSDK();
			} else {
				doInitialize();
			}
		}
		YMUtils.start(this,"ym");
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Builds an id shaped "s_xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" from random four-digit hex
	 * groups. Each group maps Math.random() in [0,1) to an int in [65536,131072), whose hex form
	 * has five digits starting with 1; substring(1) drops that 1 and leaves four zero-padded
	 * digits. Example: 0.5 gives 98304 = 0x18000, so the group is "8000".
	 */
	private String getSessionId() {
		String dateStr = Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1);
		String session = "s_";
		session += Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1) +
				Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1);
		session += "-";
		session += Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1);
		session += "-";
		session += Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1);
		session += "-";
		session += Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1);
		session += "-";
		session += Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1) +
				Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1) +
				Integer.toHexString(((int) ((Math.random() + 1) * 65536))).substring(1);
		return session;
	}


	/**
	 * Packs one command map, holding the command code and the Application, into a list and passes
	 * it to the thread; the thread's reply through the handler moves the app off this screen.
	 */
	private void doInitialize(){
		ArrayList<HashMap<String,Object>> arrCommand = new ArrayList<HashMap<String, Object>>();
		HashMap<String,Object> mapCommand = new HashMap<String,Object>();
		mapCommand.put("KEY_COMMAND_CODE",HBZFlashScreenConstant.COMMAND_LOAD_USERID);
		mapCommand.put("KEY_APPLICATION_HANDLER",this.getApplication());
		arrCommand.add(mapCommand);
		if (uiThread != null) {
			uiThread.executes(arrCommand);
		}

	}

	/**
	 * Callback received when a permissions request has been completed.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// Only the request made by initMapSDK, which uses REQUEST_BAIDUSDK, is handled here.
		if (requestCode != HBZFlashScreenConstant.REQUEST_BAIDUSDK) {
			return;
		}

		if (PermissionUtils.verifyPermissions(grantResults)) {
			// All required permissions have been granted.
			doInitialize();
		} else {
			// On denial the only difference is this toast; startup then continues the same way as
			// when permissions are granted.
			Toast.makeText(this, "初始化地图sdk失败，请检查app权限设置", Toast.LENGTH_SHORT).show();
			//不能中断app
			doInitialize();
		}
	}
	/**
	 * 百度地图服务sdk初始化，
	 * 主要是检查权限控制
	 */
	public void initMapSDK() {
		// Check if the location, storage and phone state permissions have been granted
		if (ContextCompat.checkSelfPermission(uiHandler.getUiActivity(),Manifest.permission.ACCESS_COARSE_LOCATION)
				== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(uiHandler.getUiActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(uiHandler.getUiActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(uiHandler.getUiActivity(),Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
			// Reached only when all four permissions are already granted; if any one is missing,
			// the else branch requests all four together.
			doInitialize();
		}else {
			// Some permissions are not granted. Request them.
			String[] permissions = {
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_PHONE_STATE
			};
			// Both branches make the same request with REQUEST_BAIDUSDK; the rationale case only
			// adds a log line.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.ACCESS_COARSE_LOCATION) || ActivityCompat
					.shouldShowRequestPermissionRationale(this,
							Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat
					.shouldShowRequestPermissionRationale(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat
					.shouldShowRequestPermissionRationale(this,
							Manifest.permission.READ_PHONE_STATE)) {
				Log.i("test", "Displaying contacts permission rationale to provide additional context.");
				ActivityCompat
						.requestPermissions(uiHandler.getUiActivity(), permissions,
								HBZFlashScreenConstant.REQUEST_BAIDUSDK);
			} else {
				ActivityCompat.requestPermissions(uiHandler.getUiActivity(), permissions,
						HBZFlashScreenConstant.REQUEST_BAIDUSDK);
			}
		}
	}
	@Override
	protected void onRestart() {
		// This and the following lifecycle overrides wrap the base call with NBS hooks and leave
		// screen behavior unchanged.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
		return super.onKeyDown(keyCode, event);
	}
}
