/*
 * Carries a list of warehouse tip strings and one separate announcement string, which the sample
 * keeps apart from the tips.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.util.List;

public class ZyWarehouseTipBean {

  /**
   * {
   *     "warehouseTipList": [
   *       "长沙代购仓尚未开仓，预计8月底完全开仓，推荐选择其他两个地点。",
   *       "泰国集运和日本集运业务（非代购），现阶段只发往泰国和日本，清关率较低，请尽量不要使用。"
   *     ],
   *     "announcementCopy": "现阶段导购建议下单中国代购仓。"
   *   }
   */

  public List<String> warehouseTipList;
  public String announcementCopy; //为了区分现阶段导购建议下单中国代购仓为黑色普通字体
}
