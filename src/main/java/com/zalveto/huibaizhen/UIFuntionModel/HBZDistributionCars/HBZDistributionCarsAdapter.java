/*
 * Shows a filterable list of car locations, each row labeled with its location name and plate
 * number; tapping a row stores that location's id and name in MainSharedPreference and closes the
 * hosting activity. The constructor copies every ItemCars location name into two string lists:
 * mSourceList stays fixed, while mFilterList holds the names the rows display and is replaced by
 * the Filter on each query. Each row is bound by its position in mFilterList and then matched back
 * to an ItemCars by name, so the name, not the index, ties a row to its car.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistributionCars;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.model.ItemCars;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class HBZDistributionCarsAdapter extends RecyclerView.Adapter<HBZDistributionCarsAdapter.MyViewHolder> implements Filterable {

    private List<String> mSourceList ;       //源数据

    private List<String> mFilterList ;       //过滤数据

    /**
     * Full car records; each row looks up its car here by location name.
     */
    private List<ItemCars> mlist;

    /**
     * Used to inflate rows, and on click it is cast to Activity to finish it, so it must be an
     * Activity.
     */
    private Context context;

    public HBZDistributionCarsAdapter(Context context, List<ItemCars> list) {
        super();
        mSourceList = new ArrayList<String>() ;
        mFilterList = new ArrayList<String>() ;
        this.mlist = list ;
        this.context = context;
        // Both lists start with the same names in the same order as list, so before any filtering
        // row position i corresponds to list item i.
        for (int i = 0; i<list.size(); i++){
            mSourceList.add(list.get(i).getLocation_name());
            mFilterList.add(list.get(i).getLocation_name());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_item_car, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ItemCars matchedCar = null;
        // The loop does not stop at the first match: if two cars share a location name, both rows
        // show the later car's plate and select that later car.
        for (int i = 0; i<mlist.size(); i++){
            if (mFilterList.get(position).equals(mlist.get(i).getLocation_name())){
                holder.textview_car_message.setText(mlist.get(i).getLocation_name() + "(" + mlist.get(i).getPlate_number() + ")");
                matchedCar = mlist.get(i);
            }
        }
        // position 指向过滤后的列表，点击时使用按名称匹配到的车辆
        final ItemCars selectedCar = matchedCar != null ? matchedCar : mlist.get(position);
        holder.textview_car_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The id and name are saved before finish(), so the selection is stored before
                // this screen closes.
                MainSharedPreference.getInstance(FileUtil.mContext).setWarehouseId(selectedCar.getLocation_id());
                MainSharedPreference.getInstance(FileUtil.mContext).setWarehouseName(selectedCar.getLocation_name());
                Activity activity = (Activity) (context);
                activity.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<String> resultList;
                if (charString.isEmpty()) {
                    // An empty query makes the result the same object as mSourceList, not a copy
                    // of it.
                    resultList = mSourceList;
                } else {
                    List<String> filteredList = new ArrayList<String>();
                    for (String str : mSourceList) {
                        //这里根据需求，添加匹配规则
                        if (str.contains(charString)) {
                            filteredList.add(str);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both possible values, mSourceList and filteredList, are
                // ArrayLists; notifyDataSetChanged then rebinds every row against the new list.
                mFilterList = (ArrayList<String>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The row count follows the filtered names, so a query with no matches shows no rows.
        return mFilterList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textview_car_message;

        public MyViewHolder(View itemView) {
            super(itemView);
            textview_car_message = (TextView) itemView.findViewById(R.id.textview_car_message);
        }
    }


}
