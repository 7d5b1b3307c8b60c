/*
 * Gson-mapped, serializable store record. The store name is the only value it exposes through a
 * getter.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreDetail implements Serializable {

	@SerializedName(value = "storeId")
	private String storeId;

	@SerializedName(value = "storeName")
	private String storeName;

	public String getStoreName() {
		return storeName;
	}
}
