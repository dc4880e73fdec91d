package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import java.util.ArrayList;
import java.util.List;

public class CommRepository {
    public void updateForwardStatus(int i, ArrayList<Long> echatIds) {
    }

    public static CommRepository getInstance(CommDaoHolder commDaoHolder) {
        return null;
    }

    public LiveData<List<ConfigMessage>> observeUnforwardedConfigs(String visitorId, Object companyId) {
        return null;
    }
}
