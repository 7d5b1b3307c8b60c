package com.zalveto.huibaizhen.model;

/**
 * Body of Common/SignTemplateNew; no caller sets a field of it.
 */
public class SignTemplateRequest {
}
