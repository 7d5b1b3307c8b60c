/*
 * Supplies a ListView with one row per customer on a route, showing name, address, completed-task
 * count and a collapsible log with one sub-row per task. getView inflates or recycles a row,
 * resizes its task sub-rows to the item's task count and re-attaches listeners with the current
 * positions. Then showCustomerInfo and showTaskInfo fill the row from DBHelper lookups. Clicks on
 * the row's areas toggle the task log or call back into HBZTaskFragment by position. Clicks on a
 * task's status text are throttled and then routed to sign-in, sign-out or a custom task according
 * to the task's index.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZTask;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.PermissionUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HBZTaskAdapter extends BaseAdapter {

    private Context mContext = null;
    private HBZTaskFragment mFragment = null;
    private LayoutInflater mInflater = null;
    /**
     * Positions handed to the fragment are indexes into this list. None of the mutators below
     * refresh the list view, so callers must notify the list themselves after changing it.
     */
    private ArrayList<Item> arrItemList = new ArrayList<>();
    /**
     * Data for one row. showCustomerInfo replaces customerModel in place with a fresh database
     * copy each time the row is bound.
     */
    public static class Item {
        public CustomerModel customerModel;
        public UserToRouteModel userToRouteModel;
        public List<UserToRouteToTaskModel> userToRouteToTaskModelList;

        public Item(CustomerModel customerModel, UserToRouteModel userToRouteModel, List<UserToRouteToTaskModel> taskList) {
            this.customerModel = customerModel;
            this.userToRouteModel = userToRouteModel;
            this.userToRouteToTaskModelList = taskList;
        }
    }

    public HBZTaskAdapter(Context context, HBZTaskFragment fragment) {
        mContext = context;
        mFragment = fragment;
        mInflater = LayoutInflater.from(mContext);
    }

    public void addItem(final Item addItem) {
        arrItemList.add(addItem);
    }

    public void addItems(ArrayList<Item> addItems) {
        arrItemList.addAll(addItems);
    }

    public void removeItem(int i) {
        arrItemList.remove(i);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getCount() {
        return arrItemList.size();
    }

    @Override
    public Item getItem(int i) {
        return arrItemList.get(i);
    }

    public List<Item> getItems() {
        return arrItemList;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift whenever items are added or removed before a
        // given row.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.listview_item_hbztask, null);
            holder.lLayoutCustomerInfo = view.findViewById(R.id.linearlayout_customerinfo);
            holder.lLayoutAddress = view.findViewById(R.id.linearlayout_customeraddress);
            holder.txtViewCustomerName = view.findViewById(R.id.textview_customername);
            holder.txtViewShopStatus = view.findViewById(R.id.textview_shopstatus);
            holder.imgViewFlag = view.findViewById(R.id.imageview_flag);
            holder.txtViewQuestionSum = view.findViewById(R.id.textview_question_sum);
            holder.txtViewAddress = view.findViewById(R.id.textview_address);
            holder.lLayoutQuestionLog = view.findViewById(R.id.linearlayout_questionlog);
            holder.lLayoutDetail = view.findViewById(R.id.linearlayout_detail);
            holder.lLayoutCreateOrder = view.findViewById(R.id.linearlayout_create_order);
            holder.lLayoutClose = view.findViewById(R.id.linearlayout_close);

            // Task rows are built when the view is first inflated, sized to this position's task
            // count; a recycled view's rows are resized to the bound item's count below.
            for (int i = 0; i < getItem(position).userToRouteToTaskModelList.size(); i++) {
                addQuestionRow(holder);
            }

            view.setTag(holder);
            // Only a newly inflated row starts with its log collapsed. A recycled row keeps the
            // expanded state its previous item left, unless the closed-shop branch later hides the
            // log.
            holder.lLayoutQuestionLog.setVisibility(View.GONE);
        } else {
            // Get holder
            holder = (ViewHolder) view.getTag();
            int taskCount = getItem(position).userToRouteToTaskModelList.size();
            // Trims from the end so the remaining sub-rows keep their indexes. A recycled row
            // holding 5 task rows, bound to an item with 3 tasks, drops rows 4 and then 3 together
            // with their views.
            while (holder.arrQuestionLog.size() > taskCount) {
                QuestionViewHolder extra = holder.arrQuestionLog.remove(holder.arrQuestionLog.size() - 1);
                holder.lLayoutQuestionLog.removeView(extra.viewTop);
            }
            while (holder.arrQuestionLog.size() < taskCount) {
                addQuestionRow(holder);
            }
        }

        // Listeners and positions are set again on every bind because holders move between
        // positions. The stored positions are what onClick passes to the fragment.
        holder.position = position;
        holder.lLayoutCustomerInfo.setOnClickListener(holder);
        holder.lLayoutAddress.setOnClickListener(holder);
        holder.lLayoutDetail.setOnClickListener(holder);
        holder.lLayoutCreateOrder.setOnClickListener(holder);
        holder.lLayoutClose.setOnClickListener(holder);
        for (int i = 0; i < holder.arrQuestionLog.size(); i++) {
            QuestionViewHolder taskHolder = holder.arrQuestionLog.get(i);
            taskHolder.customerPosition = position;
            taskHolder.taskPosition = i;
            // Equals the item's task count, because the rows were just resized to match it.
            // executeTask uses this value to recognise the last task.
            taskHolder.taskSize = holder.arrQuestionLog.size();
            taskHolder.txtViewStatus.setOnClickListener(taskHolder);
        }
        // Must run after the listener setup above, because showCustomerInfo may detach or
        // re-attach the listeners on the close, customer-info and address areas.
        showCustomerInfo(holder, position);
        showTaskInfo(holder, position);
        return view;
    }

    /**
     * Inflates one task sub-row, caches its child views, and appends it both to arrQuestionLog and
     * to the log layout. This keeps each list index matched to the same child position.
     */
    private void addQuestionRow(ViewHolder holder) {
        QuestionViewHolder qvhRow = new QuestionViewHolder();
        qvhRow.viewTop = mInflater.inflate(R.layout.listview_item_hbzquestion_status, null);
        qvhRow.imgViewQuestionCur = qvhRow.viewTop.findViewById(R.id.imageview_questioncur);
        qvhRow.txtViewQuestionTitle = qvhRow.viewTop.findViewById(R.id.textview_question_title);
        qvhRow.txtViewDateTime = qvhRow.viewTop.findViewById(R.id.textview_datetime);
        qvhRow.imgViewInfo = qvhRow.viewTop.findViewById(R.id.imageview_information);
        qvhRow.txtViewStatus = qvhRow.viewTop.findViewById(R.id.textview_status);
        holder.arrQuestionLog.add(qvhRow);
        holder.lLayoutQuestionLog.addView(qvhRow.viewTop);
    }

    private void showCustomerInfo(final ViewHolder holder, final int i) {
        Item cusModel = getItem(i);
        // Looks the customer up again by the ID held in the current model and overwrites the
        // Item's model. Changes stored elsewhere therefore appear the next time the row is drawn.
        cusModel.customerModel = DBHelper.Customer.getCustomerModelById(cusModel.customerModel.getCustomerID());
        holder.txtViewCustomerName.setText(cusModel.customerModel.getCustomerName());
        holder.txtViewAddress.setText(getShopAddress(cusModel.customerModel));
        holder.txtViewQuestionSum.setText(DBHelper.Task.getCustomerCompletedTaskCountText(cusModel.userToRouteModel));

        // The sign-in task's status is compared with a fixed escaped literal. When it matches, the
        // close action is hidden and its listener removed; otherwise the action is shown and
        // handled by this holder.
        String taskStatus = DBHelper.Task.getTaskExecuteStatus(cusModel.userToRouteModel, Marco.SIGN_IN_TASK_ID);
        if (StringUtils.isSame(taskStatus, "\u5df2\u5b8c\u6210")) {
            holder.lLayoutClose.setVisibility(View.GONE);
            holder.lLayoutClose.setOnClickListener(null);
        } else {
            holder.lLayoutClose.setVisibility(View.VISIBLE);
            holder.lLayoutClose.setOnClickListener(holder);
        }

        taskStatus = DBHelper.Task.getShopCloseStatus(cusModel.userToRouteModel);
        // Closed shop: the row shows a gray flag and the closed label, hides the task log, and
        // stops the name and address areas from responding, so the log cannot be expanded. The
        // name color depends on whether the close record's offline status equals
        // Marco.STATUS_UPLOAD.
        if (StringUtils.isSame(taskStatus, Marco.CUSTOMER_STATUS_CLOSE)) {
            holder.imgViewFlag.setImageResource(R.mipmap.task_icon_flag_gray);
            holder.txtViewQuestionSum.setTextColor(mContext.getResources().getColor(R.color.grey_light));
            holder.txtViewShopStatus.setVisibility(View.VISIBLE);
            holder.txtViewShopStatus.setText(R.string.nobusiness_label_title);
            holder.txtViewShopStatus.setBackgroundResource(R.drawable.task_state_gray);
            holder.txtViewShopStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.lLayoutQuestionLog.setVisibility(View.GONE);
            holder.lLayoutCustomerInfo.setOnClickListener(null);
            holder.lLayoutAddress.setOnClickListener(null);
            int offlineStatus = DBHelper.Task.getShopCloseOfflineStatus(cusModel.userToRouteModel);
            if (offlineStatus == Marco.STATUS_UPLOAD) {
                holder.txtViewCustomerName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.txtViewCustomerName.setTextColor(mContext.getResources().getColor(R.color.task_customer_name_text_color));
            }
        } else {
            // Open shop: the row shows an orange flag and a set background. The finished label
            // appears only when the completed count equals the task list size: 4 of 4 shows it, 3
            // of 4 hides it.
            holder.imgViewFlag.setImageResource(R.mipmap.task_icon_flag_orange);
            int color = mContext.getResources().getColor(R.color.orange);
            holder.txtViewQuestionSum.setTextColor(color);
            int colorBg =mContext.getResources().getColor(R.color.green_light);
            holder.lLayoutCustomerInfo.setBackgroundColor(colorBg);
            int taskSum = cusModel.userToRouteToTaskModelList.size();
            int completedCnt = DBHelper.Task.getCustomerCompletedTaskCount(cusModel.userToRouteModel);

            if (completedCnt == taskSum) {
                holder.txtViewShopStatus.setVisibility(View.VISIBLE);
                holder.txtViewShopStatus.setText(R.string.task_label_isfinish);
                holder.txtViewShopStatus.setBackgroundResource(R.drawable.task_state_green);
                holder.txtViewShopStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.txtViewShopStatus.setVisibility(View.GONE);
            }
            holder.lLayoutClose.setOnClickListener(holder);
            holder.lLayoutCustomerInfo.setOnClickListener(holder);
            // If any of the customer's tasks has an offline count above zero, the name switches to
            // the accent color.
            int offlineCnt = DBHelper.Task.getCustomerOfflineTaskCount(cusModel.userToRouteModel);
            if (offlineCnt > 0) {
                holder.txtViewCustomerName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.txtViewCustomerName.setTextColor(mContext.getResources().getColor(R.color.task_customer_name_text_color));
            }

        }
    }

    private void showTaskInfo(final ViewHolder holder, int i) {
        Item data = getItem(i);
        // For a closed shop the log stays hidden and the task sub-rows are left unfilled.
        String taskStatus = DBHelper.Task.getShopCloseStatus(data.userToRouteModel);
        if (StringUtils.isSame(taskStatus, Marco.CUSTOMER_STATUS_CLOSE)) {
            holder.lLayoutQuestionLog.setVisibility(View.GONE);
            return;
        }
        // Indexes arrQuestionLog by task index, which requires at least as many sub-rows as tasks.
        // getView guarantees this by resizing the rows before calling here.
        for (int j = 0; j < data.userToRouteToTaskModelList.size(); j++) {
            QuestionViewHolder taskHolder = holder.arrQuestionLog.get(j);
            UserToRouteToTaskModel utModel = data.userToRouteToTaskModelList.get(j);
            taskStatus = DBHelper.Task.getTaskStatus(utModel);
            // A completed task shows the executed label with a light-green badge. Its info icon is
            // visible only when the upload status equals Marco.STATUS_UPLOAD.
            if (StringUtils.isSame(taskStatus, "\u5df2\u5b8c\u6210")) {
                taskHolder.txtViewStatus.setText(R.string.task_label_executed);
                taskHolder.txtViewStatus.setBackgroundResource(R.drawable.task_state_light_green);
                taskHolder.txtViewQuestionTitle.setText(DBHelper.Task.getTaskModelById(utModel.getTaskID()).getTaskName());
                taskHolder.txtViewQuestionTitle.setTextColor(mContext.getResources().getColor(R.color.deep_green_color));
                int offlineStatus = DBHelper.Task.getTaskUploadStatus(utModel);
                taskHolder.imgViewInfo.setVisibility(offlineStatus == Marco.STATUS_UPLOAD ? View.VISIBLE : View.GONE);

                // The bar icon is chosen by index so that the sub-rows form one timeline. With 3
                // tasks, index 0 gets the top icon, 1 the middle and 2 the end; the top and end
                // rows also show the sign date. With a single task the j == 0 test wins, so it
                // gets the top icon.
                if (j == 0) {
                    taskHolder.imgViewQuestionCur.setImageResource(R.mipmap.task_icon_bartop_green);
                    taskHolder.txtViewDateTime.setVisibility(View.VISIBLE);
                    taskHolder.txtViewDateTime.setText(DBHelper.Task.getSignDate(utModel));
                } else if (j == data.userToRouteToTaskModelList.size() - 1) {
                    taskHolder.imgViewQuestionCur.setImageResource(R.mipmap.task_icon_barend_green);
                    taskHolder.txtViewDateTime.setVisibility(View.VISIBLE);
                    taskHolder.txtViewDateTime.setText(DBHelper.Task.getSignDate(utModel));
                } else {
                    taskHolder.txtViewDateTime.setVisibility(View.GONE);
                    taskHolder.imgViewQuestionCur.setImageResource(R.mipmap.task_icon_barmiddle_green);
                }
            } else {
                // A pending task shows the not-executed label with an orange badge, no date and no
                // info icon. It uses the same top, end or middle choice, in orange.
                taskHolder.txtViewStatus.setText(R.string.task_label_nonexecution);
                taskHolder.txtViewStatus.setBackgroundResource(R.drawable.task_state_light_orange);
                taskHolder.txtViewQuestionTitle.setText(DBHelper.Task.getTaskModelById(utModel.getTaskID()).getTaskName());
                taskHolder.txtViewQuestionTitle.setTextColor(mContext.getResources().getColor(R.color.deep_green_color));
                taskHolder.txtViewDateTime.setVisibility(View.GONE);
                taskHolder.imgViewInfo.setVisibility(View.GONE);

                if (j == 0) {
                    taskHolder.imgViewQuestionCur.setImageResource(R.mipmap.task_icon_bartop_orange);
                } else if (j == data.userToRouteToTaskModelList.size() - 1) {
                    taskHolder.imgViewQuestionCur.setImageResource(R.mipmap.task_icon_barend_orange);
                } else {
                    taskHolder.imgViewQuestionCur.setImageResource(R.mipmap.task_icon_barmiddle_orange);
                }
            }
        }
    }

    @NBSInstrumented
    public final class ViewHolder implements View.OnClickListener {
        int position;
        public LinearLayout lLayoutCustomerInfo = null;
        public LinearLayout lLayoutAddress = null;
        public TextView txtViewCustomerName = null;
        public TextView txtViewShopStatus = null;
        public ImageView imgViewFlag = null;
        public TextView txtViewQuestionSum = null;
        public TextView txtViewAddress = null;
        public LinearLayout lLayoutQuestionLog = null;
        public LinearLayout lLayoutDetail = null;
        public LinearLayout lLayoutCreateOrder = null;
        public LinearLayout lLayoutClose = null;
        public ArrayList<QuestionViewHolder> arrQuestionLog = new ArrayList<>();

        @Override
        public void onClick(View view) {
            // The instrumentation enter call is matched by an exit call on every return path,
            // including both early returns below.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // The customer-info area and the address area both toggle the same task log between
            // shown and hidden.
            if (lLayoutCustomerInfo == view) {
                if (lLayoutQuestionLog.getVisibility() == View.GONE) {
                    lLayoutQuestionLog.setVisibility(View.VISIBLE);
                } else {
                    lLayoutQuestionLog.setVisibility(View.GONE);
                }
            } else if (lLayoutAddress == view) {
                if (lLayoutQuestionLog.getVisibility() == View.GONE) {
                    lLayoutQuestionLog.setVisibility(View.VISIBLE);
                } else {
                    lLayoutQuestionLog.setVisibility(View.GONE);
                }
            } else if (lLayoutDetail == view) {
                mFragment.viewCustomerDetail(position);
            } else if (lLayoutCreateOrder == view) {
                mFragment.createCustomerOrder(position);
            } else if (lLayoutClose == view) {
                // Closing the shop first needs PermissionUtils.verifyBaiduPermissions to pass,
                // then checkCustomerTasksCompleted over this item and the full list. If either
                // fails, a toast is shown and the fragment is not called.
                if (!PermissionUtils.verifyBaiduPermissions(mContext)) {
                    T.showLong(mContext, R.string.baidu_permission_deny);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                boolean isRight = DBHelper.Task.checkCustomerTasksCompleted(getItem(position), getItems());
                if (!isRight) {
                    T.showShort(mContext, R.string.task_sign_out_alert);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mFragment.executeShopClose(position);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    public class QuestionViewHolder implements View.OnClickListener {
        public View viewTop = null;
        public ImageView imgViewQuestionCur = null;
        public TextView txtViewQuestionTitle = null;
        public TextView txtViewDateTime = null;
        public ImageView imgViewInfo = null;
        public TextView txtViewStatus = null;
        int customerPosition;
        int taskPosition;
        int taskSize;

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // The clicked view's tag stores the time of the last accepted click in milliseconds. A
            // click within 2000 ms of it is dropped without updating the tag, so clicks at 0, 1500
            // and 2100 ms accept the first and the third.
            Long lastTouchTime = (Long) v.getTag();
            //true可以点击
            boolean canDoOnClick = true;
            if (lastTouchTime != null) {
                lastTouchTime = (Long) v.getTag();
                long currentTime = System.currentTimeMillis();
                if (currentTime - (lastTouchTime) < 2000) {
                    canDoOnClick = false;
                } else {
                    v.setTag(System.currentTimeMillis());
                }

            } else {
                v.setTag(System.currentTimeMillis());
            }
            if (!canDoOnClick) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            Log.e("GADEBUG --", "onClick");

            if (txtViewStatus == v) {
                // Runs the same completion check as the close action before any task is started.
                boolean isRight = DBHelper.Task.checkCustomerTasksCompleted(getItem(customerPosition), getItems());
                if (!isRight) {
                    T.showShort(mContext, R.string.task_sign_out_alert);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                executeTask(customerPosition, taskPosition, taskSize);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Joins province, city, county and street with no separator, skipping blank parts; if every
     * part is blank the result is an empty string.
     */
    private String getShopAddress(CustomerModel customerModel) {
        StringBuilder shopAddr = new StringBuilder();
        if (StringUtils.isNotBlank(customerModel.getProvinceName())) {
            shopAddr.append(customerModel.getProvinceName());
        }
        if (StringUtils.isNotBlank(customerModel.getCityName())) {
            shopAddr.append(customerModel.getCityName());
        }
        if (StringUtils.isNotBlank(customerModel.getCountyName())) {
            shopAddr.append(customerModel.getCountyName());
        }
        if (StringUtils.isNotBlank(customerModel.getAddress())) {
            shopAddr.append(customerModel.getAddress());
        }

        return shopAddr.toString();
    }

    /**
     * After the permission check, the task index selects the fragment call: 0 starts sign-in,
     * taskSize - 1 starts sign-out, and any other index runs a custom task. With 4 tasks, 1 and 2
     * are custom. With a single task, index 0 matches the first test and starts sign-in.
     */
    private void executeTask(int cusPosition, int taskPosition, int taskSize) {
        if (!PermissionUtils.verifyBaiduPermissions(mContext)) {
            T.showLong(mContext, R.string.baidu_permission_deny);
            return;
        }
        if (taskPosition == 0) {
            L.d("exe task: the first");
            mFragment.startSignIn(Marco.SIGN_IN, cusPosition, taskPosition);
        } else if (taskPosition == taskSize - 1) {
            L.d("exe task: the last");
            mFragment.startSignOut(cusPosition, taskPosition);
        } else {
            L.d("exe task: others");
            mFragment.executeCustomTask(cusPosition, taskPosition);
        }
    }
}
