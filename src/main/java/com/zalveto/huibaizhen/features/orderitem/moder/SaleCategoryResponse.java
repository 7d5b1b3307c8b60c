/*
 * Holds one sale category record read from JSON by Gson, where each record points to its parent
 * through parentCategoryId and gives its depth in level. ClassificationUtil uses these two fields
 * to build the category tree, and it attaches a record's child categories through
 * thirdSaleCategory. equals and hashCode cover every field, including the nested list and the isOn
 * flag. Changing any field after a record is placed in a hashed collection therefore changes its
 * hash.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class SaleCategoryResponse {

	/**
	 * Boxed Boolean, so it can hold null when set through the constructor or setter. When Gson
	 * builds the object through the no-arg constructor and the JSON has no "check" key, it keeps
	 * the false default.
	 */
	@SerializedName("check")
	private Boolean check = false;
	@SerializedName("categoryId")
	private long categoryId;
	@SerializedName("categoryPath")
	private String categoryPath;
	@SerializedName("categoryName")
	private String categoryName;
	/**
	 * Declared int while categoryId is long. Comparisons in ClassificationUtil widen it to long,
	 * so a parent id of 5 matches a categoryId of 5L.
	 */
	@SerializedName("parentCategoryId")
	private int parentCategoryId;
	@SerializedName("sortOrder")
	private int sortOrder;
	@SerializedName("platformId")
	private int platformId;
	@SerializedName("bannerUrl")
	private String bannerUrl;
	/**
	 * ClassificationUtil treats the value 1 as a top-level category.
	 */
	@SerializedName("level")
	private int level;
	@SerializedName("description")
	private String description;
	@SerializedName("activeFlag")
	private int activeFlag;
	/**
	 * Stays null until ClassificationUtil.getSecondSaleCategoryLists fills it with the records
	 * whose parentCategoryId equals this categoryId.
	 */
	private List<SaleCategoryResponse> thirdSaleCategory;
	private boolean isOn;

	/**
	 * Gson can use this constructor, which lets the field initializer for check run.
	 */
	public SaleCategoryResponse() {
	}

	/**
	 * Leaves thirdSaleCategory null and isOn false, since neither is a parameter.
	 */
	public SaleCategoryResponse(long categoryId, String categoryPath, String categoryName, int parentCategoryId, int sortOrder, int platformId, String bannerUrl, int level, String description, Boolean check, int activeFlag) {
		this.categoryId = categoryId;
		this.categoryPath = categoryPath;
		this.categoryName = categoryName;
		this.parentCategoryId = parentCategoryId;
		this.sortOrder = sortOrder;
		this.platformId = platformId;
		this.bannerUrl = bannerUrl;
		this.level = level;
		this.description = description;
		this.check = check;
		this.activeFlag = activeFlag;
	}


	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryPath() {
		return categoryPath;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getParentCategoryId() {
		return parentCategoryId;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public int getPlatformId() {
		return platformId;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public int getLevel() {
		return level;
	}

	public String getDescription() {
		return description;
	}

	public Boolean getCheck() {
		return check;
	}

	public int getActiveFlag() {
		return activeFlag;
	}

	public List<SaleCategoryResponse> getThirdSaleCategory() {
		return thirdSaleCategory;
	}

	public void setThirdSaleCategory(List<SaleCategoryResponse> thirdSaleCategory) {
		this.thirdSaleCategory = thirdSaleCategory;
	}

	public boolean isOn() {
		return isOn;
	}

	public void setOn(boolean on) {
		isOn = on;
	}

	/**
	 * Two distinct records with identical values compare equal, so List.removeAll in
	 * ClassificationUtil drops every such duplicate, not just the same instance. The nested list
	 * is compared element by element through this same method.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SaleCategoryResponse)) return false;
		SaleCategoryResponse that = (SaleCategoryResponse) o;
		return !(getCategoryId() != that.getCategoryId() ||
				getParentCategoryId() != that.getParentCategoryId() ||
				getSortOrder() != that.getSortOrder() ||
				getPlatformId() != that.getPlatformId() ||
				getLevel() != that.getLevel() ||
				getActiveFlag() != that.getActiveFlag() ||
				isOn() != that.isOn() ||
				!Objects.equals(getCategoryPath(), that.getCategoryPath()) ||
				!Objects.equals(getCategoryName(), that.getCategoryName()) ||
				!Objects.equals(getBannerUrl(), that.getBannerUrl()) ||
				!Objects.equals(getDescription(), that.getDescription()) ||
				!Objects.equals(getCheck(), that.getCheck()) ||
				!Objects.equals(getThirdSaleCategory(), that.getThirdSaleCategory()));
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal records hash alike. Mutating isOn or
		// thirdSaleCategory changes the result.
		return Objects.hash(getCategoryId(), getCategoryPath(), getCategoryName(), getParentCategoryId(), getSortOrder(), getPlatformId(), getBannerUrl(), getLevel(), getDescription(), getCheck(), getActiveFlag(), isOn(), getThirdSaleCategory());
	}

	@Override
	public String toString() {
		// The nested list is printed through each child's own toString, so the output repeats for
		// every level that has been attached.
		return "SaleCategoryResponse{" +
				"categoryId=" + categoryId +
				", categoryPath='" + categoryPath + '\'' +
				", categoryName='" + categoryName + '\'' +
				", parentCategoryId=" + parentCategoryId +
				", sortOrder=" + sortOrder +
				", platformId=" + platformId +
				", bannerUrl='" + bannerUrl + '\'' +
				", level=" + level +
				", description='" + description + '\'' +
				", check=" + check +
				", activeFlag=" + activeFlag +
				", isOn=" + isOn +
				", thirdSaleCategory=" + thirdSaleCategory +
				'}';
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryPath(String categoryPath) {
		this.categoryPath = categoryPath;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setParentCategoryId(int parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setPlatformId(int platformId) {
		this.platformId = platformId;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCheck(Boolean check) {
		this.check = check;
	}

	public void setActiveFlag(int activeFlag) {
		this.activeFlag = activeFlag;
	}
}
