/*
 * Supplies a list of RegionModel to a wheel widget, using each region's name as the item text and
 * the list size as the item count.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail;

import android.content.Context;

import com.zalveto.huibaizhen.model.RegionModel;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class HBZRegionAdapter extends AbstractWheelTextAdapter {

    private Context mContext;

    private List<RegionModel> regions;

    public HBZRegionAdapter( Context context,List<RegionModel> regionModels) {
        super(context);
        this.mContext = context;
        // The caller's list is stored as is, not copied, so the wheel reads whatever that list
        // holds at the time it asks.
        this.regions = regionModels;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return regions.get(index).getRegionName();
    }

    @Override
    public int getItemsCount() {
        return regions.size();
    }
}
