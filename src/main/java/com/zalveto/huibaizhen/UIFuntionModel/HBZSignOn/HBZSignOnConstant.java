package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

/**
 * 公共信息
 */
public class HBZSignOnConstant {
}
