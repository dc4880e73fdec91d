package com.landaria.echatsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landaria.echatsdk.cp.CCContentProvider;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Chat SDK: the SDK's configuration is checked with its server, which sets the company. */
public class EChatCoreTest extends AppTest {

    @Test
    public void theConfigCheckSendsTheAppKeysAndTakesTheServersCompany() throws Exception {
        backend.putFull("chatapi/sdkValidate",
                "{\"successful\":1,\"result\":{\"companyId\":9,\"companyVersionType\":2,\"sdkHtmlUrl\":\"\"}}");
        // as the system does at start-up: the SDK's provider sets it up
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 7L);
        core.verifySdkConfig();
        waitFor(40, 100, () -> !backend.requestsTo("chatapi/sdkValidate").isEmpty());
        // the answer is taken in the background, after the SDK's own log broadcasts
        waitFor(30, 100, () -> core.getPlatformCompanyId() == 9L);

        String body = backend.requestsTo("chatapi/sdkValidate").get(0).body;
        assertTrue(body, body.contains("appId=app-1") && body.contains("appSecret=secret-1"));
        assertEquals(9L, (long) core.getPlatformCompanyId());
    }
}
