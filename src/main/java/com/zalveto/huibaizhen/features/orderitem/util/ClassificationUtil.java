/*
 * Splits a flat category list into levels using shared static state. getFirstSaleCategoryLists
 * must be called first, because it stores the list that getSecondSaleCategoryLists later scans.
 * For example, with id 1 at level 1, id 10 under 1, and id 100 under 10, the first call returns
 * [1]. A later call with 1 returns [10], and the record for 10 carries the child list [100].
 */
package com.zalveto.huibaizhen.features.orderitem.util;

import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class ClassificationUtil {


	private static List<SaleCategoryResponse> mFirstSaleCategoryLists;

	private static List<SaleCategoryResponse> mSaleCategoryResponse;

	private static List<SaleCategoryResponse> mSecondSaleCategoryLists;

	/**
	 * 获取一级级分类
	 */
	public static List<SaleCategoryResponse> getFirstSaleCategoryLists(List<SaleCategoryResponse> saleCategoryResponses) {
		mSaleCategoryResponse = saleCategoryResponses;
		mFirstSaleCategoryLists = new ArrayList<>();
		// Reset here and again at the start of each call to getSecondSaleCategoryLists.
		mSecondSaleCategoryLists = new ArrayList<>();
		for (SaleCategoryResponse saleCategoryResponse : mSaleCategoryResponse) {
			if (saleCategoryResponse.getLevel() == 1) {
				mFirstSaleCategoryLists.add(saleCategoryResponse);
			}
		}
		// Mutates the caller's list, and removal uses SaleCategoryResponse.equals, so equal
		// duplicates go too. Later calls then scan only the non-top-level records.
		mSaleCategoryResponse.removeAll(mFirstSaleCategoryLists);
		return mFirstSaleCategoryLists;
	}


	/**
	 * 获取二三级分类数据
	 *
	 * @return 先返回二级分类数据，并塞入对于的三级分类数据
	 */
	public static List<SaleCategoryResponse> getSecondSaleCategoryLists(long categoryId) {

		//1.取出对应的二级级分类
		mSecondSaleCategoryLists = new ArrayList<>();
		// Throws a NullPointerException if getFirstSaleCategoryLists has not been called yet.
		for (SaleCategoryResponse allSaleCategory : mSaleCategoryResponse) {
			if (allSaleCategory.getParentCategoryId() == categoryId) {
				mSecondSaleCategoryLists.add(allSaleCategory);
			}
		}

		//2.取出对应的三级级分类
		for (SaleCategoryResponse mSecondSaleCategory : mSecondSaleCategoryLists) {
			List<SaleCategoryResponse> thirdSaleCategory = new ArrayList<>();
			long mSecondCategoryId = mSecondSaleCategory.getCategoryId();
			for (SaleCategoryResponse allSaleCategory : mSaleCategoryResponse) {
				if (mSecondCategoryId == allSaleCategory.getParentCategoryId()) {
					thirdSaleCategory.add(allSaleCategory);
				}
			}
			// Replaces any list attached by an earlier call, so repeated calls do not pile up
			// children.
			mSecondSaleCategory.setThirdSaleCategory(thirdSaleCategory);
		}
		return mSecondSaleCategoryLists;
	}


}
