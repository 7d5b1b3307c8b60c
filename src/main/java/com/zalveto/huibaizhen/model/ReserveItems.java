package com.zalveto.huibaizhen.model;

/**
 * One goods line of ChangeRequisition and ToSubmitRequisition; no caller reads or sets a field of
 * it.
 */
public class ReserveItems {
}
