/*
 * Binds each sales-visit customer into a list row that shows its name, a credit mark, its address,
 * an execution-status icon, an expandable task list and a "not open" panel with photos and a note.
 * onBindViewHolder reads a SaleTaskCustomer and sets panel visibility from its task-detail files
 * and execution status. It also wires buttons that open the customer-info, order-creation and map
 * screens, and builds a nested VisitTaskAdapter for each row. VisitViewHolder.refreshData fills
 * the not-open panel, storing a new task detail on the customer when it has none, and the photo
 * grid reports chosen files to the host. The host context must implement TaskDetail and must also
 * be an Activity, since clicks cast it to start screens.
 */
package com.zalveto.huibaizhen.features.visit.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.commodity.utlis.SpacesItemDecoration;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.visit.customer.CustomerInfoActivity;
import com.zalveto.huibaizhen.features.visit.mapgetposition.MapPositionInfoActivity;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskDetail;
import com.zalveto.huibaizhen.logutil.T;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.VisitViewHolder> {

    /**
     * Starts true; while false, rows whose status is 0 or 4 ignore taps on the open/close icon.
     */
    private boolean isOpen = true;
    private Context mContext;
    private List<SaleTaskCustomer> saleTaskCustomers;
    /**
     * Passed unchanged as the first argument of every YMUtils.clickCustomDetail call made from a
     * row.
     */
    private String type;
    /**
     * The host context cast to the callback interface. Locals named taskDetail shadow it in
     * onBindViewHolder, so the code reaches it as VisitAdapter.this.taskDetail.
     */
    private TaskDetail taskDetail;

    /**
     * Shared by every holder: each refreshData call replaces it, so it refers to the photo adapter
     * of the row that was refreshed last.
     */
    private VisitPhotosAdapter visitAdapter;


    /**
     * Fails fast with a RuntimeException when the context does not implement TaskDetail, so the
     * callbacks used by the Ok button and the photo grid are never missing.
     */
    public VisitAdapter(Context context, List<SaleTaskCustomer> list, String type) {
        this.mContext = context;
        this.type = type;
        saleTaskCustomers = list;
        if (!(context instanceof TaskDetail)) {
            throw new RuntimeException(context.toString() + " must implement taskDetail");
        } else {
            taskDetail = (TaskDetail) context;
        }
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    @NonNull
    @Override
    public VisitAdapter.VisitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_visit_shop, viewGroup, false);
        return new VisitAdapter.VisitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VisitAdapter.VisitViewHolder holder, final int i) {
        // The row reuses the customer object from the list, so the setShow and setTaskDetail calls
        // below change the data itself and carry over to later rebinds.
        final SaleTaskCustomer saleTaskCustomer = saleTaskCustomers.get(i);
        int isCredit = saleTaskCustomer.getIsCredit();
        String cusName = saleTaskCustomer.getCusName();
        String address = saleTaskCustomer.getAddress();
        BigDecimal surplusCredit = saleTaskCustomer.getSurplusCredit();

        final SaleTaskDetail taskDetail = saleTaskCustomer.getTaskDetail();
        // Credit customers (isCredit == 1) get an icon drawn left of the name. setBounds is needed
        // because setCompoundDrawables draws nothing for a drawable without bounds. The quota
        // views are made INVISIBLE, not GONE, so the row keeps its layout for other customers.
        if (isCredit == 1) {
            Drawable mark = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_sell_on_credit, null);
            mark.setBounds(0, 0, mark.getMinimumWidth(), mark.getMinimumHeight());
            holder.tvVisitShopName.setCompoundDrawables(mark, null, null, null);
        } else
            holder.tvVisitShopName.setCompoundDrawables(null, null, null, null);
        holder.tvVisitShopName.setText(cusName);
        holder.tvVisitQuota.setVisibility(isCredit == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.tvVisitResidualCreditLine.setVisibility(isCredit == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.tvVisitDetailedAddress.setText(address);
        if (taskDetail != null) {
            List<File> files = taskDetail.getFiles();
            // refreshData seeds a file list with one entry, so a list with more than one entry has
            // gained at least one more, and the row opens on the not-open panel with its photo
            // grid instead of the action buttons.
            if (files != null && files.size() > 1) {
                saleTaskCustomer.setShow(true);
                holder.rlNotOpen.setVisibility(View.VISIBLE);
                holder.rvVisitTask.setVisibility(View.VISIBLE);
                holder.llVisitNotOpen.setVisibility(View.VISIBLE);
                holder.llVisitOpen.setVisibility(View.GONE);
                holder.refreshData(i);
            } else {
                holder.rlNotOpen.setVisibility(View.GONE);
                holder.rvVisitTask.setVisibility(View.GONE);
                holder.llVisitNotOpen.setVisibility(View.GONE);
                holder.llVisitOpen.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rlNotOpen.setVisibility(View.GONE);
            holder.rvVisitTask.setVisibility(View.GONE);
            holder.llVisitNotOpen.setVisibility(View.GONE);
            holder.llVisitOpen.setVisibility(View.VISIBLE);
        }
        // Runs after the file check and overrides it for the task list. For example, a row with
        // three files and status 2 first gets show true and a visible list, then show false, the
        // close icon and a GONE list. Only status 1 leaves the list expanded.
        final int taskExecStatus = saleTaskCustomer.getExecStatus();
        if (taskExecStatus == 1) {
            saleTaskCustomer.setShow(true);
            holder.ivVisitOpenClosure.setImageResource(R.mipmap.icon_expand);
            holder.rvVisitTask.setVisibility(View.VISIBLE);
        } else {
            saleTaskCustomer.setShow(false);
            holder.ivVisitOpenClosure.setImageResource(R.mipmap.icon_close);
            holder.rvVisitTask.setVisibility(View.GONE);
        }
        // With a null remaining credit, the quota view keeps whatever text a recycled row last put
        // there.
        if (surplusCredit != null) {
            holder.tvVisitQuota.setText(String.valueOf(surplusCredit));
        }
        switch (taskExecStatus) {
            case 0://未执行
                holder.ivVisitStatus.setImageResource(R.mipmap.icon_not_performed);
                holder.btVisitNoBusiness.setVisibility(View.VISIBLE);
                break;
            case 1://执行中
                holder.ivVisitStatus.setImageResource(R.mipmap.icon_in_progress);
                holder.btVisitNoBusiness.setVisibility(View.VISIBLE);

                break;
            case 2://已完成
                holder.ivVisitStatus.setImageResource(R.mipmap.icon_completed);
                holder.btVisitNoBusiness.setVisibility(View.GONE);
                break;
            case 3://指定休息日
                holder.ivVisitStatus.setImageResource(R.mipmap.icon_not_open);
                holder.btVisitNoBusiness.setVisibility(View.GONE);
                break;
            case 4://未完成
                holder.ivVisitStatus.setImageResource(R.mipmap.icon_undone);
                holder.btVisitNoBusiness.setVisibility(View.GONE);
                break;
            default:

                break;
        }
        // Captured as finals because the click listeners below read them long after this bind call
        // returns.
        final int cusId = saleTaskCustomer.getCusId();
        final long id = saleTaskCustomer.getId();
        final List<SaleTaskDetail> saleTaskDetail = saleTaskCustomer.getSaleTaskDetail();

        //客户信息
        holder.btVisitCustomerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens customer info only when Utils.checkPermissionLocation passes; the result
                // comes back to the host activity's onActivityResult under request code 300. The
                // customer id is cast to long, so the receiver must read it as a long extra.
                if (com.zalveto.huibaizhen.Utils.Utils.checkPermissionLocation(mContext)) {
                    YMUtils.clickCustomDetail(type, "24");
                    Intent intent = new Intent(mContext, CustomerInfoActivity.class);
                    intent.putExtra("saleTaskCustomerId", (long) saleTaskCustomer.getCusId());
                    intent.putExtra("crmStoreId", saleTaskCustomer.getBuyStoreId());
                    ((Activity) mContext).startActivityForResult(intent, 300);

                }
            }
        });
        //休息日
        holder.btVisitNoBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the row as shown, collapses the task list and refreshes the not-open panel
                // before showing it, so the panel opens with the current time and the customer's
                // photos.
                saleTaskCustomer.setShow(true);
                holder.rvVisitTask.setVisibility(View.GONE);
                holder.ivVisitOpenClosure.setImageResource(R.mipmap.icon_expand);
                holder.refreshData(i);
                holder.rlNotOpen.setVisibility(View.VISIBLE);
                holder.llVisitNotOpen.setVisibility(View.VISIBLE);
                holder.llVisitOpen.setVisibility(View.GONE);
            }
        });
        //取消
        holder.btVisitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only swaps the panels back and resets the icon; the show flag, task list and any
                // files stay as they were.
                holder.ivVisitOpenClosure.setImageResource(R.mipmap.icon_close);
                holder.rlNotOpen.setVisibility(View.GONE);
                holder.llVisitNotOpen.setVisibility(View.GONE);
                holder.llVisitOpen.setVisibility(View.VISIBLE);
            }
        });

        //创建订单
        holder.btVisitCreateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the customer's identity, location ids and credit fields into a
                // serializable Client and passes it under the key SELECT_STORE to the order
                // screen.
                YMUtils.clickCustomDetail(type, "8");
                Intent intent = new Intent(mContext, CreateOrderActivity.class);
                Bundle bundle = new Bundle();
                Client mClient = new Client<>();
                mClient.setId(saleTaskCustomer.getCusId());
                mClient.setCustomerName(saleTaskCustomer.getCusName());
                mClient.setContactPhone(saleTaskCustomer.getContactPhone());
                mClient.setAddress(saleTaskCustomer.getAddress());
                mClient.setCrmStoreId(saleTaskCustomer.getBuyStoreId());
                mClient.setIsCredit(saleTaskCustomer.getIsCredit());
                mClient.setProvinceId(saleTaskCustomer.getProvinceId());
                mClient.setCityId(saleTaskCustomer.getCityId());
                mClient.setAreaId(saleTaskCustomer.getAreaId());
                mClient.setSurplusCreditPrice(saleTaskCustomer.getSurplusCredit());
                mClient.setSalesmanName(saleTaskCustomer.getSalesmanName());
                bundle.putSerializable("SELECT_STORE", mClient);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        //打开关闭
        holder.ivVisitOpenClosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果没打开,不能操作
                if (!isOpen && (taskExecStatus == 0 || taskExecStatus == 4)) {
                    return;
                }
                // Flips the stored show flag and draws the icon from the new state. For example,
                // show false becomes true and gets icon_expand.
                boolean show = saleTaskCustomer.isShow();
                saleTaskCustomer.setShow(!show);
                holder.ivVisitOpenClosure.setImageResource(!show ? R.mipmap.icon_expand : R.mipmap.icon_close);

                // For any status other than 3, the tap toggles the task list. Once the customer
                // has a task detail, the icon is forced back to icon_close and the not-open panel
                // is closed, whatever the new flag is.
                if (taskExecStatus != 3) {
                    holder.rvVisitTask.setVisibility(!show ? View.VISIBLE : View.GONE);
                    if (saleTaskCustomer.getTaskDetail() != null) {
                        holder.ivVisitOpenClosure.setImageResource(R.mipmap.icon_close);
                        holder.rlNotOpen.setVisibility(View.GONE);
                        holder.llVisitNotOpen.setVisibility(View.GONE);
                        holder.llVisitOpen.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Status 3 rows toggle the not-open panel instead. It is refreshed first, then
                    // shown when the flag was false and hidden when it was true.
                    holder.refreshData(i);
                    holder.rlNotOpen.setVisibility(show ? View.GONE : View.VISIBLE);

                }
            }
        });

        //确定
        holder.btVisitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task detail may be null here, because onBindViewHolder does not create one.
                // In that case the single sale-task detail shown by refreshData supplies the files.
                SaleTaskDetail taskDetail = saleTaskCustomer.getTaskDetail();
                // Submission needs at least two file entries, one more than the seeded entry; with
                // fewer, the tap does nothing. The host then gets the customer id, the record id,
                // the typed note and the list through obtainDetail.
                if (taskDetail == null && saleTaskDetail != null && saleTaskDetail.size() == 1) {
                    taskDetail = saleTaskDetail.get(0);
                }
                List<File> files = taskDetail != null ? taskDetail.getFiles() : null;
                if (files == null || files.size() < 2) {
                    return;
                }
                String et = holder.etNotOpenPhotoDescription.getText().toString();
                VisitAdapter.this.taskDetail.obtainDetail(cusId, id, 0, 0, 1, et, files);
            }
        });
        // Sorts the customer's task details in place, ascending by group sort id, before they are
        // handed to the nested task adapter.
        Collections.sort(saleTaskDetail, new Comparator<SaleTaskDetail>() {
            public int compare(SaleTaskDetail obj1, SaleTaskDetail obj2) {
                return obj1.getTaskGroupSortId() - obj2.getTaskGroupSortId();
            }
        });
        // The map shortcut is offered when either coordinate string is empty, or when both parse
        // to zero. For example, "0" and "0" gives true, while "0" and "120.1" gives false.
        boolean isShowGetPosition = false;
        if (TextUtils.isEmpty(saleTaskCustomer.getLatitude()) || TextUtils.isEmpty(saleTaskCustomer.getLongitude())) {
            //地图标记点
            isShowGetPosition = true;
        } else {
            if (Double.parseDouble(saleTaskCustomer.getLatitude()) == 0 && Double.parseDouble(saleTaskCustomer.getLongitude()) == 0) {
                isShowGetPosition = true;
            }
        }
        Log.d(VisitAdapter.class.getSimpleName(), isShowGetPosition + "");
        holder.rvVisitTask.setLayoutManager(new LinearLayoutManager(mContext));
        // A new task adapter is built on every bind. Its tip click repeats the customer-info
        // launch, and a toast asks for the location permission when the check fails.
        VisitTaskAdapter taskAdapter = new VisitTaskAdapter(mContext, saleTaskCustomer, new VisitTaskAdapter.TipClickListener() {
            @Override
            public void clickListener(View view) {
                if (com.zalveto.huibaizhen.Utils.Utils.checkPermissionLocation(mContext)) {
                    Intent intent = new Intent(mContext, CustomerInfoActivity.class);
                    intent.putExtra("saleTaskCustomerId", (long) saleTaskCustomer.getCusId());
                    intent.putExtra("crmStoreId", saleTaskCustomer.getBuyStoreId());
                    ((Activity) mContext).startActivityForResult(intent, 300);
                } else {
                    T.showCenterCanChangeText(mContext, "请开启定位权限");
                }

            }
        }, isShowGetPosition);
        taskAdapter.setClickGetPosition(new VisitTaskAdapter.ClickGetPosition() {
            @Override
            public void clickGetPosition() {
                // Opens the map screen with the address, customer and store ids and the stored
                // coordinates as strings.
                Intent intent = new Intent(mContext, MapPositionInfoActivity.class);
                intent.putExtra("intent_path", 2);
                intent.putExtra("position_name", saleTaskCustomer.getAddress());
                intent.putExtra("saleTaskCustomerId", (long) saleTaskCustomer.getCusId());
                intent.putExtra("crmStoreId", saleTaskCustomer.getBuyStoreId());
                intent.putExtra("latitude", String.valueOf(saleTaskCustomer.getLatitude()));
                intent.putExtra("longitude", String.valueOf(saleTaskCustomer.getLongitude()));
                ((Activity) mContext).startActivity(intent);
            }
        });
        holder.rvVisitTask.setAdapter(taskAdapter);
        holder.rvVisitTask.addItemDecoration(new SpacesItemDecoration(0));
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view rather than an exception.
        if (saleTaskCustomers != null)
            return saleTaskCustomers.size();
        else
            return 0;
    }

    /**
     * The host activity must implement this. The rows call obtainDetail from the Ok button and
     * imgFiles when the photo grid reports files.
     */
    public interface TaskDetail {
        void obtainDetail(int cusId, long id, int leaveId, int type, int execType, String et, List<File> files);

        void taskExecute(int cusId, long id, int leaveId, int type, int execType, String et, String picUrl);

        void imgFiles(List<File> files);
    }

    /**
     * Holds the views of one row; refreshData reads the customer at the position it is given and
     * does not use this holder's bound data.
     */
    class VisitViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVisitOpenClosure;
        ImageView ivVisitStatus;
        TextView tvVisitShopName;
        TextView tvVisitQuota;
        TextView tvVisitResidualCreditLine;
        TextView tvVisitDetailedAddress;
        Button btVisitCustomerInfo;
        Button btVisitCreateOrder;
        Button btVisitNoBusiness;
        RelativeLayout rlNotOpen;
        LinearLayout llVisitOpen;
        LinearLayout llVisitNotOpen;
        TextView tvNotOpenDate;
        RecyclerView rvVisitNotOpenPhoto;
        TextView tvNotOpenDescription;
        EditText etNotOpenPhotoDescription;
        Button btVisitCancel;
        Button btVisitOk;
        RecyclerView rvVisitTask;

        VisitViewHolder(@NonNull View itemView) {
            super(itemView);
            ivVisitOpenClosure = itemView.findViewById(R.id.iv_visit_open_closure);
            ivVisitStatus = itemView.findViewById(R.id.iv_visit_status);
            tvVisitShopName = itemView.findViewById(R.id.tv_visit_shop_name);
            tvVisitQuota = itemView.findViewById(R.id.tv_visit_quota);
            tvVisitResidualCreditLine = itemView.findViewById(R.id.tv_visit_residual_credit_line);
            tvVisitDetailedAddress = itemView.findViewById(R.id.tv_visit_detailed_address);
            btVisitCustomerInfo = itemView.findViewById(R.id.bt_visit_customer_info);
            btVisitCreateOrder = itemView.findViewById(R.id.bt_visit_create_order);
            btVisitNoBusiness = itemView.findViewById(R.id.bt_visit_no_business);
            rlNotOpen = itemView.findViewById(R.id.rl_not_open);
            llVisitOpen = itemView.findViewById(R.id.ll_visit_open);
            llVisitNotOpen = itemView.findViewById(R.id.ll_visit_not_open);
            tvNotOpenDate = itemView.findViewById(R.id.tv_not_open_date);
            rvVisitNotOpenPhoto = itemView.findViewById(R.id.rv_visit_not_open_photo);
            tvNotOpenDescription = itemView.findViewById(R.id.tv_not_open_description);
            etNotOpenPhotoDescription = itemView.findViewById(R.id.et_not_open_photo_description);
            btVisitCancel = itemView.findViewById(R.id.bt_visit_cancel);
            btVisitOk = itemView.findViewById(R.id.bt_visit_ok);
            rvVisitTask = itemView.findViewById(R.id.rv_visit_task);
            // Lets each nested list keep up to 500 off-screen child views cached before they are
            // recycled.
            rvVisitNotOpenPhoto.setItemViewCacheSize(500);
            rvVisitTask.setItemViewCacheSize(500);
        }

        private void refreshData(int i) {
            // Stamps the panel with the current device time, in the date pattern followed by two
            // spaces and the time pattern.
            tvNotOpenDate.setText(Utils.getDateTimeForDate(new Date(),
                    "yyyy-MM-dd" + "  " + "HH:mm:ss"));
            // Stays an empty array unless a picture URL is found, and is then used only in
            // read-only mode.
            String[] s = new String[]{};
            SaleTaskCustomer saleTaskCustomer = VisitAdapter.this.saleTaskCustomers.get(i);

            SaleTaskDetail taskDetail = saleTaskCustomer.getTaskDetail();
            List<SaleTaskDetail> saleTaskDetail = saleTaskCustomer.getSaleTaskDetail();
            String picUrl = null;
            List<File> files = null;
            String memo = null;
            // Uses the customer's own task detail if it has one, otherwise its only sale-task
            // detail when there is exactly one. The size check is evaluated only when the task
            // detail is null.
            if (taskDetail != null || saleTaskDetail.size() == 1) {
                if (taskDetail == null) {
                    SaleTaskDetail saleTaskDetailMore = saleTaskDetail.get(0);
                    picUrl = saleTaskDetailMore.getPicUrl();
                    files = saleTaskDetailMore.getFiles();
                    // Without files of its own, the detail gets the placeholder entry that the
                    // other branch seeds, so the photo grid and the Ok button have a list.
                    if (files == null) {
                        files = new ArrayList<>();
                        files.add(new File(""));
                        saleTaskDetailMore.setFiles(files);
                    }
                    memo = saleTaskDetailMore.getMemo();
                } else {
                    // The task detail's file list is set back on the same object, so the grid and
                    // the Ok button share that one list.
                    picUrl = taskDetail.getPicUrl();
                    files = taskDetail.getFiles();
                    taskDetail.setFiles(files);
                }
                if (!TextUtils.isEmpty(picUrl)) {
                    // A comma-separated URL string becomes one entry per part: "a.jpg,b.jpg" gives
                    // two photos, and a string with no comma gives one.
                    if (picUrl.indexOf(",") != -1) {
                        s = picUrl.split(",");
                    } else {
                        s = new String[]{picUrl};
                    }
                }
            } else {
                // With no usable detail, a new SaleTaskDetail holding a one-entry file list is
                // stored on the customer, so later binds and refreshes take the task-detail
                // branch.
                SaleTaskDetail saleTaskDetailLeaveMess = new SaleTaskDetail();
                files = new ArrayList<>();
                File file = new File("");
                files.add(file);
                saleTaskDetailLeaveMess.setFiles(files);
                saleTaskCustomer.setTaskDetail(saleTaskDetailLeaveMess);
            }
            // A three-column grid that does not scroll on its own, so the photos lay out inside
            // the row's height.
            rvVisitNotOpenPhoto.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A stored picture URL switches the panel to read-only mode: it shows the saved memo,
            // disables editing, hides the button row and loads the URLs in mode 1. Without a URL,
            // the editable file list loads in mode 0.
            if (!TextUtils.isEmpty(picUrl)) {
                etNotOpenPhotoDescription.setText(memo);
                etNotOpenPhotoDescription.setEnabled(false);
                etNotOpenPhotoDescription.setBackground(null);
                llVisitNotOpen.setVisibility(View.GONE);
                visitAdapter = new VisitPhotosAdapter(mContext, s, 1);
            } else {
                visitAdapter = new VisitPhotosAdapter(mContext, files, 0);
            }
            rvVisitNotOpenPhoto.setAdapter(visitAdapter);
            // Photo changes reported by the grid go straight to the host's imgFiles callback.
            visitAdapter.setPhotoAccordingTo(new VisitPhotosAdapter.PhotoAccordingTo() {
                @Override
                public void photoAccording(List<File> files) {
                    VisitAdapter.this.taskDetail.imgFiles(files);
                }
            });
        }
    }
}
