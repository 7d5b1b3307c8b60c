/*
 * Empty request body for the supported-bank list call; it has no fields.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank;

public class SupprotBankListRequestEntity {
}
