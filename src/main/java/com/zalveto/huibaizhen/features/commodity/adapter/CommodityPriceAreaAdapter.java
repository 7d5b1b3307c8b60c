/*
 * Shows a list of GoodsPriceSheet entries, each as a heading above a nested vertical list of
 * prices. On bind, the first non-null price list of the sheet is flattened into PriceItem rows
 * tagged with a code from 0 to 4. The order checked is province, city, county, buy store, then
 * sale channel. That code selects the heading through showPriceName. The rows go to a new
 * CommodityPriceAdapter set on the row's inner RecyclerView, so each bound row carries its own
 * nested adapter.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPriceSheet;
import com.zalveto.huibaizhen.model.reconsitution.PriceItem;

import java.util.ArrayList;
import java.util.List;

public class CommodityPriceAreaAdapter extends RecyclerView.Adapter<CommodityPriceAreaAdapter.MyViewHolder> {
    private Context mContext;
    private List<GoodsPriceSheet> itemPriceList;

    public CommodityPriceAreaAdapter(Context context, List<GoodsPriceSheet> itemPriceList) {
        this.mContext = context;
        this.itemPriceList = itemPriceList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_price, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rows are rebuilt from the sheet on every bind; nothing is cached between binds.
        GoodsPriceSheet itemPrice = itemPriceList.get(position);
        // 每个价格单要上的 数据
        List<PriceItem> priceList = new ArrayList<>();
        // 100 marks that no price list was present; showPriceName turns it into an empty heading,
        // and the inner list then has no rows.
        int type = 100;
        List<GoodsPriceSheet.ProvincePrice> provincePrices = itemPrice.getProvincePrices();
        List<GoodsPriceSheet.CityPrice> cityPrices = itemPrice.getCityPrices();
        List<GoodsPriceSheet.CountyPrice> countyPrices = itemPrice.getCountyPrices();
        List<GoodsPriceSheet.SaleChannelPrice> saleChannelPrices = itemPrice.getSaleChannelPrices();
        List<GoodsPriceSheet.BuyStorePrice> buyStorePrices = itemPrice.getBuyStorePrices();
        // Only the first non-null list is used, even if a sheet carries several, and an empty but
        // non-null list still wins. For example, provincePrices null and cityPrices with two
        // entries gives type 1, heading 市价 and two rows.
        if (provincePrices != null) {
            type = 0;
            for (int i = 0; i < provincePrices.size(); i++) {
                PriceItem priceItem = new PriceItem();
                // Each row carries the same code as the sheet heading, so the inner adapter
                // receives both.
                priceItem.setType(0);
                priceItem.setName(provincePrices.get(i).getProvinceName());
                priceItem.setBeginTime(provincePrices.get(i).getBeginTime());
                priceItem.setEndTime(provincePrices.get(i).getEndTime());
                // The price is turned into text by concatenation before it is stored on the row.
                priceItem.setPrice(provincePrices.get(i).getProvincePrice() + "");
                priceList.add(priceItem);
            }
        } else if (cityPrices != null) {
            type = 1;
            for (int i = 0; i < cityPrices.size(); i++) {
                PriceItem priceItem = new PriceItem();
                priceItem.setType(1);
                priceItem.setName(cityPrices.get(i).getCityName());
                priceItem.setBeginTime(cityPrices.get(i).getBeginTime());
                priceItem.setEndTime(cityPrices.get(i).getEndTime());
                priceItem.setPrice(cityPrices.get(i).getCityPrice() + "");
                priceList.add(priceItem);
            }
        } else if (countyPrices != null) {
            type = 2;
            for (int i = 0; i < countyPrices.size(); i++) {
                PriceItem priceItem = new PriceItem();
                priceItem.setType(2);
                priceItem.setName(countyPrices.get(i).getCountyName());
                priceItem.setBeginTime(countyPrices.get(i).getBeginTime());
                priceItem.setEndTime(countyPrices.get(i).getEndTime());
                priceItem.setPrice(countyPrices.get(i).getCountyPrice() + "");
                priceList.add(priceItem);
            }
        } else if (buyStorePrices != null) {
            type = 3;
            for (int i = 0; i < buyStorePrices.size(); i++) {
                PriceItem priceItem = new PriceItem();
                priceItem.setType(3);
                priceItem.setName(buyStorePrices.get(i).getBuyStoreName());
                priceItem.setBeginTime(buyStorePrices.get(i).getBeginTime());
                priceItem.setEndTime(buyStorePrices.get(i).getEndTime());
                priceItem.setPrice(buyStorePrices.get(i).getBuyStorePrice() + "");
                priceList.add(priceItem);
            }
        } else if (saleChannelPrices != null) {
            type = 4;
            for (int i = 0; i < saleChannelPrices.size(); i++) {
                PriceItem priceItem = new PriceItem();
                priceItem.setType(4);
                priceItem.setName(saleChannelPrices.get(i).getSaleChannelName());
                priceItem.setBeginTime(saleChannelPrices.get(i).getBeginTime());
                priceItem.setEndTime(saleChannelPrices.get(i).getEndTime());
                priceItem.setPrice(saleChannelPrices.get(i).getSaleChannelPrice() + "");
                priceList.add(priceItem);
            }
        }
        holder.tv_show_name_price.setText(showPriceName(type));
        // A fresh inner adapter is built on every bind, replacing whatever the recycled holder
        // showed before.
        CommodityPriceAdapter commodityPriceAdapter = new CommodityPriceAdapter(mContext, priceList, type);
        holder.priceList.setAdapter(commodityPriceAdapter);
    }

    /**
     * Maps the code to its heading label; any code outside 0 to 4, such as 100, yields an empty
     * string.
     */
    private String showPriceName(int type) {
        String s = "";
        switch (type) {
            case 0:
                s = "省价";
                break;
            case 1:
                s = "市价";
                break;
            case 2:
                s = "县价";
                break;
            case 3:
                s = "客户价";
                break;
            case 4:
                s = "渠道价";
                break;
        }
        return s;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no sheets.
        if (itemPriceList == null || itemPriceList.size() <= 0) {
            return 0;
        } else {
            return itemPriceList.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_show_name_price;
        RecyclerView priceList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_show_name_price = (TextView) itemView.findViewById(R.id.tv_show_name_price);
            priceList = (RecyclerView) itemView.findViewById(R.id.rv_price_list);
            // The layout manager is set once per holder here, so binding only has to swap the
            // adapter.
            priceList.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
