package com.zalveto.huibaizhen.features.commodity.price;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.commodity.adapter.CommodityPriceAreaAdapter;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPriceSheet;

import java.util.List;

/**
 * 价格单：the price sheets (province, city, county, customer, channel prices) of the goods item in
 * the "ITEMID" extra.
 */
public class PriceActivity extends AABasicActivity implements PriceContract.View {
    @BindView(R.id.rv_show_price)
    RecyclerView rvShowPrice;
    @BindView(R.id.tv_show_nothing)
    TextView tvShowNothing;
    private PricePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_price);
        ButterKnife.bind(this);
        rvShowPrice.setLayoutManager(new LinearLayoutManager(this));
        presenter = new PricePresenter(this);
        // The "ITEMID" extra goes straight into the request. The result arrives later in
        // goodsPrice.
        presenter.getGoodsPrice(getIntent().getStringExtra("ITEMID"));
    }

    @Override
    public void goodsPrice(List<GoodsPriceSheet> priceSheets) {
        // Null and empty both show the notice. The adapter is still set either way, replacing any
        // earlier list.
        if (priceSheets != null && priceSheets.size() > 0) {
            tvShowNothing.setVisibility(View.GONE);
        } else {
            tvShowNothing.setVisibility(View.VISIBLE);
        }
        rvShowPrice.setAdapter(new CommodityPriceAreaAdapter(this, priceSheets));
    }

    @OnClick(R.id.iv_click_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops a late response from reaching a destroyed screen.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
