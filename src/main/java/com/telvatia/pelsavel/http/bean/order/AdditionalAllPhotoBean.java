package com.telvatia.pelsavel.http.bean.order;

import java.io.Serializable;

/**
 * Description:补充视频、照片  购物车、订单详情Bean
 */

public class AdditionalAllPhotoBean implements Serializable {

    /**
     * 照片地址
     */
    public String picUrl;
    /**
     * 是否支持开箱拍照
     */
    public int openPackaging;
    /**
     * 是否支持高清拍照
     */
    public int highDefinition;

    /**
     * 操作员
     */
    public String operatorName;

    /**
     * 操作员SPU代码
     */
    public String operatorSpuCode;

    /**
     * 质检员
     */
    public String inspectorName;

    /**
     * 质检员SPU代码
     */
    public String inspectionSpuCode;

}
