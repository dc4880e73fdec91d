/*
 * Keeps one process-wide group of Flutter engines, starts engines on named routes and pushes app
 * state to the engines it started. Creating an engine seeds Dart with a JSON snapshot of language,
 * currency, environment, login and version data, caches the engine under an id and records a
 * DartMessagerApi for it. The update methods later walk that list and send partial JSON maps so
 * Dart can refresh the same context. The home engine is created inside the constructor, so it
 * exists as soon as getInstance is first called.
 */
package com.telvatia.pelsavel.flutter;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.flutter.api.Pigeon;
import com.telvatia.pelsavel.http.util.LoginBuilderUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.LoginUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//Flutter交互桥梁入口代码
public class FlutterInteractive {
    public static final String HOME_ROUTER = "/home";
    public static final String TRANSFER_ROUTER = "/transfer";
    public static final String PERSONAL_ROUTER = "/personal";
    public static final String CART_ROUTER = "/cart";
    public static final String SUPPLY_SETTING_ROUTER = "/supplySetting";

    /**
     * Keys for FlutterEngineCache; only the home id is used in this class, and the others are for
     * callers of createEngine.
     */
    public static final String HOME_ENGINE_ID = "1";
    public static final String TRANSFER_ENGINE_ID = "2";
    public static final String PERSONAL_ENGINE_ID = "3";
    public static final String CART_ENGINE_ID = "4";

    private FlutterEngineGroup flutterEngineGroup;
    /**
     * Only createEngine adds to this list, and every broadcast method iterates it, so an engine
     * receives updates only if it was created through createEngine.
     */
    private List<Pigeon.DartMessagerApi> dartMessagerApiList = new ArrayList<>();

    private FlutterInteractive() {
        flutterEngineGroup = new FlutterEngineGroup(BaseApplication.getInstance());
        createEngine(HOME_ROUTER, HOME_ENGINE_ID, null);
    }

    /**
     * The holder class is initialised on first access, which the JVM does once under its
     * class-initialisation lock, so concurrent first calls share one instance and one home engine.
     */
    public static FlutterInteractive getInstance() {
        return Singleton.FLUTTER_INTERACTIVE_INSTANCE;
    }

    private static class Singleton {
        public static final FlutterInteractive FLUTTER_INTERACTIVE_INSTANCE = new FlutterInteractive();
    }

    public FlutterEngineGroup getFlutterEngineGrop() {
        return flutterEngineGroup;
    }

    public List<Pigeon.DartMessagerApi> getDartMessagerApiList() {
        return dartMessagerApiList;
    }

    public Pigeon.DartMessagerApi createEngine(String router, String engineId, Map<String, String> param) {
        // An id already in the cache makes this call a no-op that returns null, so callers must
        // handle null and cannot get a second DartMessagerApi for the same id.
        if (FlutterEngineCache.getInstance().get(engineId) != null) {
            return null;
        }
        FlutterEngineGroup.Options option = new FlutterEngineGroup.Options(BaseApplication.getInstance());
        option.setInitialRoute(router);
        List<String> list = new ArrayList<>();
        Map<String, String> data = new HashMap<>();
        data.put("language", LanguageManager.getCurrentLanguage());
        data.put("currency", CurrencyUtils.getCurrentCurrency(BaseApplication.getInstance()).code);
        data.put("environment", URLManager.getEnvirmentShort());
        data.put("userId", LoginUtils.getUserID(BaseApplication.getInstance()));
        data.put("token", LoginUtils.getAccessToken(BaseApplication.getInstance()));
        data.put("appVersion", LoginBuilderUtil.getVersionName());
        data.put("module", "pridalix");
        // Applied after the defaults, so a caller key such as language replaces the default value
        // instead of adding a second entry.
        if (param != null) {
            data.putAll(param);
        }
        // Dart receives a one-element argument list whose only entry is the whole map as a JSON
        // object string.
        list.add(JSONArray.toJSONString(data));
        option.setDartEntrypointArgs(list);
        FlutterEngine flutterEngine = flutterEngineGroup.createAndRunEngine(option);
        FlutterEngineCache.getInstance().put(engineId, flutterEngine);
        // Each engine gets its own outgoing Dart API and its own native handler registered on the
        // same executor.
        Pigeon.DartMessagerApi dartMessagerApi = new Pigeon.DartMessagerApi(flutterEngine.getDartExecutor());
        dartMessagerApiList.add(dartMessagerApi);
        Pigeon.NativeMessagerApi.setUp(flutterEngine.getDartExecutor(), new BaseNativeMessagerApi());
        return dartMessagerApi;
    }

    /**
     * Sends three separate messages to each engine in this order: language with currency, then
     * environment, then login data.
     */
    public void setFlutterAllConfig() {
        setFlutterLang();
        setFlutterEnvironment();
        setFlutterLoginState();
    }

    public void setFlutterLang() {
        Map<String, String> map = new HashMap<>();
        map.put("language", LanguageManager.getCurrentLanguage());
        // Reads the code through getCurrentCode here, while createEngine reads
        // getCurrentCurrency(...).code.
        map.put("currency", CurrencyUtils.getCurrentCode());
        for (Pigeon.DartMessagerApi card : dartMessagerApiList) {
            // Replies are ignored, so a failed update on one engine neither stops the loop nor is
            // reported.
            card.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean result) {

                }

                @Override
                public void error(Throwable error) {

                }
            });
        }
    }

    public void setFlutterCurrency() {
        String currency = CurrencyUtils.getCurrentCode();
        Map<String, String> map = new HashMap<>();
        map.put("currency", currency);
        for (Pigeon.DartMessagerApi card : dartMessagerApiList) {
            card.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean result) {

                }

                @Override
                public void error(Throwable error) {

                }
            });
        }
    }

    public void setFlutterEnvironment() {
        Map<String, String> map = new HashMap<>();
        map.put("environment", URLManager.getEnvirmentShort());
        for (Pigeon.DartMessagerApi card : dartMessagerApiList) {
            card.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean result) {

                }

                @Override
                public void error(Throwable error) {

                }
            });
        }
    }

    public void setFlutterLoginState() {
        for (Pigeon.DartMessagerApi card : dartMessagerApiList) {
            // The map is rebuilt for each engine, so each message carries the login values read
            // just before it is sent.
            Map<String, String> map = new HashMap<>();
            map.put("userId", LoginUtils.getUserID(BaseApplication.getContext()));
            map.put("token", LoginUtils.getAccessToken(BaseApplication.getContext()));
            map.put("userName", LoginUtils.getUserName(BaseApplication.getContext()));
            map.put("appVersion", LoginBuilderUtil.getVersionName());
            card.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean result) {

                }

                @Override
                public void error(Throwable error) {

                }
            });
        }
    }

    public void updateUserSignStatus(){
        for (Pigeon.DartMessagerApi card : dartMessagerApiList) {
            // Sends only userId and token, a subset of setFlutterLoginState without userName or
            // appVersion.
            Map<String, String> map = new HashMap<>();
            map.put("userId", LoginUtils.getUserID(BaseApplication.getContext()));
            map.put("token", LoginUtils.getAccessToken(BaseApplication.getContext()));
            card.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean result) {

                }

                @Override
                public void error(Throwable e) {

                }
            });
        }
    }

    //转运支付成功
    public void updateExchangeJsonStringMessage2FlutterModule() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> transferMap = new HashMap<>();
        map.put("name", "paySuccessEvent");
        map.put("from", "preSaleFreight");
        // The inner map is serialized first and stored as a string value, so Dart receives JSON
        // whose paySuccess field is itself a JSON string, such as
        // {"paySuccess":"{\"name\":\"paySuccessEvent\",\"from\":\"preSaleFreight\"}"}.
        transferMap.put("paySuccess", JSONArray.toJSONString(map));
        for (Pigeon.DartMessagerApi card : dartMessagerApiList) {
            // Goes through dartMessagerTransfer, not the dartUpdateAppContext call used by the
            // context updates above.
            card.dartMessagerTransfer(JSONArray.toJSONString(transferMap), new Pigeon.Result<Object>() {
                @Override
                public void success(Object result) {

                }

                @Override
                public void error(Throwable error) {

                }
            });
        }
    }

}
