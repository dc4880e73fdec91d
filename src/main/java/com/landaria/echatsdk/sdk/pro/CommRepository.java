package com.landaria.echatsdk.sdk.pro;

import java.util.ArrayList;

public class CommRepository {
    public void updateForwardStatus(int i, ArrayList<Long> echatIds) {
    }

    public static CommRepository getInstance(CommDaoHolder commDaoHolder) {
        return null;
    }
}
