/*
 * Serializable holder for one order number and state plus a list of GoodsBean items, each carrying
 * its own list of buyable service extras.
 */
package com.telvatia.pelsavel.http.bean.addservice;

import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;

import java.io.Serializable;
import java.util.ArrayList;

public class FinePhotoNeedBean implements Serializable {
    public String orderNo;
    public String orderState;
    public ArrayList<GoodsBean> goodsBeanList;

    /**
     * Also Serializable, because Java serialization of the outer list needs every element in it to
     * be serializable.
     */
    public static class GoodsBean implements Serializable {
        /**
         * A boxed Boolean preset to false, so it is null only if something assigns null to it.
         */
        public Boolean isChecked=false;
        public String ItemBarcode;

        public String PicUrl;
        public String GoodsName;
        public int RealCount;
        public double totalPrice;
        public int photoNum;
        public int warehouseId;
        public String shippingExperts;
        public String totalPriceString;

        public ArrayList<BuyableServiceExtBean> buyableServiceExtList;
        public String goodsPhotoRemark;
    }
}
