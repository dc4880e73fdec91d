/*
 * Implements the empty VisitorDao; the database passed to the constructor is not kept.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class WgetDao_Impl implements VisitorDao {
    public WgetDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }
}
