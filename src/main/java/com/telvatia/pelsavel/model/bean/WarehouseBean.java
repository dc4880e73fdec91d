/*
 * Groups parcels by warehouse and keeps the check and enable flags of a selection tree of package
 * rows (TransportArrayBean) and their items (TransportBean). transfer builds one bean per
 * warehouse from a parcel list response. onGoodsItemSelect, onPackageItemSelect and checkAll
 * change the flags under two rules. First, items for which isOverdueInner10Days is true are
 * unchecked and disabled whenever a whole package or all packages are selected. Second, an
 * isAlonePack package cannot be selected together with any other package. isAllChecked reads the
 * flags back for a select-all box.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.http.bean.parcels.ParcelListBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class WarehouseBean {
    public String name;//仓库名称
    public int id;//仓库ID
    /**
     * Copied separately from id; transfer matches orders against id, not this field.
     */
    public int warehouseId;
    public int itemTotal;
    public int count;//当前仓库下包裹数量
    /**
     * Set from the pageNo given to transfer, so it is the same for every warehouse built in one
     * call.
     */
    public int currentPage;//当前页

    public boolean isScreenChecked;//标识当前点击是否在筛选时还是主程序上（筛选时使用），包含狭义和广义的包裹，即单品
    /**
     * Holds the orders whose first item carries this warehouse's id. The selection methods read
     * and write their isCheck and isEnable flags.
     */
    public List<TransportArrayBean> mTransportBeanList;
    public List<TransportSaleAfterBean> mSaleAfterBeanList;
    public YearActivityInfo mYearActivityInfo;

    /**
     * With isChecked true, it checks and enables the package, spreads the check to its items when
     * isItem is true, and then applies the alone-pack rule. With isChecked false, it clears this
     * package, re-enables everything, and reapplies the rules from the first package that still
     * has a selection. Example: alone pack A and normal packages B and C, with B and C checked;
     * unchecking B re-enables A, then re-running on C disables A again.
     */
    public void onPackageItemSelect(TransportArrayBean transportArrayBean, boolean isChecked, boolean isItem){//当包裹item被选中时的处理
        if(!ArrayUtil.hasData(mTransportBeanList)){
            return;
        }
        if(!isChecked){//未选中，一级checkBox显示未选中，恢复二级checkBox数据，三级就可以
            transportArrayBean.isCheck = false;
            if(ArrayUtil.hasData(transportArrayBean.getItems())){
                for(TransportBean temp3 : transportArrayBean.getItems()){
                    temp3.isCheck = false;
                }
            }

            // Restrictions left by earlier selections may no longer hold, so every package and
            // item is enabled again, except overdue items.
            for(TransportArrayBean temp1 : mTransportBeanList){
                temp1.isEnable = true;
                if(ArrayUtil.hasData(temp1.getItems())){
                    for(TransportBean temp2 : temp1.getItems()){
                        temp2.isEnable = !isOverdueInner10Days(temp2.itemStatus);
                    }
                }
            }

            //遍历一级，释放一级checkBox状态
            boolean isExsitSelected = false;
            for(TransportArrayBean temp1 : mTransportBeanList){
                //查询是否整个仓库中是否有被选中状态（整理合箱，单品-拼团）
                if(temp1.isCheck){
                    isExsitSelected = true;
                    break;
                }
                if(ArrayUtil.hasData(temp1.getItems())){
                    for(TransportBean temp2 : temp1.getItems()){
                        if(temp2.isCheck){
                            isExsitSelected = true;
                            break;
                        }
                    }
                }

                if(isExsitSelected){
                    break;
                }
            }

            if(isExsitSelected){//其他包裹item或单品有选中，再次执行该循环，已经被置为可选
                for(TransportArrayBean temp1 : mTransportBeanList){//对第一个有选中状态的包裹重新执行选中处理
                    boolean isSelected = temp1.isCheck;
                    if(!isSelected && ArrayUtil.hasData(temp1.getItems())){
                        for(TransportBean temp2 : temp1.getItems()){
                            if(temp2.isCheck){
                                isSelected = true;
                                break;
                            }
                        }
                    }

                    if(isSelected){
                        boolean isPackChecked = temp1.isCheck;
                        // This call takes the checked branch, so it does not recurse again. isItem
                        // false leaves that package's items alone. isCheck is restored afterwards
                        // because the call forces it to true even when only some items were
                        // checked.
                        onPackageItemSelect(temp1,true,false);
                        temp1.isCheck = isPackChecked;
                        break;
                    }
                }
            }
            return;
        }

        //三级被选中，二级根据状态来，根据二级点击的是否（整理合箱、单品-拼团） ，一级状态要改变
        transportArrayBean.isCheck = true;
        transportArrayBean.isEnable = true;

        // Overdue items are unchecked and disabled here, so selecting a package never pulls them
        // in.
        if(isItem){
            if(ArrayUtil.hasData(transportArrayBean.getItems())){
                for(TransportBean temp3 : transportArrayBean.getItems()){
                    if(isOverdueInner10Days(temp3.itemStatus)){
                        temp3.isCheck = false;
                        temp3.isEnable = false;
                    }else {
                        temp3.isCheck = true;
                    }
                }
            }
        }

        // An alone pack clears and disables every other package and all their items. A normal
        // package clears and disables only the alone packs, and leaves other normal packages and
        // all their items untouched.
        boolean isUnion = transportArrayBean.isAlonePack();
        for(TransportArrayBean temp : mTransportBeanList){
            if(temp == transportArrayBean){
                continue;
            }
            if(isUnion) {
                temp.isCheck = false;
                temp.isEnable = false;
                if (ArrayUtil.hasData(temp.getItems())) {
                    for (TransportBean temp3 : temp.getItems()) {
                        temp3.isCheck = false;
                        temp3.isEnable = false;
                    }
                }
            }else if(temp.isAlonePack()){
                temp.isCheck = false;
                temp.isEnable = false;
            }
        }
    }

    public int isAllChecked(){//查询选中状态：1全选，-1全未选，0部分选中
        // A null or empty list reports 0, not -1.
        if(!ArrayUtil.hasData(mTransportBeanList)){
            return 0;
        }

        boolean isAllAlonePack = true;//是否全部为整理合箱
        boolean isAllSelected = true;
        boolean isNoneSelected = true;
        for (TransportArrayBean temp1 : mTransportBeanList){
            // Alone packs never count. Packages with no items, or with only overdue items, are
            // skipped as well.
            if(temp1.isAlonePack()){
                continue;
            }
            isAllAlonePack = false;
            if(!ArrayUtil.hasData(temp1.getItems())){
                continue;
            }
            boolean hasAvailableItem = false;//是否存在未过期的商品
            for(TransportBean temp2 : temp1.getItems()){
                if(!isOverdueInner10Days(temp2.itemStatus)){
                    hasAvailableItem = true;
                    break;
                }
            }
            if(!hasAvailableItem){
                continue;
            }
            if(temp1.isCheck){
                isNoneSelected = false;
            }else {
                isAllSelected = false;
            }
            // For a merge-weight package only the package flag counts. For other packages each
            // available item counts too. Example: A is checked with its item checked and B is
            // unchecked, so the result is 0.
            if(!temp1.isMergeWeight()){
                for(TransportBean temp2 : temp1.getItems()){
                    if(isOverdueInner10Days(temp2.itemStatus)){
                        continue;
                    }
                    if(temp2.isCheck){
                        isNoneSelected = false;
                    }else {
                        isAllSelected = false;
                    }
                }
            }
        }
        // When every package is an alone pack the check flags are ignored. The result is 1 if any
        // package is enabled, otherwise -1, so it is -1 after checkAll(true) and 1 after
        // checkAll(false).
        if(isAllAlonePack){
            isAllSelected = false;
            isNoneSelected = true;
            for(TransportArrayBean temp : mTransportBeanList){
                if(temp.isEnable){
                    isAllSelected = true;
                    break;
                }
            }
        }

        // If no package was counted but not all packages are alone packs, both flags stay true and
        // the result is 1.
        if(isAllSelected){
            return 1;
        }else if(isNoneSelected){
            return -1;
        }

        return 0;
    }

    /**
     * Sets every normal package and its available items to isAllChecked and enables them. Alone
     * packs are left unchecked and are disabled by select-all, enabled by clear-all. A package
     * whose items are all overdue ends unchecked and disabled.
     */
    public void checkAll(boolean isAllChecked){
        if(!ArrayUtil.hasData(mTransportBeanList)){
            return;
        }
        for(TransportArrayBean temp1 : mTransportBeanList){
            if(temp1.isAlonePack()){
                temp1.isCheck = false;
                temp1.isEnable = !isAllChecked;//暂时隔离数据源,用于点击处理
                continue;
            }
            temp1.isCheck = isAllChecked;
            temp1.isEnable = true;
            if(ArrayUtil.hasData(temp1.getItems())){
                boolean isAllUnselecedItem = true;//全部不可选
                for(TransportBean temp2 : temp1.getItems()){

                    if(isOverdueInner10Days(temp2.itemStatus)){
                        temp2.isCheck = false;
                        temp2.isEnable = false;
                    }else {
                        temp2.isCheck = isAllChecked;
                        temp2.isEnable = true;
                        isAllUnselecedItem = false;
                    }
                }
                if(isAllUnselecedItem){
                    temp1.isCheck = false;
                    temp1.isEnable = false;
                }
            }
        }
    }

    /**
     * Applies one item tap, then sets the package from its available items. All checked selects
     * the whole package, none checked deselects it, and a mix keeps the item flags as they are. If
     * there are no available items, both tests pass and the package is selected.
     */
    public void onGoodsItemSelect(TransportArrayBean transportArrayBean, TransportBean bean, boolean isChecked){
        bean.isCheck = isChecked;

        boolean isAllItemChecked = true;//item内数据是否全部被选中
        boolean isAllItemUnchecked = true;
        if(ArrayUtil.hasData(transportArrayBean.getItems())){
            for(TransportBean temp2 : transportArrayBean.getItems()){
                if(isOverdueInner10Days(temp2.itemStatus)){
                    continue;
                }
                if(temp2.isCheck){
                    isAllItemUnchecked = false;
                }else {
                    isAllItemChecked = false;
                }
            }
        }
        if(isAllItemChecked){//item内数据全部被选中，二级checkBox选中状态
            onPackageItemSelect(transportArrayBean,true,true);
        }else if(isAllItemUnchecked){
            onPackageItemSelect(transportArrayBean,false,true);
        }else {//items部分选中
            // Unlike the count above, this scan also looks at overdue items.
            boolean hasUncheckedItem = false;
            if(ArrayUtil.hasData(transportArrayBean.getItems())){
                for(TransportBean temp2 : transportArrayBean.getItems()){
                    if(!temp2.isCheck){
                        hasUncheckedItem = true;
                        break;
                    }
                }
            }
            // onPackageItemSelect forces the package's isCheck and isEnable to true. Both are
            // therefore saved or computed first and written back after the alone-pack rule has
            // been applied to the other packages.
            boolean isEnable = transportArrayBean.isEnable;

            //仅当没有未选中的item时保留包裹的选中状态
            boolean isSelected = false;
            if(!hasUncheckedItem){
                isSelected = transportArrayBean.isCheck;
            }

            onPackageItemSelect(transportArrayBean,true,false);

            transportArrayBean.isEnable = isEnable;
            transportArrayBean.isCheck = isSelected;
        }
    }

    /**
     * Builds one bean per entry of warehouseList, which must be non-null whenever the response is
     * non-null. Orders and after-sale records with no items, or whose first item matches no
     * warehouse, end up in no bean. Example: with warehouses 3 and 5, an order whose items sit in
     * 5 and then 3 goes under 5 only.
     */
    public static List<WarehouseBean> transfer(ParcelListBean parcelListBean, int pageNo){
        if(parcelListBean == null){
            return null;
        }

        List<WarehouseBean> wareHouseParseBeanList = new ArrayList<>();
        for(WareHouseListBean bean1 : parcelListBean.warehouseList){
            WarehouseBean parseBean = new WarehouseBean();
            parseBean.name = bean1.getName();
            parseBean.id = bean1.getId();
            parseBean.itemTotal = bean1.itemTotal;
            parseBean.warehouseId = bean1.warehouseId;
            parseBean.count = bean1.itemCount;//获取数量
            parseBean.currentPage = pageNo;
            // Every warehouse built here shares this same object.
            parseBean.mYearActivityInfo = parcelListBean.yearActivityInfo;

            parseBean.mTransportBeanList = new ArrayList<>();
            if(ArrayUtil.hasData(parcelListBean.orderList)){
                for(TransportArrayBean orderBean : parcelListBean.orderList){
                    if(ArrayUtil.hasData(orderBean.getItems())){
                        // Only the first item decides which warehouse the whole order belongs to,
                        // and the match is made on getId().
                        if(orderBean.getItems().get(0).warehouseId == bean1.getId()){
                            parseBean.mTransportBeanList.add(orderBean);
                        }
                    }
                }
            }

            parseBean.mSaleAfterBeanList = new ArrayList<>();
            if(ArrayUtil.hasData(parcelListBean.saleAfterList)){
                for( TransportSaleAfterBean saleAfterBean : parcelListBean.saleAfterList){
                    if(ArrayUtil.hasData(saleAfterBean.getItems())){
                        if(saleAfterBean.getItems().get(0).warehouseId == bean1.getId()){
                            parseBean.mSaleAfterBeanList.add(saleAfterBean);
                        }
                    }
                }
            }

            wareHouseParseBeanList.add(parseBean);
        }

        return wareHouseParseBeanList;
    }



    /**
     * True only for status 22. Selection code leaves such items out of its counts and disables
     * them.
     */
    public static boolean isOverdueInner10Days(int status){
        if(status == 22){
            return true;
        }else {
            return false;
        }
    }
}
