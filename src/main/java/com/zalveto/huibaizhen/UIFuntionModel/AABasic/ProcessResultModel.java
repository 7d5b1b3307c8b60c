package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

import org.json.JSONObject;

/**
 * What a worker thread sends back to its screen's handler: which command it answers
 * (strModelId), how it went (strResultCode) and its data.
 */
public class ProcessResultModel {

    /**
     * Created with the model so a worker can set strModelId and strResultCode without a null
     * check.
     */
    public ResultDecription resultDecription = new ResultDecription();
    public JSONObject jsonObjResult;

    public static class ResultDecription {
        public String strModelId;
        public String strResultCode;
    }
}
