/*
 * Binds a list of inventory-count tasks to RecyclerView rows, showing batch number, state label,
 * goods, batch and stock counts, warehouse, creation time, and either the first-count or the
 * recount quantity depending on the status code. setData hands over the list by reference, so the
 * owner changes it and calls notifyDataSetChanged itself. The user id is read once in the
 * constructor and decides, per row, whether the arrow icon shows. It also decides whether a tap
 * opens InventoryManageDetailActivity through the owning fragment or only shows a toast.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.activities.InventoryManageDetailActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageResponseEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

public class InventoryManageAdapter extends RecyclerView.Adapter<InventoryManageAdapter.InventoryManageHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ManageResponseEntity> manageEntityList;
    private DecimalFormat df;
    private Fragment fragment;
    private long userId;
    public InventoryManageAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Pattern "#" prints no fraction digits, so counts are rounded to whole numbers with
        // DecimalFormat's default HALF_EVEN rounding: 12.5 shows as "12" and 13.5 as "14".
        df = new DecimalFormat("#");
        this.fragment = fragment;
        String userInfo = MainSharedPreference.getInstance(context.getApplicationContext()).getUserId();
        // An empty stored id becomes 0, while a non-numeric one makes Long.parseLong throw
        // NumberFormatException from the constructor.
        userId = TextUtils.isEmpty(userInfo) ? 0 : Long.parseLong(userInfo);
    }

    /**
     * Stores the reference without copying or notifying, so callers must call notifyDataSetChanged
     * after changing the list; a null list makes getItemCount report 0.
     */
    public void setData(List<ManageResponseEntity> manageEntityList) {
        this.manageEntityList = manageEntityList;
    }

    @NonNull
    @Override
    public InventoryManageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_inventory_manage,viewGroup,false);
        return new InventoryManageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryManageHolder holder, int i) {
        final ManageResponseEntity entity = manageEntityList.get(i);
        holder.tv_batch_no.setText(getRealStr(entity.getInventoryBatchNo()));
        holder.tv_state.setText(getState(entity.getStatus()));
        holder.product_num.setText(String.valueOf(entity.getGoodsCount()));
        holder.batch_num.setText(String.valueOf(entity.getGoodsBatchCount()));
        holder.stock_num.setText(String.valueOf(entity.getStockCount()));
        holder.tv_warehouse_name.setText(TextUtils.isEmpty(entity.getWarehouseName()) ? "" : entity.getWarehouseName());
        // Statuses 0, 100, 201 and 300 show the first-count quantity (label 初盘数量), and every other
        // status, including 200, 202, 360 and unknown codes, shows the recount quantity (复盘数量).
        if(entity.getStatus()==0||entity.getStatus()==100||entity.getStatus()==201||entity.getStatus()==300){
            holder.actual_num_des.setText("初盘数量:");
            holder.actual_num.setText(df.format(entity.getInventoryCount()));
        }else{
            holder.actual_num_des.setText("复盘数量:");
            holder.actual_num.setText(df.format(entity.getInventoryReplayCount()));
        }

        // The arrow shows only when this user may edit the row: the first-count staff for statuses
        // 0 and 201, or the recount staff for 300 and 202. The int staff ids widen to long for the
        // comparison, so with no stored user id (userId 0) a staff id of 0 matches.
        if((entity.getStatus()==0||entity.getStatus()==201)&&entity.getInventoryStaffId()==userId
                ||(entity.getStatus()==300||entity.getStatus()==202)&&entity.getInventoryReplayStaffId()==userId){
            holder.iv_right.setVisibility(View.VISIBLE);
        }else{
            holder.iv_right.setVisibility(View.GONE);
        }

        try {
            // The time text is set only when createTime is non-empty and parses; on ParseException
            // the trace is printed and the view's text is not touched.
            if(!TextUtils.isEmpty(entity.getCreateTime())){
                holder.tv_time.setText(CommonUtils.dateToString(entity.getCreateTime(),"yyyy年MM月dd日 HH:mm:ss"));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Same edit check as the arrow icon, and entity and userId do not change after
                // binding, so a visible arrow always means a tap opens the detail screen.
                if((entity.getStatus()==0||entity.getStatus()==201)&&entity.getInventoryStaffId()==userId
                        ||(entity.getStatus()==300||entity.getStatus()==202)&&entity.getInventoryReplayStaffId()==userId){
                    Intent intent = new Intent(context, InventoryManageDetailActivity.class);
                    intent.putExtra("id",entity.getId());
                    // Started from the fragment with request code 300 and the task id as extra
                    // "id", so the result reaches the fragment's onActivityResult, which reloads
                    // page 1.
                    fragment.startActivityForResult(intent,300);
                }else if((entity.getStatus()==0||entity.getStatus()==201)&&entity.getInventoryReplayStaffId()==userId){
                    ToastUtils.showShort("暂未达到复盘阶段");
                }else if((entity.getStatus()==300||entity.getStatus()==202)&&entity.getInventoryStaffId()==userId){
                    ToastUtils.showShort("首盘已完成");
                }else{
                    ToastUtils.showShort("任务不可编辑");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Maps a status code to its display label; a code outside the seven cases yields an empty
     * string.
     */
    private String getState(int type){
        String stateStr = "";
        switch (type){
            case 0:
                stateStr = "待提交";
                break;
            case 100:
                stateStr = "待审核";
                break;
            case 201:
                stateStr = "初盘已驳回";
                break;
            case 200:
                stateStr = "已完成";
                break;
            case 300:
                stateStr = "待复盘";
                break;
            case 202:
                stateStr = "复盘已驳回";
                break;
            case 360:
                stateStr = "复盘待审核";
                break;
        }

        return stateStr;
    }

    @Override
    public int getItemCount() {
        return manageEntityList == null?0:manageEntityList.size();
    }

    /**
     * Returns an empty string for null or empty input, otherwise the input itself.
     */
    private String getRealStr(String str){
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Looks up the views of item_inventory_manage once per holder, so onBindViewHolder does no
     * findViewById calls.
     */
    public class InventoryManageHolder extends RecyclerView.ViewHolder {
        TextView tv_batch_no;
        TextView tv_state;
        TextView product_num;
        TextView batch_num;
        TextView stock_num;
        TextView actual_num;
        TextView tv_time;
        TextView actual_num_des;
        ImageView iv_right;
        TextView tv_warehouse_name;
        public InventoryManageHolder(@NonNull View itemView) {
            super(itemView);
            tv_batch_no = itemView.findViewById(R.id.tv_batch_no);
            tv_state = itemView.findViewById(R.id.tv_state);
            product_num = itemView.findViewById(R.id.product_num);
            batch_num = itemView.findViewById(R.id.batch_num);
            stock_num = itemView.findViewById(R.id.stock_num);
            actual_num_des = itemView.findViewById(R.id.actual_num_des);
            actual_num = itemView.findViewById(R.id.actual_num);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_right = itemView.findViewById(R.id.iv_right);
            tv_warehouse_name = itemView.findViewById(R.id.tv_warehouse_name);

        }
    }
}
