/*
 * Holds only the OpenOtherPageWays choices that AgentWeb.setOpenOtherPageWays stores.
 */
package com.landaria.echatsdk.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK, DISALLOW;
    }
}
