/*
 * Background command worker for the splash screen. commandProcess dispatches each command map by
 * its KEY_COMMAND_CODE, and each command builds a ProcessResultModel tagged with that code and
 * posts it to the handler as a Message. COMMAND_LOAD_USERID reads the saved user id and logout
 * flag from MainSharedPreference and passes them on in a JSON object; codes other than the two
 * constants are ignored.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen;

import android.os.Message;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicThread;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.ProcessResultModel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HBZFlashScreenThread extends AABasicThread {

	public HBZFlashScreenThread(AABasicHandler uiHandler) {
		super(uiHandler);
	}
	
	public void commandProcess(HashMap<String,Object> mapCommand) {
		super.commandProcess(mapCommand);

		// The code is cast from the map, so callers must store a String under KEY_COMMAND_CODE.
		String strCommandCode = (String) mapCommand.get("KEY_COMMAND_CODE");	
		if (strCommandCode.equals(HBZFlashScreenConstant.COMMAND_INIT_BADDU_MAP)) {
			commandInitBaiduMap(mapCommand);
		} else if (strCommandCode.equals(HBZFlashScreenConstant.COMMAND_LOAD_USERID)) {
			commandInitUserId(mapCommand);
		}

	}

	/**
	 * Returns a fixed success result; besides the command code it reads nothing from the map.
	 */
	private ProcessResultModel commandInitBaiduMap(HashMap<String, Object> mapCommand) {
		String strCommandCode = (String) mapCommand.get("KEY_COMMAND_CODE");
		ProcessResultModel resultModel = new ProcessResultModel();
		resultModel.resultDecription.strResultCode = "CODE_SUCCESS";
		resultModel.resultDecription.strModelId = strCommandCode;

		//生成Handler消息并发送至ModuleHandler进行消息处理
		if (uiHandler != null) {
			Message resultMsg = new Message();
			resultMsg.obj = resultModel;
			uiHandler.sendMessage(resultMsg);
		}
		return resultModel;
	}

	private ProcessResultModel commandInitUserId(HashMap<String, Object> mapCommand){
		// Preferences are read through the activity held by the handler, so uiHandler must be
		// non-null when this runs.
		String userId = MainSharedPreference.getInstance(uiHandler.getUiActivity()).getUserId();
		int logOut = MainSharedPreference.getInstance(uiHandler.getUiActivity()).getLogOut();
		String strCommandCode = (String) mapCommand.get("KEY_COMMAND_CODE");
		ProcessResultModel resultModel = new ProcessResultModel();
		resultModel.resultDecription.strResultCode = "CODE_SUCCESS";
		resultModel.resultDecription.strModelId = strCommandCode;
		resultModel.jsonObjResult = new JSONObject();
		try {
			// With Android's org.json, putting a null userId removes the key instead of storing
			// it; the handler's getString then throws, and the user is sent to sign-on.
			resultModel.jsonObjResult.put("userId",userId);
			resultModel.jsonObjResult.put("logout",logOut);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		//生成Handler消息并发送至ModuleHandler进行消息处理
		if (uiHandler != null) {
			Message resultMsg = new Message();
			resultMsg.obj = resultModel;
			uiHandler.sendMessage(resultMsg);
		}
		return resultModel;
	}
}
