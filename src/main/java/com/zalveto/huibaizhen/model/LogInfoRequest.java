package com.zalveto.huibaizhen.model;

/**
 * Body of Common/AddLog; no caller sets a field of it.
 */
public class LogInfoRequest {
}
