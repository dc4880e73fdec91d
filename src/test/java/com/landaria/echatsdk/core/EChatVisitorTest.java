package com.landaria.echatsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landaria.echatsdk.cp.CCContentProvider;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Chat SDK job 107: the host app logs its user in and out (which closes the user's chats) and updates the metadata. */
public class EChatVisitorTest extends AppTest {

    private final List<String> results = new ArrayList<>();
    private final ICore.StatusCallback callback = (ok, msg) -> results.add(ok + " " + msg);

    private EChatCore setUpSdk() throws Exception {
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setHost(backend.chat().url);
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        return core;
    }

    /** The last request to that path. */
    private static String body(String path) {
        List<backend.StandInBackend.Request> sent = backend.requestsTo(path);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1).toString();
    }

    @Test
    public void theUserLogsInUpdatesMetadataAndLogsOut() throws Exception {
        EChatCore core = setUpSdk();
        for (String path : new String[]{"chatapi/sdkLogin/1.0", "chatapi/upvmd", "chatapi/sdkLogout/1.0", "chatapi/sdkcmsc"}) {
            backend.putFull(path, "{\"successful\":1}");
        }
        core.setPushInfo("push-1");
        core.userLogin("u1", "meta-1", callback);
        idleFor(1000);
        core.isLogin("u1", callback);
        core.updateMetaData("u1", "meta-2", callback);
        idleFor(1000);
        core.userLogout("u1", callback);
        idleFor(1000);
        core.isLogin("u1", callback);

        assertTrue(body("chatapi/sdkLogin/1.0"), body("chatapi/sdkLogin/1.0").contains("metaData=meta-1"));
        assertTrue(body("chatapi/upvmd"), body("chatapi/upvmd").contains("metaData=meta-2"));
        assertTrue(body("chatapi/sdkLogout/1.0"), body("chatapi/sdkLogout/1.0").contains("metaData=meta-2"));
        // logging out closes the user's chats
        assertTrue(body("chatapi/sdkcmsc"), body("chatapi/sdkcmsc").contains("metaData=meta-2"));
        assertEquals("[true remote bind successfully, true , true update metadata succussful, "
                + "true clear user info successful, false ]", results.toString());
    }

    @Test
    public void anotherUsersMetadataAndAnEmptyLoginAreRefused() throws Exception {
        EChatCore core = setUpSdk();
        core.userLogin("u1", "", callback);
        core.updateMetaData("u2", "meta-2", callback);
        idleFor(500);

        assertEquals("[false Request parameter cannot be empty, false The uid is inconsistent with the current]",
                results.toString());
        assertTrue(backend.requestsTo("chatapi/upvmd").isEmpty());
    }
}
