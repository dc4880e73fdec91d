/*
 * Static calls for the user's address book and for translating a list of texts. The list fetch is
 * a GET with no parameters. Edit, delete and set-default post plain string maps through
 * HttpUtil.post. Translate posts a JSON string built by a request bean. No state is shared between
 * calls.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.address.AddAddressResult;
import com.telvatia.pelsavel.http.bean.address.TranslationReqBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.callback.BaseHttpResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressApi {
    public static void getAddressList(HttpBaseResponseCallback<ArrayList<AddressBean>> callback, Object TAG) {
        HttpUtil.get(UrlProvider.getAddressListUrl(), null, callback, TAG);
    }

    /**
     * Every argument goes into the map even when null, so the caller must pass the full current
     * address and not just the changed fields; isDefault is sent under the key "default".
     */
    public static void editAddress(String addressId,String city,String countryId,String stateId,String addressState,
                                   String fullAddress,String zipCode,String isDefault,String consignee,
                                   String addressLastName,String contact,String email,
                                   HttpBaseResponseCallback<AddAddressResult> callback, Object TAG){
        Map<String, String> params = new HashMap<>();
        params.put("addressId",addressId);
        params.put("city",city);
        params.put("countryId",countryId);
        // addressFrom is fixed to "0" on every edit and cannot be set by the caller.
        params.put("addressFrom","0");
        params.put("stateId",stateId);
        params.put("addressState",addressState);
        params.put("fullAddress",fullAddress);
        params.put("zipCode",zipCode);
        params.put("default",isDefault);
        // The method takes no label argument, so label is always sent as an empty string.
        params.put("label","");
        params.put("consignee",consignee);
        params.put("addressLastName",addressLastName);
        params.put("contact",contact);
        params.put("email",email);
        HttpUtil.post(UrlProvider.getEditAddressUrl(),params,callback,TAG);
    }

    public static void deleteAddress(String addressId, HttpBaseResponseCallback<String> callback, Object TAG){
        Map<String, String> params = new HashMap<>();
        params.put("addressId",addressId);
        HttpUtil.post(UrlProvider.getDeleteAddressUrl(),params,callback,TAG);
    }

    public static void setDefaultAddress(String addressId, HttpBaseResponseCallback<String> callback, Object TAG){
        Map<String, String> params = new HashMap<>();
        params.put("addressId",addressId);
        HttpUtil.post(UrlProvider.getSetDefaultAddressUrl(),params,callback,TAG);
    }

    /**
     * When ArrayUtil.hasData reports no data, the method returns without sending anything or
     * invoking the callback. A caller that waits on the callback for an empty list gets no answer.
     */
    public static void translate(String from, String to, List<String> list, HttpCallback<BaseHttpResponse<String>> callback, Object TAG){
        if(!ArrayUtil.hasData(list)){
            return;
        }
        TranslationReqBean translationReqBean = new TranslationReqBean(from, to, list);
        // The request body is whatever TranslationReqBean.toString returns, so the wire format is
        // set by that bean, not here.
        HttpUtil.postWithJsonString(UrlProvider.translate(), translationReqBean.toString(), callback, TAG);
    }
}
