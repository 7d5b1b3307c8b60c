/*
 * Receives results posted by HBZFlashScreenThread. For COMMAND_LOAD_USERID it chooses between the
 * sign-on screen and the home screen, then finishes the splash activity so that it leaves the back
 * stack.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.ProcessResultModel;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.HBZSignOnActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;

import org.json.JSONException;

public class HBZFlashScreenHandler extends AABasicHandler {

	public HBZFlashScreenHandler(AABasicActivity uiActivity) {
		super(uiActivity);
	}
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Each message must carry a ProcessResultModel in obj; any other object makes this cast
		// throw.
		final ProcessResultModel resultModel = (ProcessResultModel) msg.obj;
		if (resultModel.resultDecription.strModelId.equals(HBZFlashScreenConstant.COMMAND_INIT_BADDU_MAP)) {
			// A successful map-init result triggers no action here.
			if (resultModel.resultDecription.strResultCode.equals("CODE_SUCCESS")) {

			}
		} else if (resultModel.resultDecription.strModelId.equals(HBZFlashScreenConstant.COMMAND_LOAD_USERID)) {
			String userId = null;
			int logout = 0;
			// Both reads share one try block: if "userId" is missing, getString throws before
			// getInt runs, so logout stays 0 and the sign-on screen opens.
			try {
				userId = resultModel.jsonObjResult.getString("userId");
				logout = resultModel.jsonObjResult.getInt("logout");

			} catch (JSONException e) {
				e.printStackTrace();
			}
			final Intent itActivity = new Intent();
			// Example: userId "42" with logout 1 goes to the home screen; a blank id or logout 0
			// goes to sign-on.
			if (StringUtils.isBlank(userId) || logout == 0) {
				itActivity.setClass(uiActivity, HBZSignOnActivity.class);
			} else {
				itActivity.setClass(uiActivity, MainHomeActivity.class);
				itActivity.putExtra("login_sync_success", true);
			}
			if ("staging".equals("release")){
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						uiActivity.startActivity(itActivity);
						uiActivity.finish();
					}
				}, 3000);
			}else {
				uiActivity.startActivity(itActivity);
				uiActivity.finish();
			}
		}
	}
}
