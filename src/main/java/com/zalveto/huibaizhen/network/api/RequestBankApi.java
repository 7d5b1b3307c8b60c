/*
 * Retrofit endpoints for the merchant bank account feature. They cover reading account-opening
 * configuration, opening and registering an account, ID-card OCR upload, face verification
 * parameters, SMS codes, saving and restoring entered data, and balance, bills, card change,
 * recharge and withdrawal. Every path sits under the same merchant-xinwang/merchant/ prefix, and
 * every method returns an RxJava Observable that sends nothing until subscribed. Most results come
 * inside BaseResponseToB, but openAccount, registerBank, recharge and withdrawal return their
 * entity directly. sendPhoneCode and shortPhoneCode post to the same sendMessageCode endpoint with
 * different body types.
 */
package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.features.finance.modes.bank.BankFunctionRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.bank.BankFunctionResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.bank.RegisterStateRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.bank_list.BankListRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.bank_list.BankListResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.RegisterBankRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.RegisterReaponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail.RequestResetEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.BindBankResponseEntitty;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.RequestBindBankEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.SendCodeResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.SendMessageRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details.TransactionResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details.TranscationRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.BindBankRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.RechargeRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.RechargeResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.ShortMessageRequestEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 所有银行接口放到一起
 */

public interface RequestBankApi {


    /**
     * Interface fields are implicitly public static final. Every annotation below spells the full
     * prefix out literally rather than using this constant, so changing its value alters no
     * request path.
     */
    String BANK_URL="merchant-xinwang/merchant/";
    // 获取开户信息
    @POST("merchant-xinwang/merchant/xwbos/queryOpenAccountConfPageTwo")
    Observable<BaseResponseToB<BankListResponseEntity>> getBankList(@Body BankListRequestEntity bankListRequestEntity);

    // 开户(绑定请求)
    @POST("merchant-xinwang/merchant/xwbank/openAccount")
    Observable<BindBankResponseEntitty> openAccount(@Body RequestBindBankEntity account);

    // 开户(绑定二次请求)
    @POST("merchant-xinwang/merchant/xwbank/register")
    Observable<RegisterReaponseEntity> registerBank(@Body RegisterBankRequestEntity account);

    // 开户(绑定三次请求)
    @POST("merchant-xinwang/merchant/xwbank/registerQuery")
    Observable<BaseResponseToB<Object>> queryRegisterState(@Body RegisterStateRequestEntity bindBankRequestEntity);

    /**
     * 获取地区列表
     * @param model
     * @return
     */
    @POST("merchant-xinwang/merchant/xwbank/selectOptionDatas")
    Observable<BaseResponseToB<AreaResponseEntity>> getArea(@Body SupprotBankListRequestEntity model);


    /**
     * 获取人脸识别参数
     * @param model
     * @return
     */
    @POST("merchant-xinwang/merchant/tx/getfaceid")
    Observable<BaseResponseToB<FaceResponseEntity>> getFaceParams(@Body FaceRequestEntity model);


    // 获取开户得到的计划
    @POST("merchant-xinwang/merchant/xwbos/queryOpenAccountConfPageThree")
    Observable<BaseResponseToB<List<BankFunctionResponseEntity>>> getFunctionList(@Body BankFunctionRequestEntity bankListRequestEntity);

    // 上传
    @Multipart
    @POST("merchant-xinwang/merchant/xwbank/ocrIdCard")
    Observable<BaseResponseToB<IdentityResponseEntity>> uploadFile(@Part MultipartBody.Part file,
                                                                   @Query("accountId")String accountId,
                                                                   @Query("accountType")int accountType,
                                                                   @Query("type")int type);

    // 保存或更新填写信息
    @POST("merchant-xinwang/merchant/xwbank/saveOrUpdate")
    Observable<BaseResponseToB<Object>> uploadData(@Body RequestSaveDataEntity bindBankRequestEntity);

    // 返回开户信息
    @POST("merchant-xinwang/merchant/xwbank/selectInfo")
    Observable<BaseResponseToB<OpenDataEntity>> getOpenData(@Body RequestOpenDataEntity bindBankRequestEntity);


    // 校验短信
    @POST("merchant-xinwang/merchant/xwbank/sendMessageCode")
    Observable<BaseResponseToB<SendCodeResponseEntity>> sendPhoneCode(@Body SendMessageRequestEntity bindBankRequestEntity);




    // 恢复页面状态
    @POST("merchant-xinwang/merchant/xwbank/resetStatus")
    Observable<BaseResponseToB<Object>> resetState(@Body RequestResetEntity bindBankRequestEntity);

    // 短信发送接口
    @POST("merchant-xinwang/merchant/xwbank/sendMessageCode")
    Observable<BaseResponseToB<SendCodeResponseEntity>> shortPhoneCode(@Body ShortMessageRequestEntity bindBankRequestEntity);

    // 查询银行卡历史记录
    @POST("merchant-xinwang/merchant/xwbank/selectOpenHis")
    Observable<BaseResponseToB<Integer>> queryOpenState(@Body RequestOpenDataEntity bindBankRequestEntity);

    /**
     * Uses the same RequestOpenDataEntity body type as getOpenData and queryOpenState, so one
     * request object of that type can be posted to all three endpoints.
     */
    @POST("merchant-xinwang/merchant/xwbank/queryBalance")
    Observable<BaseResponseToB<BanlanceResponseEntity>> queryBanlance(@Body RequestOpenDataEntity bindBankRequestEntity);

    /**
     * Posts a TranscationRequestEntity and reads the bill data as a TransactionResponseEntity
     * inside the BaseResponseToB envelope.
     */
    @POST("merchant-xinwang/merchant/xwbank/getBill")
    Observable<BaseResponseToB<TransactionResponseEntity>> queryTranscation(@Body TranscationRequestEntity bindBankRequestEntity);

    // 修改绑卡
    @POST("merchant-xinwang/merchant/xwbank/changeBindingCard")
    Observable<BaseResponseToB<Object>> changeBindBank(@Body BindBankRequestEntity bindBankRequestEntity);

    /**
     * Returns RechargeResponseEntity directly rather than inside BaseResponseToB, so any status
     * has to come from that entity's own fields.
     */
    @POST("merchant-xinwang/merchant/xwbank/charge")
    Observable<RechargeResponseEntity> recharge(@Body RechargeRequestEntity bindBankRequestEntity);

    /**
     * Takes the same request type and returns the same response type as recharge; only the
     * endpoint path, withdraw, differs.
     */
    @POST("merchant-xinwang/merchant/xwbank/withdraw")
    Observable<RechargeResponseEntity> withdrawal(@Body RechargeRequestEntity bindBankRequestEntity);

}
