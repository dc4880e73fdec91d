/*
 * Checks how URLManager forms its base urls. With nothing set, each base comes from the hosts of
 * the environment that Config.URL_TYPE selects. Once a server host is set, every base becomes that
 * host plus a fixed path, and a stored preference wins over a system property under the same key.
 * Config.URL_TYPE, the preference and the property are all process-wide, so setUp and tearDown
 * reset all three around each test.
 */
package com.telvatia.pelsavel.base;

import static org.junit.Assert.assertEquals;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 基础地址：默认按环境取域名，设置了服务器地址时全部指向它
 */
@RunWith(RobolectricTestRunner.class)
public class URLManagerTest {

    /**
     * Keeps the property value that was there before the test, so a value set outside this class
     * survives it.
     */
    private String savedProperty;

    @Before
    public void setUp() {
        Config.URL_TYPE = Config.URLTYPE.PRODUCT;
        savedProperty = System.getProperty(URLManager.KEY_API_SERVER_HOST);
        // The property is cleared and the preference removed, since either one alone would
        // redirect every base and break productHostsWhenNothingIsSet.
        System.clearProperty(URLManager.KEY_API_SERVER_HOST);
        CommonPrefer.getInstance().remove(URLManager.KEY_API_SERVER_HOST);
    }

    @After
    public void tearDown() {
        // Reset because environmentPicksItsHosts leaves the type at PRE.
        Config.URL_TYPE = Config.URLTYPE.PRODUCT;
        CommonPrefer.getInstance().remove(URLManager.KEY_API_SERVER_HOST);
        // When no property existed before, none is put back; systemPropertyIsTheFallback clears
        // its own at the end.
        if (savedProperty != null) {
            System.setProperty(URLManager.KEY_API_SERVER_HOST, savedProperty);
        }
    }

    @Test
    public void productHostsWhenNothingIsSet() {
        assertEquals("https://api.shop.example/api/", URLManager.REQUEST_URL());
        assertEquals("https://api.shop.example/", URLManager.REQUEST_URL_NEW_FRAME());
        assertEquals("https://front.shop.example/", URLManager.REQUET_URL_FRONT());
        assertEquals("https://login.shop.example/", URLManager.REQUET_URL_LOGIN());
        assertEquals("https://m.shop.example/", URLManager.getMUrl());
        assertEquals("prod", URLManager.getEnvirmentShort());
    }

    @Test
    public void environmentPicksItsHosts() {
        Config.URL_TYPE = Config.URLTYPE.TEST;
        assertEquals("http://front.sandbox.example/", URLManager.REQUET_URL_FRONT());
        assertEquals("test", URLManager.getEnvirmentShort());
        Config.URL_TYPE = Config.URLTYPE.PRE;
        assertEquals("http://api.staging.example/", URLManager.REQUEST_URL_NEW_FRAME());
        assertEquals("pre", URLManager.getEnvirmentShort());
    }

    @Test
    public void settingPointsEveryBaseAtTheServer() {
        CommonPrefer.getInstance().setString(URLManager.KEY_API_SERVER_HOST, "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/api/api/", URLManager.REQUEST_URL());
        // REQUEST_URL and REQUEST_URL_2 share the api/ prefix and differ only in the last segment;
        // the bbs base below keeps api/ under bbs/.
        assertEquals("http://127.0.0.1:8080/api/api2/", URLManager.REQUEST_URL_2());
        assertEquals("http://127.0.0.1:8080/bbs/api/", URLManager.REQUEST_URL_BBS());
        assertEquals("http://127.0.0.1:8080/api/", URLManager.REQUEST_URL_NEW_FRAME());
        assertEquals("http://127.0.0.1:8080/front/", URLManager.REQUET_URL_FRONT());
        assertEquals("http://127.0.0.1:8080/login/", URLManager.REQUET_URL_LOGIN());
        assertEquals("http://127.0.0.1:8080/img/", URLManager.Image_URI());
        assertEquals("http://127.0.0.1:8080/m/", URLManager.getMUrl());
        assertEquals("http://127.0.0.1:8080/app/", URLManager.getAppUrl());
    }

    @Test
    public void systemPropertyIsTheFallback() {
        System.setProperty(URLManager.KEY_API_SERVER_HOST, "http://127.0.0.1:9000/");
        assertEquals("http://127.0.0.1:9000/front/", URLManager.REQUET_URL_FRONT());
        // Stored after the property is set, the preference takes over: 9001 replaces 9000.
        CommonPrefer.getInstance().setString(URLManager.KEY_API_SERVER_HOST, "http://127.0.0.1:9001/");
        assertEquals("http://127.0.0.1:9001/front/", URLManager.REQUET_URL_FRONT());
        System.clearProperty(URLManager.KEY_API_SERVER_HOST);
    }
}
