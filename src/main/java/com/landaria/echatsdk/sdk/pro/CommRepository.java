package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import java.util.ArrayList;
import java.util.List;

public class CommRepository {
    private static CommRepository instance;

    public void updateForwardStatus(int i, ArrayList<Long> echatIds) {
    }

    public static synchronized CommRepository getInstance(CommDaoHolder commDaoHolder) {
        if (instance == null) {
            instance = new CommRepository();
        }
        return instance;
    }

    public LiveData<List<ConfigMessage>> observeUnforwardedConfigs(String visitorId, Object companyId) {
        return null;
    }
}
