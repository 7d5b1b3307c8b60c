package com.zalveto.huibaizhen.UIFuntionModel.HBZCarSales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOrderCreateActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CarsItem;
import com.zalveto.huibaizhen.model.ItemCars;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择下单仓库：客户所属仓库或业务员的车销仓库。
 * extra assignCustomerModel (Bundle: WarehouseName, WarehouseID)；结果 extra mobile_delivery (CarsItem)
 */
@NBSInstrumented
public class HBZCarsActivity extends AABasicActivity implements HBZCarsContract.View, View.OnClickListener, AdapterView.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;

    private ImageButton imgBtnTopMenuBack = null;

    /**
     * This list and the adapter rows are always added in the same order. The clicked position
     * therefore indexes this list directly.
     */
    private List<CarsItem> carsItemList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter = null;
    private HBZCarsPresenter presenter = new HBZCarsPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzcars);

        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        ListView listViewCars = (ListView) findViewById(R.id.listview_cars);
        txtTitle.setText(R.string.legacy_cars_title);
        imgBtnTopMenuBack.setOnClickListener(this);

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listViewCars.setAdapter(mAdapter);
        listViewCars.setOnItemClickListener(this);

        // 客户所属仓库放在第一行
        Bundle bundle = getIntent().getBundleExtra(HBZOrderCreateActivity.ASSIGNCUSTOMERMODEL_CAR);
        // The customer's warehouse is added as row 0 only when the extra bundle is present. A
        // missing id key reads as 0 and becomes the string "0".
        if (bundle != null) {
            CarsItem customerWarehouse = new CarsItem();
            customerWarehouse.setId(String.valueOf(bundle.getLong(HBZOrderCreateActivity.WAREHOUSEID)));
            customerWarehouse.setName(bundle.getString(HBZOrderCreateActivity.WAREHOUSENAME));
            carsItemList.add(customerWarehouse);
            mAdapter.add(customerWarehouse.getName());
        }
        // Vehicle warehouses are appended after the customer row when the request returns.
        presenter.getVehicleList(String.valueOf(MainSharedPreference.getInstance(mContext).getEmployeeId()));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void getVehicleListSuccess(List<ItemCars> vehicleList) {
        for (ItemCars itemCars : vehicleList) {
            CarsItem carsItem = new CarsItem();
            carsItem.setId(itemCars.getLocation_id());
            carsItem.setName(itemCars.getLocation_name());
            carsItemList.add(carsItem);
            // The row label adds the plate number, for example "A(123)", but the returned CarsItem
            // keeps only the location name.
            mAdapter.add(itemCars.getLocation_name() + "(" + itemCars.getPlate_number() + ")");
        }
    }

    @Override
    public void getVehicleListFailure(String message) {
        T.showShort(mContext, message);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        Bundle bundle = new Bundle();
        // The caller reads the chosen warehouse from the extra "mobile_delivery".
        bundle.putSerializable("mobile_delivery", carsItemList.get(position));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view == imgBtnTopMenuBack) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending vehicle request before the activity goes away.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
