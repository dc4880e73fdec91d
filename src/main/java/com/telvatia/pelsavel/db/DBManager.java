/*
 * Wraps one writable connection, opened in the constructor and held until closeDB, for the cart,
 * search history and user tables created by DBHelper. A cart row is identified by its ProductId
 * and SkuID pair: addGoods looks the pair up through queryShoppingCart, then either inserts a row
 * or adds to the stored Count through updateGoods. Search history is trimmed and de-duplicated on
 * insert and read newest first. The user table is read as a single profile, and columns missing
 * from it get default values.
 */
package com.telvatia.pelsavel.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.mine.personal.bean.UserInfoBean;
import com.telvatia.pelsavel.shoppingcart.bean.GoodBean;

import java.util.ArrayList;

public class DBManager {
    /**
     * Opened once in the constructor and used by every method, so closeDB must come after all
     * other calls.
     */
    private SQLiteDatabase db;
    private DBHelper helper;

    public DBManager(Context context) {
        helper = new DBHelper(context);
        db = helper.getWritableDatabase();
    }

    public void addGoods(GoodBean goodBean) {
        // The lookup runs before the transaction starts. A match means the pair is already in the
        // cart, so its Count is raised instead of adding a second row.
        GoodBean goodInCart = queryShoppingCart(goodBean.getProductId(), goodBean.getSkuID());
        if (goodInCart == null) {
            db.beginTransaction(); //开始事务
            try {
                ContentValues values = new ContentValues();
                values.put("SkuID", goodBean.getSkuID());
                values.put("Count", goodBean.getCount());
                values.put("Price", goodBean.getPrice());
                values.put("Name", goodBean.getName());
                values.put("Quantity", goodBean.getQuantity());
                values.put("Properties", goodBean.getProperties());
                values.put("ProductId", goodBean.getProductId());
                values.put("Picture", goodBean.getPicture());
                values.put("Status", goodBean.getStatus());
                db.insert("ShoppingCart", null, values);
                db.setTransactionSuccessful();    //设置事务处理成功，不设置会自动回滚不提交
                LogUtils.i("---------------------------------------------------------------------------");
            } finally {
                db.endTransaction();    //处理完成
            }
        } else {
            // Adds the incoming count to the stored one: 2 already in the cart plus 3 added writes
            // 5.
            updateGoods(goodInCart, goodBean);
        }
    }

    public void addSearch(String strSearch) {

        db.beginTransaction(); //开始事务
        try {
            // The keyword is trimmed before both the duplicate check and the insert, so " shoes"
            // and "shoes" count as the same entry.
            Cursor cursor = db.query("SearchHistory", null, "keyword=?", new String[]{strSearch.trim()}, null, null, null);
            Cursor cursor1 = db.query("SearchHistory", null, null, null, null, null, null);
            // The size check uses the count from before this call's insert. With 16 rows, the five
            // lowest _id values are deleted, leaving 11, and a new keyword then brings the total
            // to 12.
            if (cursor1.getCount() > 15) {
                db.execSQL("DELETE FROM SearchHistory WHERE _id IN(SELECT _id FROM SearchHistory ORDER BY _id ASC LIMIT 5); ");
            }
            // An existing keyword is not inserted again, so it keeps its old _id and its old place
            // in the newest-first order of queryAllSearch.
            if (cursor.getCount() == 0) {
                ContentValues values = new ContentValues();
                values.put("keyword", strSearch.trim());
                db.insert("SearchHistory", null, values);
            }
            cursor.close();
            cursor1.close();
            db.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
        } finally {
            db.endTransaction();    //处理完成
        }
    }

    public void addUser(UserInfoBean userInfoBean) {
        db.beginTransaction(); //开始事务
        try {
            // Positional insert: the values must follow the column order of the UserInfo CREATE
            // statement, and null lets SQLite assign _id. Earlier rows are not removed here;
            // deleteOldUser clears them.
            db.execSQL("INSERT INTO UserInfo VALUES(null, ?, ?, ?, ?, ?, ?, ?)", new Object[]{userInfoBean.getUser_Name(),
                    userInfoBean.getAvatar(), userInfoBean.getReality_Money(),
                    userInfoBean.getPoint(), userInfoBean.getCouponsNum(), userInfoBean.getCouponsMoney(), userInfoBean.getIsValid()});
            db.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
        } finally {
            db.endTransaction();    //处理完成
        }
    }

    public void closeDB() {
        if (db != null) {
            db.close();
        }
    }

    /**
     * 删除所有购物车信息
     */
    public void deleteAllGoods() {
        db.delete("ShoppingCart", null, null);
    }

    /**
     * 清除搜索记录
     */
    public void deleteAllSearch() {
        db.delete("SearchHistory", null, null);
    }

    public void deleteGoods(GoodBean goodBean) {
        // Removes every row for the ProductId and SkuID pair, the same key that addGoods uses when
        // merging.
        db.delete("ShoppingCart", "ProductId = ? and SkuID = ?", new String[]{goodBean.getProductId(), goodBean.getSkuID()});
    }

    public void deleteOldUser() {
        db.delete("UserInfo", null, null);
    }

    /**
     * Returns the total quantity, not the number of rows: rows with Count 2 and 3 give 5. Count is
     * read as a string and parsed, so a null or non-numeric value makes Integer.valueOf throw.
     */
    public int queryAllGoodsCount() {
        Cursor cursor = queryAllGoodsCursor();
        int count = 0;
        while (cursor.moveToNext()) {
            String strCount = cursor.getString(cursor.getColumnIndex("Count"));
            count += Integer.valueOf(strCount);
        }
        cursor.close();
        return count;
    }

    public Cursor queryAllGoodsCursor() {
        // The caller owns the returned cursor and must close it, as queryAllGoodsCount and
        // queryShoppingCart() do.
        return db.rawQuery("SELECT * FROM ShoppingCart", null);
    }

    public ArrayList<String> queryAllSearch() {
        ArrayList<String> searchList = new ArrayList<String>();
        db.beginTransaction(); //开始事务
        try {
            // Returns at most 10 keywords, newest first by _id, even when the table holds more.
            Cursor cursor = db.rawQuery("SELECT * FROM SearchHistory " +
                    "ORDER BY _id DESC limit 10", null);
            while (cursor.moveToNext()) {
                String search = cursor.getString(cursor.getColumnIndex("keyword"));
                searchList.add(search);
            }
            cursor.close();
            db.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
        } finally {
            db.endTransaction();    //处理完成
        }
        return searchList;
    }

    public GoodBean queryShoppingCart(String productId, String skuId) {
        // Returns the first matching row as a bean, or null when the pair is not in the cart;
        // addGoods relies on that null to choose between insert and update.
        Cursor cursor = db.rawQuery("SELECT * FROM ShoppingCart WHERE ProductId=? AND SkuID=?", new String[]{productId, skuId});
        GoodBean goodBean = null;
        if (cursor.moveToNext()) {
            goodBean = new GoodBean();
            String SkuID = cursor.getString(cursor.getColumnIndex("SkuID"));
            int Count = cursor.getInt(cursor.getColumnIndex("Count"));
            String Price = cursor.getString(cursor.getColumnIndex("Price"));
            String Name = cursor.getString(cursor.getColumnIndex("Name"));
            int Quantity = cursor.getInt(cursor.getColumnIndex("Quantity"));
            String Properties = cursor.getString(cursor.getColumnIndex("Properties"));
            String ProductId = cursor.getString(cursor.getColumnIndex("ProductId"));
            String Picture = cursor.getString(cursor.getColumnIndex("Picture"));
            int Status = cursor.getInt(cursor.getColumnIndex("Status"));
            goodBean.setSkuID(SkuID);
            goodBean.setCount(Count);
            goodBean.setPrice(Price);
            goodBean.setName(Name);
            goodBean.setQuantity(Quantity);
            goodBean.setProperties(Properties);
            goodBean.setProductId(ProductId);
            goodBean.setPicture(Picture);
            goodBean.setStatus(Status);
        }
        cursor.close();
        return goodBean;
    }

    /**
     * Builds one bean per cart row in table order; an empty cart gives an empty list, never null.
     */
    public ArrayList<GoodBean> queryShoppingCart() {
        ArrayList<GoodBean> goodBeans = new ArrayList<GoodBean>();
        Cursor cursor = queryAllGoodsCursor();
        while (cursor.moveToNext()) {
            GoodBean goodBean = new GoodBean();
            String SkuID = cursor.getString(cursor.getColumnIndex("SkuID"));
            int Count = cursor.getInt(cursor.getColumnIndex("Count"));
            String Price = cursor.getString(cursor.getColumnIndex("Price"));
            String Name = cursor.getString(cursor.getColumnIndex("Name"));
            int Quantity = cursor.getInt(cursor.getColumnIndex("Quantity"));
            String Properties = cursor.getString(cursor.getColumnIndex("Properties"));
            String ProductId = cursor.getString(cursor.getColumnIndex("ProductId"));
            String Picture = cursor.getString(cursor.getColumnIndex("Picture"));
            int Status = cursor.getInt(cursor.getColumnIndex("Status"));
            goodBean.setSkuID(SkuID);
            goodBean.setCount(Count);
            goodBean.setPrice(Price);
            goodBean.setName(Name);
            goodBean.setQuantity(Quantity);
            goodBean.setProperties(Properties);
            goodBean.setProductId(ProductId);
            goodBean.setPicture(Picture);
            goodBean.setStatus(Status);
            goodBeans.add(goodBean);
        }
        cursor.close();
        return goodBeans;
    }

    public UserInfoBean queryUser() {
        UserInfoBean bean = null;
        // Every row is read, but each pass replaces bean, so the last row wins; with no rows the
        // method returns null.
        Cursor cursor = db.rawQuery("SELECT * FROM UserInfo", null);
        while (cursor.moveToNext()) {
            String User_Name = cursor.getString(cursor.getColumnIndex("User_Name"));
            String Avatar = cursor.getString(cursor.getColumnIndex("Avatar"));
            String Reality_Money = cursor.getString(cursor.getColumnIndex("Reality_Money"));
            int Point = cursor.getInt(cursor.getColumnIndex("Point"));
            int CouponsNum = cursor.getInt(cursor.getColumnIndex("CouponsNum"));

            // Defaults used when the column is absent from the table: an empty string for
            // CouponsMoney and 1 for IsValid.
            String CouponsMoney = "";
            int CouponsMoneyIndex = cursor.getColumnIndex("CouponsMoney");
            if (CouponsMoneyIndex != -1) {
                CouponsMoney = cursor.getString(CouponsMoneyIndex);
            }
            int IsValid = 1;
            int IsValidonsNumIndex = cursor.getColumnIndex("IsValid");
            if (IsValidonsNumIndex != -1) {
                IsValid = cursor.getInt(IsValidonsNumIndex);
            }
            bean = new UserInfoBean(User_Name, Avatar, Reality_Money, Point, CouponsNum, CouponsMoney, IsValid);
        }
        cursor.close();
        return bean;
    }

    public void updateGoods(GoodBean goodBean) {
        ContentValues values = new ContentValues();
        values.put("Count", goodBean.getCount());
        // Overwrites Count with the bean's value and matches on SkuID alone, so every row with
        // that SkuID changes, whatever its ProductId.
        db.update("ShoppingCart", values, "SkuID = ?", new String[]{goodBean.getSkuID()});
    }

    public void updateGoods(GoodBean goodInCart, GoodBean goodBean) {
        ContentValues values = new ContentValues();
        // Unlike the one-argument overload, this adds the two counts and matches the full
        // ProductId and SkuID pair. The key comes from goodBean and the base count from
        // goodInCart.
        values.put("Count", goodInCart.getCount() + goodBean.getCount());
        db.update("ShoppingCart", values, "ProductId = ? and SkuID = ?", new String[]{goodBean.getProductId(), goodBean.getSkuID()});
    }
}
