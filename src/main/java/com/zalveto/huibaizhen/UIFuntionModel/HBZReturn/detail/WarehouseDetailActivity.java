package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.adapter.WarehouseDetailAdapter;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create.CreateReturnWarehouseActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.transfer.dialog.GoodsDeleteDialog;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnOrderDetail;

import java.text.ParseException;

/**
 * Detail of one return order, loaded by the "reserveOrderId" extra; a pending or rejected order
 * can be deleted, edited or submitted.
 */
public class WarehouseDetailActivity extends AABasicActivity implements WarehouseDetailContract.View {

    @BindView(R.id.tv_title_center)
    TextView title;
    @BindView(R.id.tv_storehouse)
    TextView storehouse;
    @BindView(R.id.tv_storehouse_name)
    TextView storehouseName;
    @BindView(R.id.tv_transfer_number)
    TextView returnNumber;
    @BindView(R.id.iv_transfer_status)
    ImageView returnStatus;
    @BindView(R.id.tv_transfer_date)
    TextView returnDate;
    @BindView(R.id.tv_transfer_purchase_date)
    TextView createDate;
    @BindView(R.id.rv_transfer_detail)
    RecyclerView recyclerView;
    @BindView(R.id.ll_transfer_detail_bottom)
    LinearLayout returnBottom;

    private String reserveOrderId;
    /**
     * The presenter holds this activity as its view. Requests start only from onCreate onward,
     * after ButterKnife.bind, so the success callbacks find bound views.
     */
    private WarehouseDetailPresenter detailPresenter = new WarehouseDetailPresenter(this);
    /**
     * Starts as an empty detail, so the edit button has an object to pass even before the first
     * load succeeds.
     */
    private ReturnOrderDetail mReturnDetail = new ReturnOrderDetail();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_detail);
        ButterKnife.bind(this);
        title.setText(R.string.return_detail_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Kept as text for the detail request. Submit and delete parse it with Integer.parseInt,
        // so it must hold a decimal number for those buttons to work.
        reserveOrderId = getIntent().getStringExtra("reserveOrderId");
        loadDetail();
    }

    /**
     * No request is made when no user id is stored. A stored id must be numeric because it is
     * parsed to an int.
     */
    private void loadDetail() {
        String userId = MainSharedPreference.getInstance(this).getUserId();
        if (!TextUtils.isEmpty(userId)) {
            detailPresenter.getReturnDetail(Integer.parseInt(userId), reserveOrderId);
        }
    }

    @Override
    public void getDetailSuccess(ReturnOrderDetail returnOrderDetail) {
        // Kept so the edit button hands the latest loaded order to the editor.
        mReturnDetail = returnOrderDetail;
        storehouse.setText(returnOrderDetail.getFromWarehouseName());
        storehouseName.setText(returnOrderDetail.getToWarehouseName());
        returnNumber.setText(returnOrderDetail.getReturnOrderNo());
        // The buttons are hidden by default. Only status 0 (wait-submit icon) and 501 (overrule
        // icon) show them, so only those orders can be deleted, edited or submitted. An unlisted
        // status leaves the icon as it was.
        returnBottom.setVisibility(View.GONE);
        switch (returnOrderDetail.getStatus()) {
            case 0:
                returnStatus.setImageResource(R.mipmap.icon_detail_wait_submit);
                returnBottom.setVisibility(View.VISIBLE);
                break;
            case 100:
                returnStatus.setImageResource(R.mipmap.icon_detail_wait_move);
                break;
            case 500:
                returnStatus.setImageResource(R.mipmap.icon_detail_close);
                break;
            case 200:
                returnStatus.setImageResource(R.mipmap.icon_detail_complete);
                break;
            case 501:
                returnStatus.setImageResource(R.mipmap.icon_detail_overrule);
                returnBottom.setVisibility(View.VISIBLE);
                break;
            default:
        }
        String createTimeStr = null;
        String documentTimeStr = null;
        try {
            if (!StringUtils.isBlank("" + returnOrderDetail.getCreateTime())) {
                createTimeStr = CommonUtils.dateToString(returnOrderDetail.getCreateTime(), "yyyy-MM-dd  HH:mm:ss");
            }
            if (!StringUtils.isBlank("" + returnOrderDetail.getDocumentTime())) {
                documentTimeStr = CommonUtils.dateToString(returnOrderDetail.getDocumentTime(), "yyyy-MM-dd");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        returnDate.setText(getString(R.string.return_date_label) + documentTimeStr);
        createDate.setText(getString(R.string.return_create_date_160) + createTimeStr);
        // With no items, the adapter from an earlier load stays in place.
        if (returnOrderDetail.getReturnItems() != null) {
            recyclerView.setAdapter(new WarehouseDetailAdapter(this, returnOrderDetail.getReturnItems()));
        }
    }

    @Override
    public void getDetailFailure(String errorInfo) {
        T.showShort(this, errorInfo);
    }

    @OnClick({R.id.iv_click_back, R.id.button_delete, R.id.button_update, R.id.button_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.button_delete:
                GoodsDeleteDialog goodsDeleteDialog = new GoodsDeleteDialog(this);
                goodsDeleteDialog.show();
                goodsDeleteDialog.setTitle(getString(R.string.return_delete_tip));
                // Deletion is sent only after the dialog is confirmed; dismissing it sends
                // nothing.
                goodsDeleteDialog.setOnClickDialogListener(new GoodsDeleteDialog.OnClickDialogListener() {
                    @Override
                    public void onClickSure() {
                        detailPresenter.delRequisitionRequest(Integer.parseInt(reserveOrderId));
                    }
                });
                break;
            case R.id.button_update:
                Intent intent = new Intent(this, CreateReturnWarehouseActivity.class);
                Bundle args = new Bundle();
                args.putSerializable("returnOrder", mReturnDetail);
                intent.putExtras(args);
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.button_submit:
                detailPresenter.subRequisitionRequest(Integer.parseInt(reserveOrderId));
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the editor, including a cancel, reloads the order and marks this
        // screen RESULT_OK for its caller.
        if (requestCode == 100) {
            setResult(RESULT_OK);
            loadDetail();
        }
    }

    @Override
    public void subRequisitionResponseSuccess(String message) {
        T.showShort(this, R.string.return_submit_ok);
        // RESULT_OK tells the caller the order changed. The reload then shows the new status and
        // hides the buttons if the status no longer allows them.
        setResult(RESULT_OK);
        loadDetail();
    }

    @Override
    public void subRequisitionResponseError(String message) {
        T.showLong(this, message);
    }

    @Override
    public void delRequisitionResponseSuccess(String message) {
        T.showShort(this, R.string.return_delete_ok);
        setResult(RESULT_OK);
        // After a delete the screen closes instead of reloading.
        finish();
    }

    @Override
    public void delRequisitionResponseError(String message) {
        T.showShort(this, message);
    }
}
