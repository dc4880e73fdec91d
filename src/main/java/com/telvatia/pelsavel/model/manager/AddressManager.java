/*
 * Opens the address screens for a result, always passing the caller's request code to
 * startActivityForResult so the answer returns to the caller's onActivityResult. jumpToGetAddress
 * opens the selection screen when it is given a list, and otherwise falls back to gotoAddAddress.
 * editAddress opens the same new-address screen as gotoAddAddress, but marked "edit" instead of
 * "add".
 */
package com.telvatia.pelsavel.model.manager;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.mine.transport.activity.NewAddressActivity;
import com.telvatia.pelsavel.mine.transport.activity.SelectAddressActivity;

import java.util.ArrayList;

public class AddressManager {

    public static void jumpToGetAddress(Activity activity, int requestCode, ArrayList<AddressBean> sAddressArrayList, AddressBean bean) {
        if (sAddressArrayList != null) {
            // The list is handed over through the static TempManager field, not the intent, so the
            // selection screen has to read it from there. An empty list still takes this branch;
            // only null goes to the add screen.
            TempManager.sAddressArrayList = sAddressArrayList;
            Intent intent = new Intent(activity, SelectAddressActivity.class);
            intent.putExtra("intoType", "packageSendInfo");
            if (bean != null) {
                // The selected-address id extra is left out when no current bean is given.
                intent.putExtra("select_address_id", bean.getAddressId());
            }
            activity.startActivityForResult(intent, requestCode);
        } else {
            gotoAddAddress(activity, requestCode);
        }
    }

    public static void gotoAddAddress(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, NewAddressActivity.class);
        intent.putExtra("from", "add");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The address arrives already as a String and is forwarded unchanged, together with the list
     * position, as extras for the edit screen to read.
     */
    public static void editAddress(Activity activity, int requestCode, int position, String addressBean) {
        Intent intent = new Intent(activity, NewAddressActivity.class);
        intent.putExtra("from", "edit");
        intent.putExtra("position", position);
        intent.putExtra("addressBean", addressBean);
        activity.startActivityForResult(intent, requestCode);
    }

}
