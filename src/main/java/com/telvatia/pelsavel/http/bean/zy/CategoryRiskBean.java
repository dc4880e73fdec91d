package com.telvatia.pelsavel.http.bean.zy;

/**
 * Warning data for a category. The en and cn fields hold the same text in two languages.
 */
public class CategoryRiskBean {

    /**
     * ccid : 铭牌种类
     * name : 导购专用，不传
     * enName : 英文提示标题
     * cnName : 中文提示标题
     * content : 内部管理记录名称，不传
     * enContent :  英文错误内容
     * cnContent : 中文错误内容
     * enTips : 英文提示内容
     * cnTips: 中文提示内容
     * enTipsTitle: 英文提示标题
     * cnTipsTitle: 中文提示标题
     * imgPath: 提示图片地址
     * warnLevel: 预警等级
     * itemType:  1 敏感类目 2 限制类目
     */

    public int ccid;
    public String name;
    public String enName;
    public String cnName;
    public String content;
    public String enContent;
    public String cnContent;
    public String enTips;  // 英文敏感词提示内容
    public String cnTips;  // 中文敏感词提示内容
    public String enTipsTitle;
    public String cnTipsTitle;
    public String imgPath;
    /**
     * Ranges from 0 to 3. A higher value means a stronger warning.
     */
    public int warnLevel;  //等级预警等级，0到3，数值越大说明预警等级越高（不同等级在敏感词提示弹框的颜色不同）
    public int itemType; // 1 敏感类目 2 限制类目

}
