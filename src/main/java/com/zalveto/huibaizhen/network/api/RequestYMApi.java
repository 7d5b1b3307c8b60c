package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.features.main.entity.YmCommonEntity;
import com.zalveto.huibaizhen.features.main.entity.YmInitEntity;
import com.zalveto.huibaizhen.features.main.entity.YmLoginEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Description : 埋点上报 接口url
 */

public interface RequestYMApi {

    /**
     * 启动应用时上传特殊字段,用来记录设备唯一标识（注：上传是数量可以多，但字段比需要的少时接口会报错）
     *
     * @param ymBody
     * @return
     */
    @POST("burying-point/v1/all/burying/point")
    Observable<Object> ymStartApp(@Body YmInitEntity ymBody);

    /**
     * 登录/切换公司时埋点
     *
     * @param ymBody
     * @return
     */
    @POST("burying-point/v1/burying/point")
    Observable<Object> ymLoginUpLoad(@Body YmLoginEntity ymBody);

    /**
     * 通用埋点上报
     */
    @POST("burying-point/v1/burying/point")
    Observable<Object> ymUpLoad(@Body YmCommonEntity ymBody);

}
