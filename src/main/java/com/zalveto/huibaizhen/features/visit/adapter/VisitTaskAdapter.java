/*
 * Lists the tasks of one customer visit as a timeline, one row per SaleTaskDetail; each later
 * row's button appears only once the row before it has execStatus 1, so tasks unlock in order. Row
 * 0 is the check-in task, which needs location permission and stored coordinates and goes to
 * TaskDetail.taskExecute. Later rows go to TaskDetail.obtainDetail with the typed description and
 * chosen photos. Rows of task group 2 or 3 embed a VisitPhotosAdapter grid: read-only from
 * comma-separated URLs once done, editable from the detail's file list otherwise.
 */
package com.zalveto.huibaizhen.features.visit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskDetail;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class VisitTaskAdapter extends RecyclerView.Adapter<VisitTaskAdapter.VisitTaskHolder> implements View.OnClickListener {
    private List<SaleTaskDetail> mSaleTaskDetails;
    private final int mCusId;
    private final long mId;
    private TipClickListener mListener;
    private Context mContext;
    /**
     * Customer coordinates kept as strings; blank, "0" or "0.0" counts as not set when checking
     * in.
     */
    private final String latitude;
    private final String longitude;
    private VisitAdapter.TaskDetail mTaskDetail;
    private boolean isShowGetPosition;
    public ClickGetPosition clickGetPosition;

    VisitTaskAdapter(Context context, SaleTaskCustomer mSaleTaskCustomers, TipClickListener listener, boolean isShowGetPosition) {
        mContext = context;
        mListener = listener;
        this.isShowGetPosition = isShowGetPosition;
        mSaleTaskDetails = mSaleTaskCustomers.getSaleTaskDetail();
        mCusId = mSaleTaskCustomers.getCusId();
        mId = mSaleTaskCustomers.getId();
        latitude = mSaleTaskCustomers.getLatitude();
        longitude = mSaleTaskCustomers.getLongitude();

        // Fails at construction rather than on the first tap when the host Context cannot take
        // task callbacks.
        if (!(context instanceof VisitAdapter.TaskDetail)) {
            throw new RuntimeException(context.toString() + " must implement taskDetail");
        } else {
            mTaskDetail = (VisitAdapter.TaskDetail) context;
        }
    }

    @NonNull
    @Override
    public VisitTaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_visit_task, viewGroup, false);
        VisitTaskHolder holder = new VisitTaskHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VisitTaskHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only row 0 configures the position link, and its visibility comes from isShowGetPosition
        // given at construction. clickGetPosition must be set before the link is tapped.
        if (position == 0) {
            holder.tvGetPosition.setVisibility(isShowGetPosition ? View.VISIBLE : View.GONE);
            holder.tvGetPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    clickGetPosition.clickGetPosition();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // position is captured as final at bind time, so the click handlers below act on this
        // row's detail and index.
        final SaleTaskDetail saleTaskDetail = mSaleTaskDetails.get(position);
        final String taskGroupSortName = saleTaskDetail.getTaskGroupSortName();
        int taskGroupSortId = saleTaskDetail.getTaskGroupSortId();
        List<File> files = saleTaskDetail.getFiles();
        final int id = saleTaskDetail.getId();
        holder.tvTitle.setText(taskGroupSortName);

        int execStatus = saleTaskDetail.getExecStatus();
        // execStatus 1 marks a finished task: the button becomes a plain grey label showing the
        // modify time. Its listener is removed so a reused holder cannot resubmit.
        if (execStatus == 1) {
            //已提交完成后
            holder.ivPoint.setImageResource(R.mipmap.icon_time_line);
            holder.ivPoint.setBackground(null);

            // Reformats the modify time from the pattern with a 'T' separator into one with two
            // spaces between date and time.
            String modifyTime = CommonUtils.changeDateFormat(saleTaskDetail.getModifyTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd  HH:mm:ss");

            holder.tvBtn.setText(modifyTime);

            holder.tvBtn.setBackground(null);
            holder.tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_97));
            holder.tvBtn.setOnClickListener(null);

        } else {
            holder.ivPoint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_oval_gray));
            holder.tvBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_button_bluewhite));
            holder.tvBtn.setText(mContext.getString(R.string.visit_carried_out));
            holder.tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue63));

            holder.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    List<File> imageFiles = saleTaskDetail.getFiles();
                    // Rows 1 and 2 are checked by position, not by task type. Their tap is ignored
                    // while the file list is null or has fewer than two entries, so a list holding
                    // only the single placeholder slot does nothing.
                    if ((position == 1 || position == 2) && (imageFiles == null || imageFiles.size() < 2)) {
                        // Every early return must close the instrumentation event opened on entry,
                        // here and below.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    // Without location permission, a tap on row 0 matches neither branch and does
                    // nothing.
                    if (position == 0 && Utils.checkPermissionLocation(mContext)) {
                        //打卡任务

                        if (StringUtils.isBlank(longitude) || StringUtils.isBlank(latitude) || StringUtils.isSame(latitude, "0") || StringUtils.isSame(longitude, "0") || StringUtils.isSame(latitude, "0.0") || StringUtils.isSame(longitude, "0.0")) {
                            // Missing coordinates: shows a centred prompt and passes the tap to
                            // TipClickListener instead of checking in.
                            T.showCenterCanChangeText(mContext, "签到前，请先更新客户经纬度！");
                            //打点提示
                            mListener.clickListener(v);
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        //友盟任务数据统计
                        youMengStatistics(id + "", taskGroupSortName);
                        // Coordinates are passed longitude first, then latitude.
                        mTaskDetail.taskExecute(mCusId, mId, id, taskGroupSortId, 0, longitude, latitude);
                    } else if (position != 0) {
                        //其他任务
                        String description = holder.etDes.getText().toString();
                        //友盟任务数据统计
                        youMengStatistics(id + "", taskGroupSortName);
                        // Sends the text typed in this row together with the detail's current file
                        // list.
                        mTaskDetail.obtainDetail(mCusId, mId, id, taskGroupSortId, 0, description, imageFiles);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Row 0 has no row before it, so it skips the button-visibility rule below. Its button is
        // always shown and it has no photo area.
        if (position == 0) {
            holder.tvBtn.setVisibility(View.VISIBLE);
            holder.rvphoto.setVisibility(View.GONE);
            holder.tvDes.setVisibility(View.GONE);
            holder.etDes.setVisibility(View.GONE);
            return;
        }
        //判断按钮是否需要显示
        SaleTaskDetail lastSaleTaskDetail = mSaleTaskDetails.get(position - 1);
        // Sequential unlock: row n's button shows only when row n-1 has execStatus 1. For example,
        // if rows 0 and 1 are done and row 2 is not, rows 0 to 2 show the button and row 3 hides
        // it.
        int lastLastExecStatus = lastSaleTaskDetail.getExecStatus();

        if (lastLastExecStatus == 1) {
            holder.tvBtn.setVisibility(View.VISIBLE);

            // Only task groups 2 and 3 get the photo grid and description; other unlocked rows
            // stop here.
            if (taskGroupSortId != 2 && taskGroupSortId != 3) {
                //非拍照任务
                holder.rvphoto.setVisibility(View.GONE);
                holder.tvDes.setVisibility(View.GONE);
                holder.etDes.setVisibility(View.GONE);
                return;
            }
            holder.rvphoto.setVisibility(View.VISIBLE);
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.etDes.setVisibility(View.VISIBLE);
            VisitPhotosAdapter visitAdapter;
            //当前任务执行成功，
            if (execStatus == 1) {
                holder.tvDes.setVisibility(View.GONE);
                holder.etDes.setVisibility(View.GONE);
                // Starts empty, so a finished row with no picUrl gets a grid with zero items.
                String[] urls = new String[]{};
                String picUrl = saleTaskDetail.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {

                    // A picUrl of "a,b" becomes two read-only cells; a value without commas
                    // becomes one cell.
                    if (picUrl.indexOf(",") != -1) {
                        urls = picUrl.split(",");
                    } else {
                        urls = new String[1];
                        urls[0] = picUrl;
                    }
                }
                // A new photo adapter is built on every bind, replacing the one set by any earlier
                // bind of this holder.
                visitAdapter = new VisitPhotosAdapter(mContext, urls, 1);
            } else {
                //当前任务未执行
                holder.tvDes.setVisibility(View.VISIBLE);
                holder.etDes.setVisibility(View.VISIBLE);
                // A task with no files yet starts with one File whose path is empty, which
                // VisitPhotosAdapter draws as the add-photo slot.
                if (files == null) {
                    files = new ArrayList<>();
                    files.add(new File(""));
                }
                // Stores the list, including a newly made placeholder list, back on the detail;
                // the submit handler reads it through getFiles.
                saleTaskDetail.setFiles(files);
                visitAdapter = new VisitPhotosAdapter(mContext, files, 0);
                visitAdapter.setPhotoAccordingTo(new VisitPhotosAdapter.PhotoAccordingTo() {
                    @Override
                    public void photoAccording(List<File> list) {
                        // Forwards the grid's file list to the host Context when the add slot is
                        // tapped.
                        mTaskDetail.imgFiles(list);
                    }
                });
            }
            holder.rvphoto.setAdapter(visitAdapter);

        } else {
            // Locked row: the previous task is not finished, so no action is offered.
            holder.tvBtn.setVisibility(View.GONE);
        }
    }


    /**
     * 友盟数据统计
     */
    private void youMengStatistics(String taskID, String taskName) {
        // The given id goes under "customerId", the task name under "performName", and the current
        // time comes from YMUtils. A JSONException only prints its trace, so the event is skipped
        // while the task call still runs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", taskID);
            jsonObject.put("performName", taskName);
            jsonObject.put("performTime", YMUtils.getCurrentTime());
            YMUtils.performStore("3", "10", YMUtils.toArrayString(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mSaleTaskDetails.size();
    }

    @Override
    public void onClick(View v) {
        // Forwards a click on any view that uses this adapter as its listener to TipClickListener.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        mListener.clickListener(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    class VisitTaskHolder extends RecyclerView.ViewHolder {
        private final View viewUP;
        private final View viewDown;//连线
        private final ImageView ivPoint;
        private final TextView tvTitle;
        private final TextView tvBtn;
        private final RecyclerView rvphoto;
        private final TextView tvDes;
        private final EditText etDes;
        private TextView tvGetPosition;

        VisitTaskHolder(@NonNull View itemView) {
            super(itemView);
            viewDown = itemView.findViewById(R.id.view_visit_line_down);
            viewUP = itemView.findViewById(R.id.view_visit_line_up);
            ivPoint = itemView.findViewById(R.id.iv_visit_line_point);
            tvTitle = itemView.findViewById(R.id.tv_visit_task_title);
            tvBtn = itemView.findViewById(R.id.tv_visit_task_btn);
            rvphoto = itemView.findViewById(R.id.rl_visit_to_photo);
            tvDes = itemView.findViewById(R.id.tv_visit_to_photo);
            etDes = itemView.findViewById(R.id.et_visit_to_photo);
            tvGetPosition = itemView.findViewById(R.id.tv_get_position);
            // Three-column photo grid with vertical scrolling turned off, so it does not scroll on
            // its own inside the outer list. Being an inner class lets the holder reach mContext.
            rvphoto.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

        }
    }

    public interface TipClickListener {
        void clickListener(View v);
    }

    public interface ClickGetPosition {
        void clickGetPosition();
    }

    public void setClickGetPosition(ClickGetPosition clickGetPosition) {
        this.clickGetPosition = clickGetPosition;
    }
}
