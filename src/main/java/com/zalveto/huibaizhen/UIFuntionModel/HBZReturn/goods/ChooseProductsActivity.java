package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.AllChooseInteraction;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.NumberOfOperations;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods picker of a return order: the goods in stock in the vehicle warehouse "WAREHOUSESOURCE"
 * with their lots, searchable; the chosen lots go back as "product_information" (RESULT_OK).
 */
public class ChooseProductsActivity extends AABasicActivity implements ChooseProductsContract.View,
        AllChooseInteraction, NumberOfOperations {

    @BindView(R.id.et_serach)
    EditText et_serach;

    private ChooseProductsPresenter presenter;
    private AllProductsFragment allProductsFragment;
    /**
     * Passed as true to every list and search request of this screen.
     */
    private final boolean stockFlag = true;
    private int limit = 10;
    private String keyWord;
    /** 0 shows the goods list, 1 search results. */
    private int searchType;
    /** Lots chosen so far, carried in and handed back. */
    private List<Item> storeItemList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_choose_products);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Null when the caller sent no earlier choice; deduplication creates the list on first
        // use.
        storeItemList = (List<Item>) intent.getSerializableExtra("product_information");
        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchOperating();
                    return true;
                }
                return false;
            }
        });
        allProductsFragment = new AllProductsFragment();
        // commitNow attaches the fragment synchronously, so it exists before any presenter
        // callback calls into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_products, allProductsFragment).commitNow();
        presenter = new ChooseProductsPresenter(this);
        // The warehouse source goes to the presenter before the first list request.
        presenter.initData(intent.getStringExtra("WAREHOUSESOURCE"));
        presenter.getProductList(stockFlag, false, 0, limit);
    }

    @OnClick({R.id.iv_click_back, R.id.tv_cancel_order, R.id.tv_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                // In search mode, back returns to the full list instead of closing the screen. The
                // lots chosen among the results are collected first.
                if (searchType == 0) {
                    finish();
                } else {
                    searchType = 0;
                    deduplication();
                    presenter.getProductList(stockFlag, false, 0, limit);
                }
                break;
            case R.id.tv_cancel_order:
                finish();
                break;
            case R.id.tv_create_order:
                // Lots chosen on the visible page are collected before the list is handed back.
                deduplication();
                Intent intent = new Intent();
                // The cast needs a Serializable list. The ArrayList created in deduplication is
                // one.
                intent.putExtra("product_information", (Serializable) storeItemList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
        }
    }

    private void searchOperating() {
        keyWord = et_serach.getText().toString();
        // An empty keyword only shows a toast and keeps the current mode and list.
        if (TextUtils.isEmpty(keyWord)) {
            showToast(getString(R.string.return_search_empty));
        } else {
            searchType = 1;
            // Choices on the current page are collected before the search results replace it.
            deduplication();
            presenter.search(keyWord, stockFlag, 0, limit);
        }
    }

    /**
     * Takes the lots chosen in the list into storeItemList.
     */
    private void deduplication() {
        if (storeItemList == null) {
            storeItemList = new ArrayList<>();
        }
        allProductsFragment.getItems(storeItemList);
    }

    @Override
    public void showToast(String message) {
        T.showShort(this, message);
    }

    @Override
    public void changeView(int code) {
        // The code is ignored; any call empties the shown list.
        allProductsFragment.showView(new ArrayList<Item>(), false);
    }

    @Override
    public void productMessage(List<Item> items, int totalCount, boolean isOffset) {
        // The chosen lots are given to the fragment before the rows, and only when there is at
        // least one.
        if (storeItemList != null && storeItemList.size() != 0) {
            allProductsFragment.setStoreItemList(storeItemList);
        }
        allProductsFragment.itemList(items, totalCount, isOffset);
    }

    @Override
    public void searchingProduct(int code, boolean isOffset, List<Item> items, int totalCount) {
        if (storeItemList != null && storeItemList.size() != 0) {
            allProductsFragment.setStoreItemList(storeItemList);
        }
        allProductsFragment.searchItemList(code, items, totalCount, isOffset);
    }

    @Override
    public void paging(int offset, int limit, int... searchType) {
        // The page size from the pager is kept, so later first-page reloads from back use it too.
        this.limit = limit;
        // An empty searchType, or any value but 1, pages the full list. 1 pages the search with
        // the last keyword.
        if (searchType.length != 0 && searchType[0] == 1) {
            presenter.search(keyWord, stockFlag, offset, limit);
        } else {
            presenter.getProductList(stockFlag, false, offset, limit);
        }
    }

    /**
     * Goods of the vehicle list carry no promotions.
     */
    @Override
    public void promotionDialog(List<GoodsPromotions> mList) {
    }

    /**
     * The picker shows no count of the chosen goods.
     */
    @Override
    public void setItemNumber(int number, boolean isAdd) {
    }

    @Override
    public void increase() {
    }

    @Override
    public void cutBack() {
    }

    /**
     * The lot rows take a typed quantity themselves.
     */
    @Override
    public void dialogClickListener(InventoryInfo inventoryInfo) {
    }

    /**
     * A lot set back to 0 leaves the chosen list.
     */
    @Override
    public void remodeItem(InventoryInfo stockDetail) {
        if (storeItemList == null) {
            return;
        }
        // Walking backwards keeps the indices valid while removing, and every matching entry goes,
        // not just the first.
        for (int i = storeItemList.size() - 1; i >= 0; i--) {
            Item item = storeItemList.get(i);
            // The key is the three ids joined as strings. For example, goods "G1", lot "L2" and id
            // "7" give "G1L27" on both sides.
            if (StringUtils.isSame(item.getGoodsId() + item.getLotNumber() + item.getGoodOnlyid(),
                    stockDetail.getGoodsNo() + stockDetail.getBatchNo() + stockDetail.getId())) {
                storeItemList.remove(i);
            }
        }
    }
}
