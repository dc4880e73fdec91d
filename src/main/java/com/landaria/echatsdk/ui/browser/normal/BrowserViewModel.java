/*
 * Holds the browser's JS parameter, company id and current URL as LiveData that survive
 * configuration changes. Both browser activities fill it from their launch extras.
 */
package com.landaria.echatsdk.ui.browser.normal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BrowserViewModel extends ViewModel {

    //jsParams
    public MutableLiveData<Integer> jsParams = new MutableLiveData<>();

    // compnayId
    public MutableLiveData<Long> companyId = new MutableLiveData<>();

    // 现在的Url
    public MutableLiveData<String> url = new MutableLiveData<>();


}
