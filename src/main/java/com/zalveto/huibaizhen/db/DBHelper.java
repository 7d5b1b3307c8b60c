/*
 * Groups static read and update helpers over the application's DAO session into one nested class
 * per data area: promotions, item types, items, sync times, stock takings, orders, route tasks,
 * customers, regions, users and settlement prices. No instance state is kept. Most calls fetch the
 * session from MainApplication, and where the current user matters they fetch the user or employee
 * id from MainSharedPreference. The Task helpers form a chain: today's master id selects the day's
 * route stops, each stop's shop-close record decides whether its tasks count, and each task's
 * detail row supplies its status and upload state. updateTaskStatus rolls task statuses up into
 * the stop and then into the master, and writes both back.
 */
package com.zalveto.huibaizhen.db;

import android.util.Log;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskAdapter;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.SettlementpriceModel;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.SyncTimeModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.TaskModel;
import com.zalveto.huibaizhen.model.UserTaskMasterModel;
import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBHelper
{
	/**
	 * Promotion lookups that keep only rules valid at the current time and assigned to a given
	 * warehouse id.
	 */
	public static class PromotionRule
	{
		/**
		 * The query keeps rules with StartDate at or before the current time string and JieZhiRiQi
		 * at or after it. The warehouse check is then done in memory, because the region field
		 * holds a comma-separated list that the query does not split.
		 */
		public static List<PromotionRuleModel> getAvailablePromotionList(long warehouseId)
		{
			PromotionRuleModelDao promotionRuleModelDao = MainApplication.getInstances().getDaoSession().getPromotionRuleModelDao();
			String currentTime = Utils.getCurrentTime();
			List<PromotionRuleModel> promotionRuleModelList = promotionRuleModelDao.queryBuilder()
					.where(PromotionRuleModelDao.Properties.StartDate.le(currentTime), PromotionRuleModelDao.Properties.JieZhiRiQi.ge(currentTime))
					.list();
			List<PromotionRuleModel> result = new ArrayList<>();
			for (PromotionRuleModel promotionRuleModel : promotionRuleModelList)
			{
				String chuxiaoquyu = promotionRuleModel.getCustrecord_tn_chuxiaoquyu();
				// A rule with a blank region list is never returned, whatever its dates.
				if (StringUtils.isNotBlank(chuxiaoquyu))
				{
					String[] array = chuxiaoquyu.split(",");
					// Matching is by exact token. With a list of "3,12", warehouse 12 matches and
					// warehouse 1 does not. With "3, 12" the token is " 12", so warehouse 12 would
					// not match either.
					if (Arrays.asList(array).contains("" + warehouseId))
					{
						result.add(promotionRuleModel);
					}
				}
			}
			return result;
		}

		/**
		 * Same filtering as getAvailablePromotionList, plus Status not equal to "D" in the query.
		 * Because SQL's <> is not true for NULL, a rule whose Status is null is dropped here.
		 * getAllCustomerForActive avoids that by adding an explicit isNull branch.
		 */
		public static List<PromotionRuleModel> getAvailablePromotionListForActive(long warehouseId)
		{
			PromotionRuleModelDao promotionRuleModelDao = MainApplication.getInstances().getDaoSession().getPromotionRuleModelDao();
			String currentTime = Utils.getCurrentTime();
			List<PromotionRuleModel> promotionRuleModelList = promotionRuleModelDao.queryBuilder()
					.where(PromotionRuleModelDao.Properties.StartDate.le(currentTime), PromotionRuleModelDao.Properties.JieZhiRiQi.ge(currentTime),
							PromotionRuleModelDao.Properties.Status.notEq("D")).list();
			List<PromotionRuleModel> result = new ArrayList<>();
			for (PromotionRuleModel promotionRuleModel : promotionRuleModelList)
			{
				String chuxiaoquyu = promotionRuleModel.getCustrecord_tn_chuxiaoquyu();
				if (StringUtils.isNotBlank(chuxiaoquyu))
				{
					String[] array = chuxiaoquyu.split(",");
					if (Arrays.asList(array).contains("" + warehouseId))
					{
						result.add(promotionRuleModel);
					}
				}
			}
			return result;
		}

		/**
		 * Primary-key load; returns null when no rule has this id.
		 */
		public static PromotionRuleModel getPromotionRuleById(long id)
		{
			PromotionRuleModelDao promotionRuleModelDao = MainApplication.getInstances().getDaoSession().getPromotionRuleModelDao();
			return promotionRuleModelDao.load(id);
		}
	}

	/**
	 * Item-type tree queries, linked through the ParentID column.
	 */
	public static class ItemType
	{
		/**
		 * Takes two queries. The first finds root types, meaning rows whose ParentID is the empty
		 * string; rows with a NULL ParentID are not roots here. The second collects the roots'
		 * ItemTypeIDs and returns every type whose ParentID is one of them, so the result is the
		 * children of the roots, not the roots themselves.
		 */
		public static List<com.zalveto.huibaizhen.model.ItemType> getItemTypeLevel1()
		{
			ItemTypeDao itemTypeDao = MainApplication.getInstances().getDaoSession().getItemTypeDao();
			List<com.zalveto.huibaizhen.model.ItemType> itemTypeList = itemTypeDao.queryBuilder().where(ItemTypeDao.Properties.ParentID.eq("")).build().list();
			List<String> parentIds = new ArrayList<String>();
			// When no roots exist, parentIds stays empty and the second query runs with an empty
			// IN list.
			if (itemTypeList != null) {
			if (itemTypeList.size() > 0) {
				for (int i = 0; i < itemTypeList.size(); i++) {
					com.zalveto.huibaizhen.model.ItemType itemType = itemTypeList.get(i);
					parentIds.add(itemType.getItemTypeID());
					}
				}
			}
			return itemTypeDao.queryBuilder().where(ItemTypeDao.Properties.ParentID.in(parentIds)).build().list();
		}

		/**
		 * Direct children only; there is no recursion into deeper levels.
		 */
		public static List<com.zalveto.huibaizhen.model.ItemType> getItemTypeByParentId(String parentId)
		{
			ItemTypeDao itemTypeDao = MainApplication.getInstances().getDaoSession().getItemTypeDao();
			return itemTypeDao.queryBuilder().where(ItemTypeDao.Properties.ParentID.eq(parentId)).build().list();
		}
	}

	/**
	 * Item lookups by primary key or by owning item type.
	 */
	public static class Item
	{
		public static ItemModel getItemModelById(long itemId)
		{
			ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
			return itemModelDao.load(itemId);
		}

		/**
		 * Matches the item's ItemType column against the given id, so the argument is an item-type
		 * id.
		 */
		public static List<ItemModel> getItemModelByParentId(String parentId)
		{
			ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
			return itemModelDao.queryBuilder().where(ItemModelDao.Properties.ItemType.eq(parentId)).list();
		}
	}

	/**
	 * Keeps one last-sync time string per pair of current user and sync type.
	 */
	public static class SyncTime
	{
		/**
		 * Filters on the stored user id and the type. unique() expects at most one row for that
		 * pair; updateSyncTime keeps it that way by updating an existing row before it ever
		 * inserts. Returns null when this user has no record for the type.
		 */
		public static String getSyncTime(String type)
		{
			String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
			SyncTimeModelDao syncTimeModelDao = MainApplication.getInstances().getDaoSession().getSyncTimeModelDao();
			SyncTimeModel syncTimeModel = syncTimeModelDao.queryBuilder().where(SyncTimeModelDao.Properties.UserID.eq(userId), SyncTimeModelDao.Properties.SyncType.eq(type)).unique();

			if (syncTimeModel != null)
			{
				return syncTimeModel.getSyncTime();
			}
			return null;
		}

		/**
		 * insertOrReplace overwrites any row that has the same primary key.
		 */
		public static void saveSyncTime(SyncTimeModel syncTimeModel)
		{
			SyncTimeModelDao syncTimeModelDao = MainApplication.getInstances().getDaoSession().getSyncTimeModelDao();
			syncTimeModelDao.insertOrReplace(syncTimeModel);
		}

		/**
		 * Upsert keyed on user and type, not on the row id. The lookup must run first, because a
		 * new row always gets a fresh GUID key, so insertOrReplace alone would add a second row
		 * for the same pair.
		 */
		public static void updateSyncTime(String type, String time)
		{
			SyncTimeModelDao syncTimeModelDao = MainApplication.getInstances().getDaoSession().getSyncTimeModelDao();
			String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
			SyncTimeModel syncTimeModel = syncTimeModelDao.queryBuilder().where(SyncTimeModelDao.Properties.UserID.eq(userId), SyncTimeModelDao.Properties.SyncType.eq(type)).unique();

			if (syncTimeModel != null)
			{
				syncTimeModel.setSyncTime(time);
				syncTimeModelDao.update(syncTimeModel);
			}
			else
			{
				syncTimeModel = new SyncTimeModel();
				syncTimeModel.setSyncTimeID(Utils.getGuid());
				syncTimeModel.setSyncType(type);
				syncTimeModel.setUserID(userId);
				syncTimeModel.setSyncTime(time);
				saveSyncTime(syncTimeModel);
			}
		}
	}

	/**
	 * Stock-taking headers per customer and their detail lines.
	 */
	public static class StockTaking
	{
		public static List<StockTakingModel> getStockTakingListByCustomerId(String customerId)
		{
			StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
			return stockTakingModelDao.queryBuilder().where(StockTakingModelDao.Properties.CustomerID.eq(customerId)).list();
		}

		public static List<StockTakingDetailModel> getStockTakingDetailListByStockTakingId(String stockTakingId)
		{
			StockTakingDetailModelDao stockTakingDetailModelDao = MainApplication.getInstances().getDaoSession().getStockTakingDetailModelDao();
			return stockTakingDetailModelDao.queryBuilder().where(StockTakingDetailModelDao.Properties.StockTakingID.eq(stockTakingId)).list();
		}

		/**
		 * Narrows the customer's headers to those whose UploadStatus equals Marco.STATUS_UPLOAD.
		 */
		public static List<StockTakingModel> getOfflineStockTakingListByCustomerId(String customerId)
		{
			StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
			return stockTakingModelDao.queryBuilder().where(StockTakingModelDao.Properties.CustomerID.eq(customerId), StockTakingModelDao.Properties.UploadStatus.eq(Marco.STATUS_UPLOAD)).list();
		}
	}

	/**
	 * Order statistics and detail lookups for the local order tables.
	 */
	public static class Order
	{
		/**
		 * Builds a map with keys totalCount, unOnlineCount and sumMoney. Both counts are set to
		 * the number of today's local orders for the current employee. sumMoney adds quantity
		 * times parsed price over every detail line whose price is not blank; for example, 3 units
		 * at "2.50" add 7.5. A non-numeric price makes parseFloat throw.
		 */
		public static Map<String, Object> getOrderCountAndSumMoney()
		{
			Map<String, Object> map = new HashMap<>();
			int totalCount = 0;
			float sumMoney = 0;
			int unOnlineCount = 0;
			String today = Utils.getCurrentDate(); // 今日

			int employeeID = MainSharedPreference.getInstance(MainApplication.getInstances()).getEmployeeId();
			OrderModelDao orderModelDao = MainApplication.getInstances().getDaoSession().getOrderModelDao();
			// Today's orders are found with a LIKE prefix on OrderDate. This only matches when the
			// stored date begins with the same text that getCurrentDate returns.
			List<OrderModel> orderModelList = orderModelDao.queryBuilder().where(OrderModelDao.Properties.OrderDate.like(today + "%"), OrderModelDao.Properties.EmployeeID.eq(employeeID)).build().list();

			if (orderModelList != null)
			{
				unOnlineCount = orderModelList.size();
				totalCount = unOnlineCount;

				for (int i = 0; i < orderModelList.size(); i++)
				{
					OrderModel orderModel = orderModelList.get(i);
					// Lines come through the order's to-many relation. The inner loop expects that
					// list to be non-null.
					List<OrderDetailsModel> orderDetailsModelList = orderModel.getOrderDetailsModelList();
					for (int n = 0; n < orderDetailsModelList.size(); n++)
					{
						OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(n);
						String price = orderDetailsModel.getPrice();
						if (StringUtils.isNotBlank(price))
						{
							sumMoney += orderDetailsModel.getQuantity() * Float.parseFloat(price);
						}
					}
				}
			}
			map.put("totalCount",totalCount);
			map.put("unOnlineCount",unOnlineCount);
			map.put("sumMoney",sumMoney);
			return  map;
		}

		/**
		 * Detail lines are keyed by AppOrderID, the order's app-side id.
		 */
		public static List<OrderDetailsModel> getOrderDetailsModelListByOrderId(String appOrderId)
		{
			OrderDetailsModelDao orderDetailsModelDao = MainApplication.getInstances().getDaoSession().getOrderDetailsModelDao();
			List<OrderDetailsModel> orderDetailsModelList = orderDetailsModelDao.queryBuilder().where(OrderDetailsModelDao.Properties.AppOrderID.eq(appOrderId)).list();
			return orderDetailsModelList;
		}
	}

	/**
	 * Route-task queries and status roll-ups for the current user's daily plan (master, then
	 * stops, then tasks, then detail rows).
	 */
	public static class Task
	{
		/**
		 * Loads all masters of the current user and compares the first ten characters of each
		 * formatted TaskDate with today's date string. Returns the first master that matches, or
		 * null when none does. The substring requires the formatted date to have at least ten
		 * characters.
		 */
		public static String getUserTaskMasterId()
		{
			String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
			String today = Utils.getCurrentDate(); // 今日
			Log.d("test", "today: " + today);
			UserTaskMasterModelDao userTaskMasterModelDao = MainApplication.getInstances().getDaoSession().getUserTaskMasterModelDao();
			List<UserTaskMasterModel> userTaskMasterModels = userTaskMasterModelDao.queryBuilder().where(UserTaskMasterModelDao.Properties.UserID.eq(userId)).list();
			if (userTaskMasterModels != null)
			{
				for (UserTaskMasterModel userTaskMasterModel : userTaskMasterModels)
				{
					Log.d("test", "task date: " + Utils.formatDateString(userTaskMasterModel.getTaskDate()).substring(0, 10));
					if (StringUtils.isSame(today, Utils.formatDateString(userTaskMasterModel.getTaskDate()).substring(0, 10)))
					{
						return userTaskMasterModel.getMasterID();
					}
				}
			}
			return null;
		}

		/**
		 * Builds an unsaved master that holds only the id and has the session attached, so its
		 * to-many getter can resolve stops by MasterID without loading the master row. The session
		 * must be set first, or the relation cannot be resolved. A null id returns null, which the
		 * counting callers check for.
		 */
		public static List<UserToRouteModel> getUserToRouteListByMasterId(String masterId)
		{
			if (masterId == null)
			{
				return null;
			}
			UserTaskMasterModel userTaskMasterModel = new UserTaskMasterModel();
			userTaskMasterModel.__setDaoSession(MainApplication.getInstances().getDaoSession());
			userTaskMasterModel.setMasterID(masterId);
			List<UserToRouteModel> userToRouteModels = userTaskMasterModel.getUserToRouteModelList();
			Log.d("test", "size : " + userToRouteModels.size());
			return userToRouteModels;
		}

		/**
		 * A stop with no shop-close record counts as open. Otherwise its stored customer status is
		 * used.
		 */
		public static String getShopCloseStatus(UserToRouteModel userToRouteModel)
		{
			ShopCloseDetailModelDao shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();
			String result = Marco.CUSTOMER_STATUS_OPEN;
			ShopCloseDetailModel model = shopCloseDetailModelDao.queryBuilder().where(ShopCloseDetailModelDao.Properties.UserToRouteID.eq(userToRouteModel.getUserToRouteID())).unique();
			if (model != null)
			{
				result = model.getCustomerStatus();
			}
			return result;
		}

		/**
		 * Uses list() and takes the first row rather than calling unique(), so several detail rows
		 * for one task do not throw. Returns null when the task has no detail row yet.
		 */
		public static UserToRouteToTaskDetailModel getTaskDetailByUserToRouteToTaskId(String userToRouteToTaskId)
		{
			UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();
			List<UserToRouteToTaskDetailModel> listResult = userToRouteToTaskDetailModelDao.queryBuilder().where(UserToRouteToTaskDetailModelDao.Properties.UserToRouteToTaskID.eq(userToRouteToTaskId)).list();
			if (listResult != null && listResult.size() > 0)
			{
				return listResult.get(0);
			}
			return null;
		}

		/**
		 * Both a null task and a task without a detail row report "未执行". getTaskExecuteStatus
		 * depends on the null case when no task row matches.
		 */
		public static String getTaskStatus(UserToRouteToTaskModel userToRouteToTaskModel)
		{
			if (userToRouteToTaskModel == null)
			{
				return "未执行";
			}
			UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());

			if (userToRouteToTaskDetailModel == null)
			{
				return "未执行";
			}
			else
			{
				return userToRouteToTaskDetailModel.getTaskStatus();
			}
		}

		/**
		 * A task without a detail row reports STATUS_UPLOAD_NONE. The task argument itself must
		 * not be null.
		 */
		public static int getTaskUploadStatus(UserToRouteToTaskModel userToRouteToTaskModel)
		{
			UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());
			if (userToRouteToTaskDetailModel == null)
			{
				return Marco.STATUS_UPLOAD_NONE;
			}
			else
			{
				return userToRouteToTaskDetailModel.getUploadStatus();
			}
		}

		/**
		 * Counts the stop's tasks whose detail row has STATUS_UPLOAD; tasks with no detail row are
		 * not counted.
		 */
		public static int getCustomerOfflineTaskCount(UserToRouteModel userToRouteModel)
		{
			int count = 0;
			List<UserToRouteToTaskModel> userToRouteToTaskModelList = userToRouteModel.getUserToRouteToTaskModelList();
			if (userToRouteToTaskModelList != null)
			{
				for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModelList)
				{
					if (getTaskUploadStatus(userToRouteToTaskModel) == Marco.STATUS_UPLOAD)
					{
						count++;
					}
				}
			}
			Log.d("test", "getCustomerOfflineTaskCount count: " + count);
			return count;
		}

		/**
		 * Returns the upload status of the stop's shop-close record, or STATUS_UPLOAD_NONE when
		 * there is none.
		 */
		public static int getShopCloseOfflineStatus(UserToRouteModel userToRouteModel)
		{
			int result = Marco.STATUS_UPLOAD_NONE;
			ShopCloseDetailModel shopCloseDetailModel = getShopCloseDetailByUserToRouteId(userToRouteModel.getUserToRouteID());
			if (shopCloseDetailModel != null)
			{
				result = shopCloseDetailModel.getUploadStatus();
			}
			return result;
		}

		/**
		 * Sums the pending uploads of today's open stops. Closed stops are left to
		 * getOfflineShopCloseCount. For example, two open stops with 2 and 1 pending tasks plus
		 * one closed stop give 3.
		 */
		public static int getOfflineTaskCount()
		{
			int count = 0;
			List<UserToRouteModel> userToRouteModelList = Task.getUserToRouteListByMasterId(Task.getUserTaskMasterId());
			if (userToRouteModelList != null)
			{
				for (UserToRouteModel userToRouteModel : userToRouteModelList)
				{
					if (StringUtils.isSame(Marco.CUSTOMER_STATUS_OPEN, Task.getShopCloseStatus(userToRouteModel)))
					{
						count += getCustomerOfflineTaskCount(userToRouteModel);
					}
				}
			}
			return count;
		}

		/**
		 * Counts today's closed stops whose close record is still at STATUS_UPLOAD, giving one per
		 * stop rather than per task.
		 */
		public static int getOfflineShopCloseCount()
		{
			int count = 0;
			List<UserToRouteModel> userToRouteModelList = Task.getUserToRouteListByMasterId(Task.getUserTaskMasterId());
			if (userToRouteModelList != null)
			{
				for (UserToRouteModel userToRouteModel : userToRouteModelList)
				{
					if (StringUtils.isSame(Marco.CUSTOMER_STATUS_CLOSE, Task.getShopCloseStatus(userToRouteModel)))
					{
						if (getShopCloseOfflineStatus(userToRouteModel) == Marco.STATUS_UPLOAD)
						{
							count++;
						}
					}
				}
			}
			return count;
		}

		/**
		 * Takes two lookups: the detail row by its own id, then the task it points to. The detail
		 * id must exist, because its task id is read without a null check.
		 */
		public static UserToRouteToTaskModel getTaskByUserToRouteToTaskDetailId(String userToRouteToTaskDetailId)
		{
			UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();
			UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
			UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = userToRouteToTaskDetailModelDao.queryBuilder().where(UserToRouteToTaskDetailModelDao.Properties.UserToRouteToTaskDetailID.eq(userToRouteToTaskDetailId)).unique();
			return userToRouteToTaskModelDao.queryBuilder().where(UserToRouteToTaskModelDao.Properties.UserToRouteToTaskID.eq(userToRouteToTaskDetailModel.getUserToRouteToTaskID())).unique();
		}

		// 获取任务未执行数
		public static int getTaskUncompletedCount()
		{
			// Repeats the master and stop resolution of getUserToRouteListByMasterId inline. It
			// counts every task at an open stop whose status is "未执行", including tasks that have
			// no detail row yet. Tasks at closed stops are never counted.
			int count = 0;
			List<UserToRouteModel> userToRouteModelList = null;
			String masterId = Task.getUserTaskMasterId();
			if (masterId != null)
			{
				UserTaskMasterModel userTaskMasterModel = new UserTaskMasterModel();
				userTaskMasterModel.__setDaoSession(MainApplication.getInstances().getDaoSession());
				userTaskMasterModel.setMasterID(masterId);
				userToRouteModelList = userTaskMasterModel.getUserToRouteModelList();
			}

			ShopCloseDetailModelDao shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();
			if (userToRouteModelList != null && userToRouteModelList.size() > 0)
			{
				for (UserToRouteModel userToRouteModel : userToRouteModelList)
				{
					String shopClose = Marco.CUSTOMER_STATUS_OPEN;
					ShopCloseDetailModel shopCloseDetailModel = shopCloseDetailModelDao.queryBuilder().where(ShopCloseDetailModelDao.Properties.UserToRouteID.eq(userToRouteModel.getUserToRouteID())).unique();
					if (shopCloseDetailModel != null)
					{
						shopClose = shopCloseDetailModel.getCustomerStatus();
					}

					if (StringUtils.isSame(shopClose, Marco.CUSTOMER_STATUS_OPEN))
					{
						// Attaches the session before the task relation is read, so the to-many
						// getter can query.
						userToRouteModel.__setDaoSession(MainApplication.getInstances().getDaoSession());
						List<UserToRouteToTaskModel> userToRouteToTaskModels = userToRouteModel.getUserToRouteToTaskModelList();
						for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModels)
						{
							UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = Task.getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());
							String taskStatus = "未执行";
							if (userToRouteToTaskDetailModel != null)
							{
								taskStatus = userToRouteToTaskDetailModel.getTaskStatus();
							}
							if (StringUtils.isSame(taskStatus, "未执行"))
							{
								count++;
							}
						}

					}
				}
			}
			return count;
		}

		/**
		 * Returns totalCount, the number of tasks at today's open stops, and completedCount, those
		 * whose detail status is "已完成". For example, 4 tasks at open stops with 3 completed give 4
		 * and 3. Unlike getUserTaskMasterId, the loop does not stop at a match, so the last
		 * matching master wins. A null user id yields zeros.
		 */
		public static Map<String, Integer> getTaskCompletedCount()
		{
			Map<String, Integer> map = new HashMap<>();
			int totalCount = 0;
			int completedCount = 0;
			List<UserToRouteModel> userToRouteModelList = null;
			String masterId = null;
			String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
			if (userId != null)
			{
				String today = Utils.getCurrentDate(); // 今日
				UserTaskMasterModelDao userTaskMasterModelDao = MainApplication.getInstances().getDaoSession().getUserTaskMasterModelDao();
				List<UserTaskMasterModel> userTaskMasterModels = userTaskMasterModelDao.queryBuilder().where(UserTaskMasterModelDao.Properties.UserID.eq(userId)).list();
				if (userTaskMasterModels != null)
				{
					for (UserTaskMasterModel userTaskMasterModel : userTaskMasterModels)
					{
						Log.d("test", "task date: " + Utils.formatDateString(userTaskMasterModel.getTaskDate()).substring(0, 10));
						if (StringUtils.isSame(today, Utils.formatDateString(userTaskMasterModel.getTaskDate()).substring(0, 10)))
						{
							masterId = userTaskMasterModel.getMasterID();
						}
					}
				}
			}

			if (masterId != null)
			{
				UserTaskMasterModel userTaskMasterModel = new UserTaskMasterModel();
				userTaskMasterModel.__setDaoSession(MainApplication.getInstances().getDaoSession());
				userTaskMasterModel.setMasterID(masterId);
				userToRouteModelList = userTaskMasterModel.getUserToRouteModelList();
			}
			ShopCloseDetailModelDao shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();
			if (userToRouteModelList != null && userToRouteModelList.size() > 0)
			{
				for (UserToRouteModel userToRouteModel : userToRouteModelList)
				{
					String shopClose = Marco.CUSTOMER_STATUS_OPEN;
					ShopCloseDetailModel shopCloseDetailModel = shopCloseDetailModelDao.queryBuilder().where(ShopCloseDetailModelDao.Properties.UserToRouteID.eq(userToRouteModel.getUserToRouteID())).unique();
					if (shopCloseDetailModel != null)
					{
						shopClose = shopCloseDetailModel.getCustomerStatus();
					}

					if (StringUtils.isSame(shopClose, Marco.CUSTOMER_STATUS_OPEN))
					{
						userToRouteModel.__setDaoSession(MainApplication.getInstances().getDaoSession());
						List<UserToRouteToTaskModel> userToRouteToTaskModels = userToRouteModel.getUserToRouteToTaskModelList();
						for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModels)
						{
							totalCount++;
							UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();
							// Uses unique() for the detail row, while
							// getTaskDetailByUserToRouteToTaskId takes the first of a list. With
							// two detail rows for one task, unique() throws instead of choosing
							// one.
							UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = userToRouteToTaskDetailModelDao.queryBuilder().where(UserToRouteToTaskDetailModelDao.Properties.UserToRouteToTaskID.eq(userToRouteToTaskModel.getUserToRouteToTaskID())).unique();
							String taskStatus = "未执行";
							if (userToRouteToTaskDetailModel != null)
							{
								taskStatus = userToRouteToTaskDetailModel.getTaskStatus();
							}
							if (StringUtils.isSame(taskStatus, "已完成"))
							{
								completedCount++;
							}
						}
					}
				}
			}
			map.put("totalCount",totalCount);
			map.put("completedCount",completedCount);
			return map;
		}

		/**
		 * Expects at most one close record per stop, since unique() is used.
		 */
		public static ShopCloseDetailModel getShopCloseDetailByUserToRouteId(String userToRouteID)
		{
			ShopCloseDetailModelDao shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();
			return shopCloseDetailModelDao.queryBuilder().where(ShopCloseDetailModelDao.Properties.UserToRouteID.eq(userToRouteID)).unique();
		}

		/**
		 * Reads the stop's status through the task's to-one relation.
		 */
		public static String getUserToRouteTaskStatus(UserToRouteToTaskModel userToRouteToTaskModel)
		{
			UserToRouteModel userToRouteModel = userToRouteToTaskModel.getUserToRouteModel();
			return userToRouteModel.getTaskStatus();
		}

		/**
		 * Walks from the task to its stop and then to the master to read the master status.
		 */
		public static String getMasterTaskStatus(UserToRouteToTaskModel userToRouteToTaskModel)
		{
			UserToRouteModel userToRouteModel = userToRouteToTaskModel.getUserToRouteModel();
			UserTaskMasterModel userTaskMasterModel = userToRouteModel.getUserTaskMasterModel();
			return userTaskMasterModel.getTaskStatus();
		}

		public static String getMasterTaskStatus(UserToRouteModel userToRouteModel)
		{
			UserTaskMasterModel userTaskMasterModel = userToRouteModel.getUserTaskMasterModel();
			return userTaskMasterModel.getTaskStatus();
		}

		public static List<UserToRouteCloseImagesModel> getUserToRouteCloseImagesModelListByUserToRouteId(String userToRouteId)
		{
			UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteCloseImagesModelDao();
			return userToRouteCloseImagesModelDao.queryBuilder().where(UserToRouteCloseImagesModelDao.Properties.UserToRouteID.eq(userToRouteId)).list();
		}

		/**
		 * Queries tasks for the stop's id in ascending SortID order. It goes straight to the table
		 * rather than through the cached relation list, so the statuses read are the stored ones.
		 */
		public static List<UserToRouteToTaskModel> getUserToRouteToTaskModelListByUserToRouteId(UserToRouteModel userToRouteModel)
		{
			UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
			List<UserToRouteToTaskModel> userToRouteToTaskModelList = userToRouteToTaskModelDao.queryBuilder().where(UserToRouteToTaskModelDao.Properties.UserToRouteID.eq(userToRouteModel.getUserToRouteID())).orderAsc(UserToRouteToTaskModelDao.Properties.SortID).list();
			return userToRouteToTaskModelList;
		}

		/**
		 * Recomputes the master status from its stops' statuses and writes the master back. The
		 * stop statuses are not changed.
		 */
		public static void updateShopCloseStatus(UserToRouteModel userToRouteModel)
		{
			// 更新用户路单的状态
			UserTaskMasterModelDao userTaskMasterModelDao = MainApplication.getInstances().getDaoSession().getUserTaskMasterModelDao();
			UserTaskMasterModel userTaskMasterModel = userToRouteModel.getUserTaskMasterModel();
			List<UserToRouteModel> userToRouteModelList = userTaskMasterModel.getUserToRouteModelList();
			int total = userToRouteModelList.size();
			int completed_count = 0;
			int uncompleted_count = 0;
			int processing_count = 0;
			for (UserToRouteModel model : userToRouteModelList)
			{
				if (StringUtils.isSame(model.getTaskStatus(), "已完成"))
				{
					completed_count++;
				}
				else if (StringUtils.isSame(model.getTaskStatus(), "执行中"))
				{
					processing_count++;
				}
				else if (StringUtils.isSame(model.getTaskStatus(), "未执行"))
				{
					uncompleted_count++;
				}
			}

			// The three checks are not exclusive, and a later match overrides an earlier one. All
			// completed gives "已完成", and all "未执行" gives "未执行". Any in-progress or completed stop
			// short of the total gives "执行中". For example, 1 completed and 2 not run out of 3
			// gives "执行中". If all 3 are "执行中", no check fires and the previous status stays.
			if (completed_count > 0 && completed_count == total)
			{
				userTaskMasterModel.setTaskStatus("已完成");
			}
			if (uncompleted_count > 0 && uncompleted_count == total)
			{
				userTaskMasterModel.setTaskStatus("未执行");
			}
			if (processing_count > 0 && processing_count < total
					|| completed_count > 0 && completed_count < total)
			{
				userTaskMasterModel.setTaskStatus("执行中");
			}
			userTaskMasterModelDao.update(userTaskMasterModel);
		}

		/**
		 * Rolls status up two levels. The stop's task statuses, read from the task rows
		 * themselves, set the stop's status, which is saved. Then all stops of the master are
		 * recounted to set the master's status. The task's own status must already be stored
		 * before this call, because the stop level reads tasks back from the table.
		 */
		public static void updateTaskStatus(UserToRouteToTaskModel userToRouteToTaskModel)
		{
			int uncompleted_count = 0;
			int completed_count = 0;
			int processing_count = 0;
			UserToRouteModelDao userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
			UserToRouteModel userToRouteModel = userToRouteToTaskModel.getUserToRouteModel();
			List<UserToRouteToTaskModel> userToRouteToTaskModelList = Task.getUserToRouteToTaskModelListByUserToRouteId(userToRouteModel);
			int total = userToRouteToTaskModelList.size();
			for (UserToRouteToTaskModel model : userToRouteToTaskModelList)
			{
				if (StringUtils.isSame(model.getTaskStatus(), "已完成"))
				{
					completed_count++;
				}
				else if (StringUtils.isSame(model.getTaskStatus(), "执行中"))
				{
					processing_count++;
				}
				else if (StringUtils.isSame(model.getTaskStatus(), "未执行"))
				{
					uncompleted_count++;
				}
			}
			Log.d("test", "task total: " + total + " completed: " + completed_count + " uncompleted: " + uncompleted_count + " processing: " + processing_count);

			// At stop level, "执行中" is set only when some tasks, but not all, are completed. For
			// example, 1 of 3 completed gives "执行中". If 1 task is "执行中" and 2 are "未执行", no check
			// fires and the stop keeps its prior status.
			if (completed_count > 0 && completed_count == total)
			{
				userToRouteModel.setTaskStatus("已完成");
			}
			if (uncompleted_count > 0 && uncompleted_count == total)
			{
				userToRouteModel.setTaskStatus("未执行");
			}
			if (completed_count > 0 && completed_count < total)
			{
				userToRouteModel.setTaskStatus("执行中");
			}
			// The stop is saved before the master recount, which reads stop statuses through the
			// master's relation.
			userToRouteModelDao.update(userToRouteModel);

			// 更新用户路单的状态
			UserTaskMasterModelDao userTaskMasterModelDao = MainApplication.getInstances().getDaoSession().getUserTaskMasterModelDao();
			UserTaskMasterModel userTaskMasterModel = userToRouteModel.getUserTaskMasterModel();
			List<UserToRouteModel> userToRouteModelList = userTaskMasterModel.getUserToRouteModelList();
			total = userToRouteModelList.size();
			completed_count = 0;
			uncompleted_count = 0;
			processing_count = 0;
			for (UserToRouteModel model : userToRouteModelList)
			{
				if (StringUtils.isSame(model.getTaskStatus(), "已完成"))
				{
					completed_count++;
				}
				else if (StringUtils.isSame(model.getTaskStatus(), "执行中"))
				{
					processing_count++;
				}
				else if (StringUtils.isSame(model.getTaskStatus(), "未执行"))
				{
					uncompleted_count++;
				}
			}

			if (completed_count > 0 && completed_count == total)
			{
				userTaskMasterModel.setTaskStatus("已完成");
			}
			if (uncompleted_count > 0 && uncompleted_count == total)
			{
				userTaskMasterModel.setTaskStatus("未执行");
			}
			// Since && binds tighter than ||, this reads as processing_count > 0 OR (some
			// completed but not all). Any in-progress stop is enough, so 1 "执行中" stop and 1 "已完成"
			// stop out of 2 give "执行中".
			if (processing_count > 0 || completed_count > 0 && completed_count < total)
			{
				userTaskMasterModel.setTaskStatus("执行中");
			}
			userTaskMasterModelDao.update(userTaskMasterModel);
		}

		/**
		 * Builds a "completed/total" label from the detail-row statuses. An open stop with 2 of 4
		 * tasks completed shows "2/4". A closed stop always shows zero over its full task count,
		 * for example "0/4".
		 */
		public static String getCustomerCompletedTaskCountText(UserToRouteModel userToRouteModel)
		{
			List<UserToRouteToTaskModel> userToRouteToTaskModelList = userToRouteModel.getUserToRouteToTaskModelList();
			int completed = 0;
			int total = userToRouteToTaskModelList.size();

			if (StringUtils.isSame(Task.getShopCloseStatus(userToRouteModel), Marco.CUSTOMER_STATUS_OPEN))
			{
				for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModelList)
				{
					if (StringUtils.isSame(Task.getTaskStatus(userToRouteToTaskModel), "已完成"))
					{
						completed++;
					}
				}
				return completed + "/" + total;
			}
			else
			{
				return 0 + "/" + total;
			}
		}

		/**
		 * Returns the same completed count as the label, and 0 for a closed stop.
		 */
		public static int getCustomerCompletedTaskCount(UserToRouteModel userToRouteModel)
		{
			List<UserToRouteToTaskModel> userToRouteToTaskModelList = userToRouteModel.getUserToRouteToTaskModelList();
			int completed = 0;

			if (StringUtils.isSame(Task.getShopCloseStatus(userToRouteModel), Marco.CUSTOMER_STATUS_OPEN))
			{
				for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModelList)
				{
					if (StringUtils.isSame(Task.getTaskStatus(userToRouteToTaskModel), "已完成"))
					{
						completed++;
					}
				}
				return completed;
			}
			else
			{
				return 0;
			}
		}

		/**
		 * Finds the stop's task row for the given task id and returns its detail status. When no
		 * such row exists, the null task makes getTaskStatus return "未执行". A stop without an id
		 * returns null.
		 */
		public static String getTaskExecuteStatus(UserToRouteModel userToRouteModel, String taskID)
		{
			String userToRouteID = userToRouteModel.getUserToRouteID();
			if (userToRouteID == null)
			{
				return null;
			}

			UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
			UserToRouteToTaskModel userToRouteToTaskModel = userToRouteToTaskModelDao.queryBuilder()
					.where(UserToRouteToTaskModelDao.Properties.UserToRouteID.eq(userToRouteID),
							UserToRouteToTaskModelDao.Properties.TaskID.eq(taskID)).unique();
			return Task.getTaskStatus(userToRouteToTaskModel);
		}

		/**
		 * Uses the same lookup as getTaskExecuteStatus but returns the detail row. Here the task
		 * row for taskID is expected to exist, because its id is read directly.
		 */
		public static UserToRouteToTaskDetailModel getSignInTaskDetail(UserToRouteModel userToRouteModel, String taskID)
		{
			String userToRouteID = userToRouteModel.getUserToRouteID();
			if (userToRouteID == null)
			{
				return null;
			}

			UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
			UserToRouteToTaskModel userToRouteToTaskModel = userToRouteToTaskModelDao.queryBuilder()
					.where(UserToRouteToTaskModelDao.Properties.UserToRouteID.eq(userToRouteID),
							UserToRouteToTaskModelDao.Properties.TaskID.eq(taskID)).unique();
			return Task.getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());
		}

		public static TaskModel getTaskModelById(String taskId)
		{
			TaskModelDao taskModelDao = MainApplication.getInstances().getDaoSession().getTaskModelDao();
			return taskModelDao.load(taskId);
		}

		/**
		 * A sign date that starts with "/Date" is converted through Utils.formatDateString, and
		 * any other value is returned as stored. Returns null when the task has no detail row.
		 */
		public static String getSignDate(UserToRouteToTaskModel userToRouteToTaskModel)
		{
			UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = Task.getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());
			if (userToRouteToTaskDetailModel != null)
			{
				Log.d("test", "signDate: " + userToRouteToTaskDetailModel.getSignDate());
				String signDate = userToRouteToTaskDetailModel.getSignDate();
				if (signDate != null)
				{
					if (signDate.startsWith("/Date"))
					{
						return Utils.formatDateString(signDate);
					}
				}
				return signDate;
			}
			return null;
		}

		/**
		 * Returns false as soon as another open stop in the list is signed in but not yet signed
		 * out, meaning sign-in is completed and sign-out is not. Items without a stop, and the
		 * given item's own stop, are skipped. For example, when stop A is signed in and not out,
		 * checking stop B returns false. Each stop checked costs two task and detail lookups.
		 */
		public static boolean checkCustomerTasksCompleted(HBZTaskAdapter.Item item, List<HBZTaskAdapter.Item> itemList)
		{
			String userToRouteID = item.userToRouteModel.getUserToRouteID();
			for (HBZTaskAdapter.Item _item : itemList)
			{
				UserToRouteModel userToRouteModel = _item.userToRouteModel;
				if (userToRouteModel != null && !StringUtils.isSame(userToRouteModel.getUserToRouteID(), userToRouteID))
				{
					if (StringUtils.isSame(Task.getShopCloseStatus(userToRouteModel), Marco.CUSTOMER_STATUS_OPEN))
					{
						boolean signin = StringUtils.isSame(Task.getTaskExecuteStatus(userToRouteModel, Marco.SIGN_IN_TASK_ID), "已完成");
						boolean signout = StringUtils.isSame(Task.getTaskExecuteStatus(userToRouteModel, Marco.SIGN_OUT_TASK_ID), "已完成");
						if (signin && !signout)
						{
							return false;
						}
					}
				}
			}
			return true;
		}
	}

	/**
	 * Customer lookups by ERP id, by local id, or over the whole table.
	 */
	public static class Customer
	{
		/**
		 * unique() expects at most one customer per ERP id.
		 */
		public static CustomerModel getCustomerModelByErpId(long erpId)
		{
			CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
			return customerModelDao.queryBuilder().where(CustomerModelDao.Properties.Erp_CustomerID.eq(erpId)).unique();
		}

		public static CustomerModel getCustomerModelById(String id)
		{
			CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
			return customerModelDao.queryBuilder().where(CustomerModelDao.Properties.CustomerID.eq(id)).unique();
		}

		public static List<CustomerModel> getAllCustomer()
		{
			CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
			return customerModelDao.loadAll();
		}

		/**
		 * Keeps customers whose Status is null or anything other than "D". The isNull branch is
		 * needed because SQL's <> leaves NULL rows out.
		 */
		public static List<CustomerModel> getAllCustomerForActive()
		{
			CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
			return customerModelDao.queryBuilder()
					.whereOr(CustomerModelDao.Properties.Status.isNull(),
							CustomerModelDao.Properties.Status.notEq("D")).list();
		}
	}

	/**
	 * Region lookups by key and by parent.
	 */
	public static class Region
	{
		public static RegionModel getRegionById(long id)
		{
			RegionModelDao regionModelDao = MainApplication.getInstances().getDaoSession().getRegionModelDao();
			return regionModelDao.load(id);
		}

		/**
		 * Returns null when no region has this id.
		 */
		public static String getRegionNameById(long id)
		{
			RegionModel regionModel = getRegionById(id);
			if (regionModel != null)
			{
				return regionModel.getRegionName();
			}
			return null;
		}

		public static List<RegionModel> getRegionListByParentId(long id)
		{
			RegionModelDao regionModelDao = MainApplication.getInstances().getDaoSession().getRegionModelDao();
			return regionModelDao.queryBuilder().where(RegionModelDao.Properties.ParentID.eq(id)).list();
		}
	}

	/**
	 * Lookups for the user whose id is stored in preferences.
	 */
	public static class User
	{
		/**
		 * Assumes the current user's row is present locally, since its department is read from the
		 * loaded row directly.
		 */
		public static int getDepartment()
		{
			String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
			SysUserModelDao sysUserModelDao = MainApplication.getInstances().getDaoSession().getSysUserModelDao();
			return sysUserModelDao.load(userId).getDepartment();
		}

		/**
		 * Returns null when the stored user id has no local row.
		 */
		public static SysUserModel getSysUserModel()
		{
			String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
			SysUserModelDao sysUserModelDao = MainApplication.getInstances().getDaoSession().getSysUserModelDao();
			return sysUserModelDao.load(userId);
		}
	}

	/**
	 * Settlement-price lookup with a fallback.
	 */
	public static class ItemSettlementPrice
	{
		/**
		 * Uses the first settlement row for this item and warehouse pair. When no row exists, the
		 * passed price is returned unchanged; for example, with no row and a price of 9.9, the
		 * result is 9.9. When several rows match, the one that comes first in query order wins.
		 * The result is logged before it is returned.
		 */
		public static float getItemSettlementPrice(long warehouseID, long itemId, float price)
		{
			float settlementPrice;
			SettlementpriceModelDao settlementpriceModelDao = MainApplication.getInstances().getDaoSession().getSettlementpriceModelDao();
			List<SettlementpriceModel> settlementPriceList  = settlementpriceModelDao.queryBuilder().where(SettlementpriceModelDao.Properties.ItemID.eq(itemId),SettlementpriceModelDao.Properties.WarehouseID.eq(warehouseID)).list();
			if (settlementPriceList.size()!=0)
			{
				settlementPrice  = settlementPriceList.get(0).getSettlementprice();
			}else
			{
				settlementPrice = price;
			}
			L.e("工具类中得到仓库："+warehouseID+"结算价:"+settlementPrice);
			return settlementPrice;
		}
	}
}
