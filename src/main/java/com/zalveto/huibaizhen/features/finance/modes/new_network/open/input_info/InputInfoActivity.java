/*
 * A form screen where the user picks a region, enters a street address, and chooses an industry
 * and an occupation before opening an account. onCreate creates the presenter, and initView
 * pre-fills fields from the shared OpenDataEntity and requests the picker data. getAreaResult
 * fills the three picker lists. Pressing sure validates the fields and sends uploadData. After a
 * successful save, uploadDataResult sends a register request carrying the image ids received
 * through the Intent. registerBankResult then opens either the bind-card screen or the detail
 * screen and closes every activity in the register group. The remaining lifecycle overrides wrap
 * the super calls with instrumentation hooks.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.dialog.SingleRollDialog;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenStateEnum;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.BindBankCardActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.RegisterBankRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail.OpenDetailActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.AreaPopupWindow;
import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:填写信息
 */
@NBSInstrumented
public class InputInfoActivity  extends AABasicActivity implements InputInfoContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_occupation)
    TextView tv_occupation;

    /**
     * A flat list of every province, city and district. Each is linked to its parent by id, with
     * levels 1 to 3. It stays empty until getAreaResult runs, and the area popup is not shown
     * while it is empty.
     */
    private List<AreaBean> areaBeans;
    private InputInfoPresenter presenter;
    private List<AreaResponseEntity.IndustryEntity> industryBeans;
    private List<AreaResponseEntity.CategoryEntity> categoryBeans;
    /**
     * These three ids come from Intent extras in initView. They are used only in uploadDataResult,
     * where they go into the register request.
     */
    private String positiveImageId;
    private String resverImageId;
    private String faceImageId;
    private String userId;
    private String accountName;

    /**
     * Filled either from the cached OpenDataEntity or from the area popup. All six must be
     * non-empty before uploadData will send anything.
     */
    private String provinceId;//省ID
    private String provinceName;//省的名称
    private String cityId;//市ID
    private String cityName;//市的名称
    private String distractId;//区ID
    private String distractName;//区的名称

    /**
     * Industry is stored and sent as the TwoCategory code/name, and occupation as the OneCategory
     * code/name. Swapping them would misfile both choices.
     */
    private String industryValue;//行业Value
    private String industryName;//行业的名称
    private String occupationValue;//职业Value
    private String occupationName;//职业的名称

    /**
     * The picker entries built in getAreaResult. Clicks on the industry or occupation rows do
     * nothing until these lists are non-empty.
     */
    private List<RollEntity> industryList;
    private List<RollEntity> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_info);
        ButterKnife.bind(this);
        // The activity joins two groups. finishAllRegisterActivity later closes the register
        // group, which includes this screen.
        ActivityControlUtils.addRegisterActivity(this);
        ActivityControlUtils.addOpenActivity(this);
        presenter = new InputInfoPresenter(this);

        //友盟统计页面
        YMUtils.openPage("24", "59");

        // Must run after the presenter is created, because initView ends by calling
        // presenter.getArea.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        areaBeans = new ArrayList<>();
        industryList = new ArrayList<>();
        categoryList = new ArrayList<>();
        // Sent as the account id in both the save request and the register request.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();

        Intent intent = getIntent();
        positiveImageId = intent.getStringExtra("positiveImageId");
        resverImageId = intent.getStringExtra("resverImageId");
        faceImageId = intent.getStringExtra("faceImageId");
        accountName = intent.getStringExtra("accountName");

        // Pre-fills values saved earlier. The area label is set only when all three names are
        // present, but the ids and names are copied in either case.
        OpenDataEntity openDataEntity = CommonDataUtil.getInstance().getOpenDataEntity();
        if (openDataEntity != null) {
            String handworkAdress = openDataEntity.getAddress();//手写地址
            if (!TextUtils.isEmpty(handworkAdress)) {
                et_address.setText(handworkAdress);
            }

            provinceName = openDataEntity.getProvinceName();
            provinceId = openDataEntity.getProvinceCode();
            cityName = openDataEntity.getCityName();
            cityId = openDataEntity.getCityCode();
            distractName = openDataEntity.getCountyName();
            distractId = openDataEntity.getCountyCode();
            if (!TextUtils.isEmpty(provinceName)
                    && !TextUtils.isEmpty(cityName)
                    && !TextUtils.isEmpty(distractName)) {
                tv_area.setText(provinceName + "/" + cityName + "/" + distractName);
            }

            occupationValue = openDataEntity.getOneCategoryCode();
            occupationName = openDataEntity.getOneCategoryName();
            if (!TextUtils.isEmpty(occupationName)) {
                tv_occupation.setText(occupationName);
            }

            industryValue = openDataEntity.getTwoCategoryCode();
            industryName = openDataEntity.getTwoCategoryName();

            if (!TextUtils.isEmpty(industryName)) {
                tv_industry.setText(industryName);
            }
        }

        // The area and picker data are requested with an empty request entity. The response
        // arrives in getAreaResult.
        SupprotBankListRequestEntity requestEntity = new SupprotBankListRequestEntity();
        presenter.getArea(requestEntity);
    }

    @OnClick({R.id.iv_click_back,R.id.tv_sure,R.id.ll_area,R.id.ll_occupation,R.id.ll_industry})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            //地址
            case R.id.ll_area:
                // Taps on this row before the area data has loaded are ignored without any
                // message.
                if (areaBeans.size() > 0) {
                    AreaPopupWindow areaPopupWindow = new AreaPopupWindow();
                    areaPopupWindow.AreaPopupWindowShow(InputInfoActivity.this, areaBeans, new AreaPopupWindow.AreaPwInterface() {
                        @Override
                        public void onAreaChosen(AreaBean province, AreaBean city, AreaBean district) {
                            // Numeric district ids are stored as strings. For example, an id of
                            // 42L becomes "42" in provinceId and is sent unchanged as
                            // provinceCode.
                            provinceName = province.getDistrictName();
                            provinceId = String.valueOf(province.getDistrictId());

                            cityName = city.getDistrictName();
                            cityId = String.valueOf(city.getDistrictId());

                            distractName = district.getDistrictName();
                            distractId = String.valueOf(district.getDistrictId());

                            tv_area.setText(provinceName+"/"+cityName+"/"+distractName);
                        }
                    });
                }
                break;
            //职业
            case R.id.ll_occupation:
                if (categoryList.size() > 0) {
                    SingleRollDialog singleRollDialog = new SingleRollDialog(InputInfoActivity.this, categoryList);

                    singleRollDialog.setOnClickSureListener(new SingleRollDialog.OnClickSureListener() {
                        @Override
                        public void onSure(String text, String key) {
                            // The dialog returns the shown text and the RollEntity key. The key is
                            // the category value that gets submitted.
                            occupationName = text;
                            occupationValue = key;
                            tv_occupation.setText(text);
                        }
                    });
                    singleRollDialog.showDialog();
                }
                break;
            //行业
            case R.id.ll_industry:
                if (industryList.size() > 0) {
                    SingleRollDialog singleRollDialog = new SingleRollDialog(InputInfoActivity.this, industryList);
                    singleRollDialog.setOnClickSureListener(new SingleRollDialog.OnClickSureListener() {
                        @Override
                        public void onSure(String text, String key) {
                            industryName = text;
                            industryValue = key;
                            tv_industry.setText(text);
                        }
                    });
                    singleRollDialog.showDialog();
                }
                break;
            case R.id.tv_sure:
                uploadData();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The checks run in a fixed order: region, street address, industry, occupation. The first
     * empty field shows its toast and stops, so only one message appears per tap.
     */
    private void uploadData() {
        String handworkAdress = et_address.getText().toString();
        if (TextUtils.isEmpty(provinceName)
                || TextUtils.isEmpty(cityName)
                || TextUtils.isEmpty(distractName)
                || TextUtils.isEmpty(provinceId)
                || TextUtils.isEmpty(cityId)
                || TextUtils.isEmpty(distractId)) {
            ToastUtils.showShort("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(handworkAdress)) {
            ToastUtils.showShort("地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(industryValue)
                || TextUtils.isEmpty(industryName)) {
            ToastUtils.showShort("行业不能为空");
            return;
        }
        if (TextUtils.isEmpty(occupationValue)
                || TextUtils.isEmpty(occupationName)) {
            ToastUtils.showShort("职业不能为空");
            return;
        }

        RequestSaveDataEntity requestSaveDataEntity = new RequestSaveDataEntity();
        requestSaveDataEntity.setAccountId(userId);
        // The account type is fixed at 2 for the save request. The register request later uses a
        // different literal.
        requestSaveDataEntity.setAccountType(2);
        requestSaveDataEntity.setAddress(handworkAdress);
        requestSaveDataEntity.setProvinceCode(provinceId);
        requestSaveDataEntity.setProvinceName(provinceName);
        requestSaveDataEntity.setCityCode(cityId);
        requestSaveDataEntity.setCityName(cityName);
        requestSaveDataEntity.setCountyCode(distractId);
        requestSaveDataEntity.setCountyName(distractName);
        requestSaveDataEntity.setOneCategoryCode(occupationValue);
        requestSaveDataEntity.setOneCategoryName(occupationName);
        requestSaveDataEntity.setTwoCategoryCode(industryValue);
        requestSaveDataEntity.setTwoCategoryName(industryName);

        // Registration is not requested here. It starts only in uploadDataResult, after the
        // presenter reports that the save succeeded.
        presenter.uploadData(requestSaveDataEntity);
    }

    @Override
    public void getAreaResult(AreaResponseEntity result) {
        // A null result leaves all three picker lists as they were.
        if (result == null) {
            return;
        }
        // Each list is cleared before it is rebuilt, so a repeated result replaces the entries
        // rather than adding duplicates.
        areaBeans.clear();
        for (AreaResponseEntity.AddressEntity addressEntity : result.getAddress()) {
            // Each row is built as (id, parentId, text, level). A province coded "7" becomes (7,
            // 0, text, 1), and a city coded "71" under it becomes (71, 7, text, 2). Every code
            // must parse as a long, or Long.parseLong throws NumberFormatException.
            long parentId = Long.parseLong(addressEntity.getCode());
            areaBeans.add(new AreaBean(parentId, 0L, addressEntity.getText(), 1));

            for (AreaResponseEntity.AddressEntity.ChildrenEntity childrenEntity : addressEntity.getChildren()) {
                long parentId1 = Long.parseLong(childrenEntity.getCode());
                areaBeans.add(new AreaBean(parentId1, parentId,childrenEntity.getText(), 2));

                for (AreaResponseEntity.AddressEntity.ChildrenEntity.ChildrenEntity1 childrenEntity1 : childrenEntity.getChildren()) {
                    long parentId2 = Long.parseLong(childrenEntity1.getCode());
                    areaBeans.add(new AreaBean(parentId2, parentId1,childrenEntity1.getText(), 3));
                }
            }
        }

        // The industry and category lists are iterated directly, so the response must include both
        // lists.
        industryList.clear();
        industryBeans = result.getIndustry();
        for (AreaResponseEntity.IndustryEntity bean : industryBeans) {
            industryList.add(new RollEntity(bean.getName(), bean.getValue()));
        }

        categoryBeans = result.getCategory();
        categoryList .clear();
        for (AreaResponseEntity.CategoryEntity bean : categoryBeans) {
            categoryList.add(new RollEntity(bean.getName(), bean.getValue()));
        }
    }

    @Override
    public void uploadDataResult() {
        //友盟统计-点击下一步
        YMUtils.operateEventClick("event_click_next_page", "24", "59");
        // This request carries the front image id, the back image id and the liveness id, all
        // received through the Intent.
        RegisterBankRequestEntity entity = new RegisterBankRequestEntity();
        entity.setAccountId(userId);
        entity.setAccountType("FX");
        entity.setBackimageOrderNo(resverImageId);
        entity.setImageOrderNo(positiveImageId);
        entity.setLivingOrderNo(faceImageId);
        presenter.registerBank(entity);
    }

    @Override
    public void registerBankResult(RegisterReaponseEntity entity) {
        if (entity == null) {
            return;
        }
        // The result is compared against three OpenStateEnum codes. Any other value leaves the
        // user on this screen without feedback.
        int type = entity.getResult();
        if (type == OpenStateEnum.REGISTER_COMPLETE.getCode()) {
            Intent intent = new Intent(this, BindBankCardActivity.class);
            startActivity(intent);
            // The next screen is started before the register group is finished. This screen is in
            // that group, so it closes too.
            ActivityControlUtils.finishAllRegisterActivity();
            return;
        }

        if (type == OpenStateEnum.REGISTER_FAIL.getCode()) {
            Intent intent = new Intent(this, OpenDetailActivity.class);
            // The detail screen gets enterType 4 with enterState 2 for a failure, carrying the
            // first error's message, or 3 for in progress, with an empty message. The failure
            // branch expects at least one entry in getErrors().
            intent.putExtra("enterType", 4);
            intent.putExtra("enterState", 2);
            intent.putExtra("message", entity.getErrors().get(0).getMessage());
            startActivity(intent);
            ActivityControlUtils.finishAllRegisterActivity();
            return;
        }

        if (type == OpenStateEnum.REGISTER_ING.getCode()) {
            Intent intent = new Intent(this, OpenDetailActivity.class);
            intent.putExtra("enterType", 4);
            intent.putExtra("enterState", 3);
            intent.putExtra("message", "");
            startActivity(intent);
            ActivityControlUtils.finishAllRegisterActivity();
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is reported to instrumentation, and the result is then left to the default
        // handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The state monitor is told the activity stopped before super.onStop runs, mirroring
        // onStart, which reports before super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
