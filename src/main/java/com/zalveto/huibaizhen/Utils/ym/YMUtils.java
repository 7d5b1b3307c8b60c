/*
 * Reports user-activity analytics to two sinks on each call: a backend through `RequestYMApi`, and
 * `MobclickAgent.onEvent` with a flat string map. `start` uploads the launch event only after it
 * has been called with both the "ym" and "map" positions. `login` uploads the login event. Every
 * other public event method fixes an event name and passes its arguments to `finalEvent`, which
 * builds the common payload. All of them share static state: the cached user id, device id and
 * user name read lazily from `MainSharedPreference` and `DeviceUtils`, device, software and
 * location attribute objects built once and reused, and a lazily created API client. Without a
 * stored user id, nothing is sent.
 */
package com.zalveto.huibaizhen.Utils.ym;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.Utils.DeviceUtil;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.features.main.entity.Deviceattribute;
import com.zalveto.huibaizhen.features.main.entity.Geographicalpositionattribute;
import com.zalveto.huibaizhen.features.main.entity.Softwareattribute;
import com.zalveto.huibaizhen.features.main.entity.YmCommonEntity;
import com.zalveto.huibaizhen.features.main.entity.YmInitEntity;
import com.zalveto.huibaizhen.features.main.entity.YmLoginEntity;
import com.zalveto.huibaizhen.network.api.RequestYMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 友盟数据上传工具
 */
@NBSInstrumented
public class YMUtils {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private YMUtils() {
    }

    /**
     * Created on first use by whichever of `start`, `login` or `finalEvent` uploads first, then
     * reused by all three.
     */
    private static RequestYMApi requestYMApi;

    /**
     * Gate checked first by `start`, `login` and `finalEvent`; nothing in this class assigns it,
     * so here it stays at its initial value.
     */
    private static boolean isCanUpload = true;

    /**
     * Filled from `MainSharedPreference` the first time an upload finds it empty; once non-empty
     * it is not re-read by these methods.
     */
    private static String userId;
    /**
     * The same value is reported as imei, uuid, deviceId and mac in the device attributes and the
     * flat maps.
     */
    private static String androidId;//uuid
    private static String userName;

    /**
     * Built once by the first upload and then shared by every entity sent afterwards, so its
     * fields reflect the first call.
     */
    private static Deviceattribute deviceattribute;
    /**
     * Network state and IP are captured when this object is created, so later network changes are
     * not reflected in uploads.
     */
    private static Softwareattribute softwareattribute;
    /**
     * Stays null until some upload sees a non-null location; after that its latitude and longitude
     * are overwritten in place on each upload that has a location.
     */
    private static Geographicalpositionattribute geographicalpositionattribute;

    /**
     * Readiness flags set by `start`; once true they stay true, so every later `start` call passes
     * the readiness check.
     */
    private static boolean initMap = false;
    private static boolean initYM = false;

    private static boolean hasLogin = false;

    /**
     * One formatter shared by every call to `getCurrentTime`, giving a 24-hour "year-month-day
     * hour:minute:second" string in the device's default time zone.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context, String position) {
        // A null `position` throws here, because `equals` is called on it; any value other than
        // "ym" or "map" changes no flag.
        if (position.equals("ym")) {
            initYM = true;
        }
        if (position.equals("map")) {
            initMap = true;
        }
        // 友盟与定位都初始化完成后才上传
        if (!initMap || !initYM)
            return;
        // For example, `start(ctx, "ym")` returns at the readiness check, and a later `start(ctx,
        // "map")` reaches this line; any further call also uploads again.
        if (!isCanUpload) {
            return;
        }
        // The location may still be null here, for example before the first fix; then the
        // longitude and latitude keys are left out of the map.
        BDLocation location = MainApplication.getInstances().getBDLocation();
        // The user id is read from preferences only when the cache is empty; if preferences also
        // have none, the method returns below with nothing sent.
        if (TextUtils.isEmpty(userId)) {
            MainSharedPreference mainSharedPreference = MainSharedPreference.getInstance(context);
            userId = mainSharedPreference.getUserId();
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The device id and user name are cached here even when the upload goes ahead without them
        // ever changing afterwards.
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtils.getAndroidID();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = MainSharedPreference.getInstance(context).getUserName();
        }
        YmInitEntity ymInitEntity = new YmInitEntity();
        YmInitEntity.Currencyattribute currencyattribute = new YmInitEntity.Currencyattribute();

        // Flat parameters for `MobclickAgent.onEvent`; the nested `ymInitEntity` carries the same
        // facts for the backend.
        Map<String, String> map = new HashMap<>();
        String sessionId = MainSharedPreference.getInstance(context).getSessionId();
        map.put("site", "1");
        map.put("sessionId", sessionId);
        map.put("appName", "3");
        map.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        map.put("deviceBrand", DeviceUtils.getManufacturer());
        map.put("deviceModel", DeviceUtils.getModel());
        map.put("imei", androidId);
        map.put("uuid", androidId);
        map.put("osver", Build.VERSION.SDK_INT + "");
        map.put("appVersion", "0.7.4");
        map.put("network", DeviceUtil.getNetworkState(context));
        map.put("ip", DeviceUtil.getIPAddress(context));
        map.put("systermType", "android");
        map.put("phone", TextUtils.isEmpty(userName) ? "" : userName);
        // Location values are turned into strings by concatenation, so the full double text is
        // sent, for example 30.5 becomes "30.5".
        if (location != null) {
            map.put("longitude", location.getLongitude() + "");
            map.put("latidue", location.getLatitude() + "");
            if (geographicalpositionattribute == null) {
                geographicalpositionattribute = new Geographicalpositionattribute();
            }
            geographicalpositionattribute.setLatitude(location.getLatitude() + "");
            geographicalpositionattribute.setLongitude(location.getLongitude() + "");
        }
        // `getCurrentTime` is called separately for the map and for the entity, so the two
        // timestamps can differ by a second if the clock ticks between the calls.
        map.put("time", getCurrentTime());

        currencyattribute.setSite("1");
        currencyattribute.setAppName("3");
        currencyattribute.setTime(getCurrentTime());
        currencyattribute.setEvent("event_start");
        // Only the first upload of the process builds this object, whichever of the three senders
        // runs first.
        if (deviceattribute == null) {
            deviceattribute = new Deviceattribute();
            deviceattribute.setDeviceBrand(DeviceUtils.getManufacturer());
            deviceattribute.setDeviceModel(DeviceUtils.getModel());
            deviceattribute.setImei(androidId);
            deviceattribute.setDeviceId(androidId);
            deviceattribute.setMac(androidId);
            deviceattribute.setUuid(androidId);
            deviceattribute.setSystemType("android");
        }

        if (softwareattribute == null) {
            softwareattribute = new Softwareattribute();
            softwareattribute.setOsver(Build.VERSION.SDK_INT + "");
            softwareattribute.setAppVersion("0.7.4");
            softwareattribute.setEnvVersion("0.7.4");
            softwareattribute.setNetwork(DeviceUtil.getNetworkState(context));
            softwareattribute.setIp(DeviceUtil.getIPAddress(context));
        }
        ymInitEntity.setCurrencyattribute(currencyattribute);
        ymInitEntity.setDeviceattribute(deviceattribute);
        // This can be null if no location has been seen yet in this process; the entity is then
        // sent without position data.
        ymInitEntity.setGeographicalpositionattribute(geographicalpositionattribute);
        ymInitEntity.setSoftwareattribute(softwareattribute);
        ymInitEntity.setPhone(TextUtils.isEmpty(userName) ? "" : userName);
        ymInitEntity.setSessionId(sessionId);
        ymInitEntity.setEventDetail("");
        // `userId` is already known to be non-empty at this point, so the id is always set.
        if (!TextUtils.isEmpty(userId)) {
            ymInitEntity.setUserId(userId);
        }
        // The service is created on first need and shared with `login` and `finalEvent`.
        if (requestYMApi == null) {
            requestYMApi = ServiceGenerator.createService(RequestYMApi.class);
        }


        // The request runs on the io scheduler and its callbacks arrive on the main thread; the
        // result and any error are dropped, and the subscription is not kept, so the call cannot
        // be cancelled from here.
        requestYMApi.ymStartApp(ymInitEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object responseBody) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
        // Sent right after the backend request is subscribed, without waiting for it, so this
        // event is recorded even if the upload fails.
        MobclickAgent.onEvent(Utils.getApp(), "event_start", map);
    }


    /**
     * Unlike `start`, this does not wait for the "ym" and "map" flags; it needs only the upload
     * gate and a stored user id.
     */
    public static void login(Context context) {
        if (!isCanUpload) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            MainSharedPreference mainSharedPreference = MainSharedPreference.getInstance(context);
            userId = mainSharedPreference.getUserId();
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtils.getAndroidID();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = MainSharedPreference.getInstance(context).getUserName();
        }
        // The user-id check comes after the device id and user name have been cached, so those
        // caches are filled even when this call sends nothing.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        YmLoginEntity ymLoginEntity = new YmLoginEntity();
        YmLoginEntity.Currencyattribute currencyattribute = new YmLoginEntity.Currencyattribute();

        // Shares the same lazily built device and software objects as `start` and `finalEvent`, so
        // whichever runs first decides their contents.
        if (deviceattribute == null) {
            deviceattribute = new Deviceattribute();
            deviceattribute.setDeviceBrand(DeviceUtils.getManufacturer());
            deviceattribute.setDeviceModel(DeviceUtils.getModel());
            deviceattribute.setImei(androidId);
            deviceattribute.setDeviceId(androidId);
            deviceattribute.setMac(androidId);
            deviceattribute.setUuid(androidId);
            deviceattribute.setSystemType("android");

        }

        if (softwareattribute == null) {
            softwareattribute = new Softwareattribute();
            softwareattribute.setOsver(Build.VERSION.SDK_INT + "");
            softwareattribute.setAppVersion("0.7.4");
            softwareattribute.setEnvVersion("0.7.4");
            softwareattribute.setNetwork(DeviceUtil.getNetworkState(context));
            softwareattribute.setIp(DeviceUtil.getIPAddress(context));
        }
        // When no location is available, the entity keeps any earlier coordinates or stays null,
        // and the flat map never carries coordinates.
        BDLocation location = MainApplication.getInstances().getBDLocation();
        if (location != null) {
            if (geographicalpositionattribute == null) {
                geographicalpositionattribute = new Geographicalpositionattribute();
            }
            geographicalpositionattribute.setLatitude(location.getLatitude() + "");
            geographicalpositionattribute.setLongitude(location.getLongitude() + "");
        }

        // Fixed values for the login event; the previous-page label is a fixed string rather than
        // the page history used by `finalEvent`.
        currencyattribute.setSite("1");
        currencyattribute.setAppName("3");
        currencyattribute.setCurrentUrl("1");
        currencyattribute.setModelName("41");
        currencyattribute.setCurrentName("1");
        currencyattribute.setModelName("41");
        currencyattribute.setTime(getCurrentTime());
        currencyattribute.setPreUrl("启动页");
        currencyattribute.setEvent("event_phone_login");

        ymLoginEntity.setPhone(TextUtils.isEmpty(userName) ? "" : userName);
        // The session id is read from preferences at send time, here and again for the map below.
        ymLoginEntity.setSessionId(MainSharedPreference.getInstance(context).getSessionId());
        if (!TextUtils.isEmpty(userId)) {
            ymLoginEntity.setUserId(userId);
        }
        ymLoginEntity.setCurrencyattribute(currencyattribute);
        ymLoginEntity.setDeviceattribute(deviceattribute);
        ymLoginEntity.setGeographicalpositionattribute(geographicalpositionattribute);
        ymLoginEntity.setSoftwareattribute(softwareattribute);
        ymLoginEntity.setEventDetail("");


        // The map mirrors the entity's fields under flat keys for `MobclickAgent`.
        map.put("site", "1");
        map.put("sessionId", MainSharedPreference.getInstance(context).getSessionId());
        map.put("appName", "3");
        map.put("currentUrl", "1");
        map.put("module", "41");
        map.put("currentName", "1");
        map.put("modelName", "41");
        map.put("userId", userId);
        // Unlike `start` and `finalEvent`, the time here is epoch milliseconds as text (a 13-digit
        // number) rather than the formatted string.
        map.put("time", System.currentTimeMillis() + "");
        map.put("preUrl", "启动页");
        map.put("uuid", androidId);
        map.put("phone", TextUtils.isEmpty(userName) ? "" : userName);

        if (requestYMApi == null) {
            requestYMApi = ServiceGenerator.createService(RequestYMApi.class);
        }
        // Same fire-and-forget pattern as in `start`: the io-thread request's result and errors
        // are ignored.
        requestYMApi.ymLoginUpLoad(ymLoginEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object responseBody) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
        // Logged immediately, whatever the backend outcome.
        MobclickAgent.onEvent(Utils.getApp(), "event_phone_login", map);
    }


    /**
     * 进入首页事件
     */
    public static void home(String home) {
        // Reports the open-page event with a fixed current URL of "2"; `home` becomes the module.
        // No event detail is passed, so the map gets no "eventdetail" key.
        String eventName = "event_open_page";
        String currentUrl = "2";
        String preUrl = "启动页";
        String module = home;
        finalEvent(eventName, currentUrl, preUrl, module, null);

    }

    /**
     * 执行商务动作
     */
    public static void performStore(String preUrl, String module, String eventDetail) {
        // The caller's `preUrl` is sent as the current URL; the previous page actually reported is
        // taken by `finalEvent` from `PageCaptureUtils.getLastPage()`.
        String eventName = "event_perform_store";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    public static void clickCustomDetail(String preUrl, String module) {
        // Like the other wrappers, this maps its first argument to the current URL and passes a
        // null detail.
        String eventName = "event_customer_detail";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //点击待配送
    public static void clickWaitDelivery(String preUrl, String module) {
        // Each of these wrappers differs only in the fixed event name handed to `finalEvent`.
        String eventName = "event_for_the_shipping";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //点击已配送
    public static void clickHasDelivery(String preUrl, String module) {
        String eventName = "event_shipped";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //点击配送单查询
    public static void clickDeliveryQuery(String preUrl, String module) {
        String eventName = "event_task_query";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //点击签收
    public static void clickSign(String preUrl, String module) {
        String eventName = "event_sign_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    /**
     * 点击整单争议
     */
    public static void clickwholeConfuse(String preUrl, String module, String eventdetail) {
        // The caller's detail string is forwarded, so a non-empty value appears both in the entity
        // and under the map key "eventdetail".
        String eventName = "event_confuse_order_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 点击整单验收
     */
    public static void clickacceptance(String preUrl, String module, String eventdetail) {
        String eventName = "event_acceptance_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 点击领取返还
     */
    public static void clickReceive(String preUrl, String module, String eventdetail) {
        String eventName = "event_receive_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 点击代收
     */
    public static void clickCollection(String preUrl, String module, String eventdetail) {
        String eventName = "event_collection_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    //点击确认
    public static void clickConfirm(String preUrl, String module) {
        // Shares its event name with `clickConfirmEve`; this variant always sends a null detail.
        String eventName = "event_confirm_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //点击确认 携带事件详情
    public static void clickConfirmEve(String preUrl, String module, String eventDetail) {
        // The same confirm event as `clickConfirm`, but it carries the caller's detail.
        String eventName = "event_confirm_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    //点击取消
    public static void clickCancle(String preUrl, String module) {
        String eventName = "event_cancel_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //点击计算优惠
    public static void calulatePromotion(String preUrl, String module) {
        // No detail is passed, so only the current URL and module distinguish these events.
        String eventName = "event_promotion_calculate";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    //创建订单
    public static void createOrder(String preUrl, String module, String eventDetail) {
        // The detail is forwarded as given; an empty string is set on the entity but kept out of
        // the map.
        String eventName = "event_create_order";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 选择单个商品  商品点击
     */
    public static void selectGoods(String preUrl, String module) {
        // This overload and the three-argument one below share one event name; only the detail
        // differs.
        String eventName = "event_goods_select_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);

    }

    public static void selectAllGoods(String preUrl, String module) {
        // Uses a different event name from `goodsClick`, even though both concern all goods.
        String eventName = "event_add_all_goods_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);

    }

    /**
     * 选择单个商品 详情点击
     */
    public static void selectGoods(String preUrl, String module, String eventDetail) {
        // The detail-carrying form of `selectGoods`, with the same event name.
        String eventName = "event_goods_select_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 所有商品点击事件
     */
    public static void goodsClick(String preUrl, String module, String eventDetail) {
        // Forwards the detail as-is; the rest of the payload is built by `finalEvent` exactly as
        // for the other wrappers.
        String eventName = "event_all_goods_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 选择客户点击事件
     */
    public static void selectCustomer(String preUrl, String module, String eventDetail) {
        // Follows the same pattern: fixed event name, caller's page as the current URL, caller's
        // module and detail.
        String eventName = "event_select_customer";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 选择仓库点击事件
     */
    public static void selectWareHouse(String preUrl, String module, String eventDetail) {
        // Reports the warehouse selection; the module name is looked up from `module` in
        // `finalEvent`.
        String eventName = "event_warehouse_select_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 门店修改点击
     */
    public static void editStore(String preUrl, String module, String eventDetail) {
        // Forwards the caller's detail with the store-edit event.
        String eventName = "event_store_edit_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 调配单编辑 源仓库
     */
    public static void editSourceWarehouse(String preUrl, String module, String eventDetail) {
        // Reports the source-warehouse event for the caller's page, module and detail.
        String eventName = "event_source_warehouse";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    //期望返回时间
    public static void editReturnTime(String preUrl, String module, String eventDetail) {
        // Reports the return-time event for the caller's page, module and detail.
        String eventName = "event_return_to_warehouse_time";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    //目标仓库
    public static void editGoalWarehouse(String preUrl, String module, String eventDetail) {
        // Reports the target-warehouse event for the caller's page, module and detail.
        String eventName = "event_goal_warehouse";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    public static void editSelectDate(String preUrl, String module, String eventDetail) {
        // Sends the date-selection event, forwarding the caller's page, module and detail.
        String eventName = "event_bid_query_time";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 仓库修改点击
     */
    public static void editWarehouse(String preUrl, String module, String eventDetail) {
        // Forwards the detail with the warehouse-edit event.
        String eventName = "event_warehouse_edit_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 页面访问事件
     */
    public static void openPage(String preUrl, String module) {
        // Shares the open-page event name with `home` and `openPageNew`; here the current URL
        // comes from the caller, and no detail is sent.
        String eventName = "event_open_page";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    /**
     * @param event   事件名字
     * @param preUrl  当前页面
     * @param module  模块
     */
    public static void operateEventClick(String event,String preUrl,String module){
        // Lets the caller choose any event name; the rest follows the same path as the fixed-name
        // wrappers, with no detail.
        String eventName = event;
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    /**
     * 点击创建调配单事件
     */
    public static void clickCreateTransferOrder(String preUrl, String module) {
        // Sends the create-transfer event with a null detail.
        String eventName = "event_create_bid_query";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, null);
    }

    /**
     * 页面访问事件
     */
    public static void openPageNew(String preUrl, String module, String eventDetail) {
        // The same event as `openPage`, but the caller can attach a detail.
        String eventName = "event_open_page";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventDetail);
    }

    /**
     * 编辑事件通知提交
     */
    public static void openTransferSubmit(String preUrl, String module, String eventdetail) {
        // Sends the submit event with the caller's detail.
        String eventName = "event_to_submit";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 编辑事件通知移库
     */
    public static void openTransferMove(String preUrl, String module, String eventdetail) {
        // Sends the move event with the caller's detail.
        String eventName = "event_move_library";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 编辑事件删除
     */
    public static void clickReturnDelete(String preUrl, String module, String eventdetail) {
        // Sends the delete event with the caller's detail.
        String eventName = "event_delete_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 编辑提交
     */
    public static void clickReturnSubmit(String preUrl, String module, String eventdetail) {
        // Sends the submit-click event with the caller's detail.
        String eventName = "event_submit_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 编辑修改
     */
    public static void clickReturnModify(String preUrl, String module, String eventdetail) {
        // Sends the modify-click event with the caller's detail.
        String eventName = "event_modify_click";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 点击返库查询
     *
     * @param preUrl
     * @param module
     * @param eventdetail
     */
    public static void openReturnInuqire(String preUrl, String module, String eventdetail) {
        // Sends the return-to-warehouse event with the caller's detail.
        String eventName = "event_return_to_warehouse";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 点击调配单查询
     *
     * @param preUrl
     * @param module
     * @param eventdetail
     */
    public static void openTransferQuery(String preUrl, String module, String eventdetail) {
        // Sends the transfer-query event with the caller's detail.
        String eventName = "event_bid_query";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 点击申请页面
     *
     * @param preUrl
     * @param module
     * @param eventdetail
     */
    public static void clickApplyPage(String preUrl, String module, String eventdetail) {
        // The last of the wrappers: fixed event name, the caller's page as the current URL, the
        // caller's module and detail.
        String eventName = "event_click_apply_page";
        String currentUrl = preUrl;
        String preUrl1 = "";
        String module1 = module;
        finalEvent(eventName, currentUrl, preUrl1, module1, eventdetail);
    }

    /**
     * 通用上传
     *
     * @param eventName  事件名字
     * @param currentUrl
     * @param preUrl
     * @param module
     */
    private static void finalEvent(String eventName, String currentUrl, String preUrl, String module, String eventdetail) {
        // Shared sender for every wrapper above; it returns silently when uploads are off or no
        // user id can be found.
        if (!isCanUpload) {
            return;
        }
        // Uses the application context from `Utils`, so the wrappers need no `Context` argument;
        // this assumes `Utils` has been initialised with the application.
        Application app = Utils.getApp();
        if (TextUtils.isEmpty(userId)) {
            MainSharedPreference mainSharedPreference = MainSharedPreference.getInstance(app);
            userId = mainSharedPreference.getUserId();
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtils.getAndroidID();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = MainSharedPreference.getInstance(app).getUserName();
        }
        // As in `login`, the device id and user name caches are filled before this check, even
        // when the method then returns.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        YmCommonEntity ymCommonEntity = new YmCommonEntity();
        YmCommonEntity.Currencyattribute currencyattribute = new YmCommonEntity.Currencyattribute();
        currencyattribute.setSite("1");
        currencyattribute.setAppName("3");
        currencyattribute.setTime(getCurrentTime());
        // The readable page and module names are looked up in `YMConstant` from the raw values,
        // and the raw values are also sent.
        currencyattribute.setCurrentName(YMConstant.getCurrentName(currentUrl));
        currencyattribute.setModelName(YMConstant.getModelName(module));
        currencyattribute.setCurrentUrl(currentUrl);
        currencyattribute.setModule(module);
        // The previous page comes from `PageCaptureUtils.getLastPage()`, not from any argument of
        // this method.
        currencyattribute.setPreUrl(PageCaptureUtils.getLastPage());
        currencyattribute.setEvent(eventName);
        if (deviceattribute == null) {
            deviceattribute = new Deviceattribute();
            deviceattribute.setDeviceBrand(DeviceUtils.getManufacturer());
            deviceattribute.setDeviceModel(DeviceUtils.getModel());
            deviceattribute.setImei(androidId);
            deviceattribute.setDeviceId(androidId);
            deviceattribute.setMac(androidId);
            deviceattribute.setUuid(androidId);
            deviceattribute.setSystemType("android");
        }

        if (softwareattribute == null) {
            softwareattribute = new Softwareattribute();
            softwareattribute.setOsver(Build.VERSION.SDK_INT + "");
            softwareattribute.setAppVersion("0.7.4");
            softwareattribute.setEnvVersion("0.7.4");
            softwareattribute.setNetwork(DeviceUtil.getNetworkState(app));
            softwareattribute.setIp(DeviceUtil.getIPAddress(app));
        }
        BDLocation location = MainApplication.getInstances().getBDLocation();

        // Refreshes the shared location object only when a location is available; otherwise the
        // previous coordinates, or null, are sent.
        if (location != null) {
            if (geographicalpositionattribute == null) {
                geographicalpositionattribute = new Geographicalpositionattribute();
            }
            geographicalpositionattribute.setLatitude(location.getLatitude() + "");
            geographicalpositionattribute.setLongitude(location.getLongitude() + "");
        }
        ymCommonEntity.setPhone(TextUtils.isEmpty(userName) ? "" : userName);
        ymCommonEntity.setSessionId(MainSharedPreference.getInstance(app).getSessionId());
        // The detail is set even when null or empty; the map below leaves it out in those cases.
        ymCommonEntity.setEventDetail(eventdetail);
        if (!TextUtils.isEmpty(userId)) {
            ymCommonEntity.setUserId(userId);
        }
        ymCommonEntity.setCurrencyattribute(currencyattribute);
        ymCommonEntity.setDeviceattribute(deviceattribute);
        ymCommonEntity.setGeographicalpositionattribute(geographicalpositionattribute);
        ymCommonEntity.setSoftwareattribute(softwareattribute);
        Map<String, String> map = new HashMap<>();
        map.put("site", "1");
        map.put("appName", "3");
        map.put("sessionId", MainSharedPreference.getInstance(app).getSessionId());
        // `userId` is non-empty at this point, so the id itself is always stored.
        map.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        map.put("time", getCurrentTime());
        map.put("uuid", androidId);
        map.put("phone", userName);
        map.put("currentName", YMConstant.getCurrentName(currentUrl));
        map.put("modelName", YMConstant.getModelName(module));
        // Empty or null current URL and module are left out of the map, while the entity always
        // gets them; for example, `home("")` gives a map with "currentUrl" but no "module".
        if (!TextUtils.isEmpty(currentUrl)) {
            map.put("currentUrl", currentUrl);
        }
        if (!TextUtils.isEmpty(module)) {
            map.put("module", module);
        }
        map.put("preUrl", PageCaptureUtils.getLastPage());
        // The detail key is spelled in lowercase, unlike the entity's setter name.
        if (!TextUtils.isEmpty(eventdetail)) {
            map.put("eventdetail", eventdetail);
        }

        if (requestYMApi == null) {
            requestYMApi = ServiceGenerator.createService(RequestYMApi.class);
        }
        // Writes the entity's `toString` at error level under the tag "DZ" on every upload.
        Log.e("DZ", ymCommonEntity.toString());


        // The backend upload is fire-and-forget, like in `start` and `login`: responses and errors
        // are ignored.
        requestYMApi.ymUpLoad(ymCommonEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object responseBody) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
        // Sent right after subscribing, under the same event name as the backend upload.
        MobclickAgent.onEvent(app, eventName, map);
    }

    private static void printMap(Map<String, String> map) {
        Set<String> strings = map.keySet();
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
        }
    }

    /**
     * Formats the current wall-clock time with the shared pattern; `start` and `finalEvent` use it
     * for their time fields.
     */
    public static String getCurrentTime() {
        return format.format(System.currentTimeMillis());
    }

    /**
     * Wraps a single object in a one-element JSON array and serialises it; for example, `{"a":1}`
     * becomes `[{"a":1}]`.
     */
    public static String toArrayString(JSONObject jsonObject) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject);
        return jsonArray.toString();
    }

}
