/*
 * Keeps notification text rules for each language in one JSONObject, seeded from the
 * echat_rule.json asset and cached under RULES_SP_KEY in the "EChatSP" preferences. A language's
 * entry can be refreshed from the /chatapi/sdkglpr endpoint on an IO thread. Lookups resolve the
 * current language through LanguageConfig and fall back to the "default" entry when that language
 * has no rules. buildNotificationTexts (by mt and type) and formatSavedMessageData (by et) each
 * pick one DataRule, using a rule keyed "0" as fallback. fillPlaceholders then fills its templates
 * from the message map. A single instance comes from getInstance, and most methods that touch
 * rulesJson synchronize on it.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.ObjectsCompat;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UrlUtils;
import com.landaria.echatsdk.sdk.pro.LanguageConfig;
import com.landaria.echatsdk.sdk.pro.ClassUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.RequestUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 处理本地推送文案
 */
public class I18nRulesUtils {

    public static final String TAG = "EChat_18PU";
    public static final String RULES_SP_KEY = "I18nRulesRes";
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Groups are name, start, end and format, e.g. "${nick,0,4,1}" gives nick, 0, 4, 1. The
     * closing brace is required, and each digit group takes every digit after its own comma.
     */
    public static final String VARIABLE_PATTERN = "\\$\\{?(\\w+)(?:,(\\d*))?(?:,(\\d*))?(?:,(\\d*))?\\}";
    /**
     * Held weakly so the shared instance does not keep the Context alive; readAssetFile,
     * getStringById and the server request read it through get().
     */
    public final WeakReference<Context> contextRef;
    /**
     * Top-level keys are language codes plus "default", each holding a RulesBean-shaped entry; a
     * top-level "version" number is compared against the asset's copy in the constructor.
     */
    public JSONObject rulesJson;
    /**
     * Key into rulesJson used by lookups; most readers overwrite it from LanguageConfig first, so
     * a value set by init or getRules2 lasts only until the next refresh.
     */
    public String language;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    public static volatile I18nRulesUtils instance;


    /**
     * The cache is tried first; the asset is used when nothing valid is cached, or when its
     * top-level version is higher (for example asset 5 against cached 4 replaces the cache, while
     * 4 against 4 keeps it).
     */
    public I18nRulesUtils(Context context) {
        contextRef = new WeakReference<Context>(context);
        // 从缓存中获取规则
        loadRulesFromSp();
        if (rulesJson == null) {
            rulesJson = JsonUtils.fromJson(readAssetFile("echat_rule.json"));
            saveRulesToSp();
        } else {
            // 从 assets 目录中读取规则配置
            JSONObject jsonObject = JsonUtils.fromJson(readAssetFile("echat_rule.json"));
            if (jsonObject.optInt("version") > rulesJson.optInt("version")) {
                LogUtils.iTag(TAG, "local i18n local rule update, old Version: " + rulesJson.optInt("version") + ", new Version:" + jsonObject.optInt("version"));
                this.rulesJson = jsonObject;
                saveRulesToSp();
            }
        }
        language = LanguageConfig.getInstance().getLanguage();
    }

    /**
     * 从缓存读取规则
     */
    public final void loadRulesFromSp() {
        // Returns early so an already loaded rule set is not overwritten by the cached copy.
        if (rulesJson != null) {
            return;
        }
        String rulesStr = getSpUtils().getString(RULES_SP_KEY, "");
        if (!TextUtils.isEmpty(rulesStr)) {
            try {
                // A malformed cached string leaves rulesJson null, which makes the constructor
                // fall back to the asset.
                rulesJson = new JSONObject(rulesStr);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Produces one "key -> version" line per language entry after a header with the refreshed
     * language; the top-level numeric "version" parses to a number, not an object, so it is
     * skipped.
     */
    public synchronized String describeRules() {
        StringBuilder stringBuilder = new StringBuilder();
        updateLanguage();
        stringBuilder.append("Current Lan -> ").append(language).append("\n");
        Iterator<String> keys = rulesJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // Values are parsed from their string form so that only entries that are JSON
                // objects are listed.
                Object nextValue = new JSONTokener(rulesJson.optString(key)).nextValue();
                if (nextValue instanceof JSONObject) {
                    stringBuilder.append(key).append(" -> ").append(((JSONObject) nextValue).optString("version")).append("\n");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }


    /**
     * 缓存规则
     */
    public final synchronized void saveRulesToSp() {
        getSpUtils().put(RULES_SP_KEY, rulesJson.toString(), true);
    }

    /**
     * 从服务器获取最新的规则信息
     */
    public void updateRulesFromServer() {
        updateRulesFromServer(null);
    }

    /**
     * Fetches and stores the rules for the given language, or for the configured one when empty.
     */
    private void updateRulesFromServer(final String lan) {
        // All network work runs off the calling thread, so this method returns before any rules
        // change.
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // 构造接口请求
                OkHttpClient okHttpClient = RequestUtils.getInstance(contextRef.get()).getOkHttpClient();
                String baseUrl = EChatCore.getInstance().getBaseUrl() + "/chatapi/sdkglpr";
                HashMap<String, String> map = new HashMap<>();
                map.put("appId", EChatCore.getInstance().getAppId());
                map.put("appSecret", EChatCore.getInstance().getAppSecret());
                // An empty argument means the configured language; if that is empty too, no "lan"
                // parameter is sent.
                String requestLan = TextUtils.isEmpty(lan) ? LanguageConfig.getInstance().getLanguage() : lan;
                if (!TextUtils.isEmpty(requestLan)) {
                    map.put("lan", requestLan);
                }
                // Sends the version currently held for that language (or the "default" version
                // when it has none) so the server can compare it with its own.
                map.put("localPushRuleVersion", getLocalRuleVersion(requestLan));
                String url = UrlUtils.appendParams(baseUrl, map);
                Request rq = new Request.Builder().url(url).addHeader("User-Agent", EChatCoreUtils.getUserAgent()).build();
                Call call = okHttpClient.newCall(rq);

                String body;
                try {
                    // Reading the body and checking that it parses as JSON share one try, so
                    // network errors and non-JSON replies are logged and end the task without
                    // touching the rules.
                    body = call.execute().body().string();
                    // 校验返回内容是否为 JSON
                    new JSONObject(body);
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                    return null;
                }
                // The reply is an envelope whose result is a string holding the rule JSON for the
                // requested language.
                com.landaria.echatsdk.model.api.Result result = (com.landaria.echatsdk.model.api.Result) GsonUtils.fromJson(body,
                        GsonUtils.getType(com.landaria.echatsdk.model.api.Result.class, String.class));
                if (result.isSuccessful()) {
                    // 本地更新规则
                    updateRulesFromJson((String) result.getResult(), requestLan);
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                // Only logs; the stored rules stay as they were.
                Log.e(TAG, "update local push notification i18n rule error", t);
            }
        });
    }


    /**
     * Switches to the given language (kept when empty) and refreshes its rules from the server.
     */
    public void init(String lan) {
        // An empty argument keeps the current language, and updateRulesFromServer then falls back
        // to the configured one.
        if (!TextUtils.isEmpty(lan)) {
            language = lan;
        }
        updateRulesFromServer(lan);
    }

    /**
     * Replaces the current language's rules with rules the server pushed.
     */
    public synchronized void updateRes(String json) {
        // Refreshes the language first so the pushed rules are stored under the language in effect
        // now.
        updateLanguage();
        updateRulesFromJson(json);
    }

    public final synchronized void updateLanguage() {
        language = LanguageConfig.getInstance().getLanguage();
    }


    /**
     * The context is used only when the instance is first created; later calls ignore their
     * argument.
     */
    public static I18nRulesUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (I18nRulesUtils.class) {
                if (instance == null) {
                    instance = new I18nRulesUtils(context);
                }
            }
        }
        return instance;
    }


    /**
     * All rule caching goes through the "EChatSP" preferences file.
     */
    public final SPUtils getSpUtils() {
        return SPUtils.getInstance("EChatSP");
    }


    public synchronized String getLocalRuleVersion() {
        // Logs the language held before the refresh on the next line, which may differ from the
        // one actually used.
        LogUtils.iTag(TAG, "The notification i18n lan is " + language);
        updateLanguage();
        return getLocalRuleVersion(language);
    }

    /**
     * Returns the language entry's version, or the "default" entry's version when the language is
     * missing or its version is empty.
     */
    private synchronized String getLocalRuleVersion(String lan) {
        String version = null;
        if (rulesJson.has(lan)) {
            RulesBean rulesBean = GsonUtils.fromJson(rulesJson.optString(lan), RulesBean.class);
            version = rulesBean.version;
        }
        if (TextUtils.isEmpty(version)) {
            RulesBean bean = GsonUtils.fromJson(rulesJson.optString("default"), RulesBean.class);
            version = bean.version;
        }
        return version;
    }

    /**
     * 保存配置文件
     */
    public synchronized void updateRulesFromJson(String json) {
        updateRulesFromJson(json, language);
    }

    /**
     * Ignores empty JSON and rule sets with no rules, so an empty server reply never wipes
     * existing rules.
     */
    private synchronized void updateRulesFromJson(String json, String lan) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        RulesBean rule = GsonUtils.fromJson(json, RulesBean.class);
        if (rule.rules == null || rule.rules.isEmpty()) {
            return;
        }

        try {
            // Replaces the whole entry for that language with the new JSON and persists the full
            // rule set at once.
            rulesJson.putOpt(lan, JsonUtils.fromJson(json));
            LogUtils.iTag(TAG, "update local push notification i18n rule：language:" + lan + ", " + json);
            saveRulesToSp();
        } catch (JSONException e) {
            LogUtils.eTag(TAG, e);
        }
    }


    /**
     * Joins the asset's lines with the platform line separator and drops the trailing one; an
     * IOException yields an empty string.
     */
    public final String readAssetFile(String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(contextRef.get().getAssets().open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append(LINE_SEPARATOR);
            }
            reader.close();
            return sb.delete(sb.length() - LINE_SEPARATOR.length(), sb.length()).toString();
        } catch (IOException e) {
            LogUtils.eTag(TAG, e);
            return "";
        }
    }


    /**
     * 合并规则
     *
     * @param jsonObject 要合并的规则
     */
    public synchronized void mergeRules(JSONObject jsonObject) {
        // Each top-level key in the argument replaces the existing entry as a whole rather than
        // merging rules inside a language; the result is persisted once after all keys.
        if (jsonObject == null) {
            return;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                rulesJson.put(key, jsonObject.optJSONObject(key));
            } catch (JSONException e) {
                LogUtils.eTag(TAG, e);
            }
        }
        saveRulesToSp();
    }


    public String formatSavedMessage(JSONObject jsonObject) {
        return formatSavedMessageData(JsonUtils.toMapObj(jsonObject), false);
    }


    /**
     * 填充占位符，并且脱敏
     *
     * @param jsonObject 集合
     * @return 填充后的文本
     */
    public String formatSavedMessageData(Map<String, Object> jsonObject, boolean force) {
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "handleSendMessage: data: " + GsonUtils.toJson(jsonObject));
        }
        if (jsonObject == null) {
            return "";
        }
        String et = EChatCoreUtils.getString(EChatCoreUtils.getMapValue(jsonObject, "et"));
        int isSave = EChatCoreUtils.getInt(EChatCoreUtils.getMapValue(jsonObject, "isSave"));
        // A force of true bypasses the map's isSave flag; otherwise only isSave == 1 yields text,
        // and every other case returns an empty string.
        boolean isSaveB = isSave == 1 || force;
        if (!isSaveB) {
            return "";
        }

        DataRule notificationRule = null;
        // The first rule whose et equals the message's et wins.
        for (DataRule rule : getRules2()) {
            if (!TextUtils.isEmpty(rule.et) && rule.et.equals(et)) {
                notificationRule = rule;
                break;
            }
        }

        // 未匹配到对应的规则
        if (notificationRule == null) {
            // There is no break here, so when several rules have et "0" the last one is used.
            for (DataRule rule : getRules2()) {
                if (!TextUtils.isEmpty(rule.et) && rule.et.equals("0")) {
                    notificationRule = rule;
                }
            }
        }
        if (DebugConfig.verbose) {
            Log.i(TAG, "The notification i18n rule is" + GsonUtils.toJson(notificationRule));
        }
        return fillPlaceholders(notificationRule.content.value, jsonObject);
    }


    /**
     * 构造文案内容
     *
     * @param jsonObject 文本
     * @return com.landaria.echatsdk.utils.privacy.I18nRulesUtils.Result
     */
    public Result<String, String, Integer, Integer> buildNotificationTexts(Map<String, Object> jsonObject) {
        // Rules are matched on mt first and then on type; only the content template is filled for
        // saved messages, while here both title and content are filled.
        String mt = EChatCoreUtils.getString(EChatCoreUtils.getMapValue(jsonObject, "mt"));
        Object type = EChatCoreUtils.getMapValue(jsonObject, "type");
        DataRule notificationRule = null;
        // The label lets a match inside the comma-separated type list leave the outer loop
        // directly.
        search:
        for (DataRule rule : getRules2()) {
            if (TextUtils.isEmpty(rule.mt) || !rule.mt.equals(mt)) {
                continue;
            }
            // When the message carries no type, the first rule with a matching mt is taken.
            if (type == null) {
                notificationRule = rule;
                break;
            }
            // A rule without a type is remembered but the search goes on, so a later rule whose
            // type matches replaces it; among rules without a type the last one stays.
            if (TextUtils.isEmpty(rule.type)) {
                notificationRule = rule;
                continue;
            }
            int messageType = EChatCoreUtils.getInt(type);
            // 多个type时，匹配其中任意一个即可
            if (rule.type.contains(",")) {
                // Any listed number may match; for example a rule type "1,3" matches a message
                // type 3, and entries that are not numbers are skipped.
                String[] types = rule.type.split(",");
                if (types != null) {
                    for (String s : types) {
                        try {
                            int intType = Integer.parseInt(s);
                            if (messageType == intType) {
                                notificationRule = rule;
                                break search;
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            } else {
                // A single type must equal the message type exactly; a non-numeric value never
                // matches.
                try {
                    int intType = Integer.parseInt(rule.type);
                    if (messageType == intType) {
                        notificationRule = rule;
                        break;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // 未匹配到对应的规则
        if (notificationRule == null) {
            // As with et, the last rule whose mt is "0" is used when nothing matched.
            for (DataRule rule : getRules2()) {
                if (!TextUtils.isEmpty(rule.mt) && rule.mt.equals("0")) {
                    notificationRule = rule;
                }
            }
        }

        if (DebugConfig.isDebug()) {
            Log.i(TAG, "The notification i18n rule is" + GsonUtils.toJson(notificationRule));
        }

        if (DebugConfig.verbose) {
            Log.i(TAG, "The notification i18n title rule value = " + notificationRule.title.value);
        }

        String title = fillPlaceholders(notificationRule.title.value, jsonObject);
        if (DebugConfig.verbose) {
            Log.i(TAG, "The notification i18n title  " + title);
        }
        String content = fillPlaceholders(notificationRule.content.value, jsonObject);
        if (DebugConfig.verbose) {
            Log.i(TAG, "The notification i18n content  " + content);
        }
        // Interval and msgType come from the rule unchanged; msgType is a primitive int and is
        // boxed here.
        Integer interval = notificationRule.interval;
        Integer msgType = notificationRule.msgType;
        return new Result<>(title, content, interval, msgType);
    }


    /**
     * 填充占位符
     *
     * @param rule   规则
     * @param object 值
     * @return java.lang.String
     */
    public final String fillPlaceholders(String rule, Map<String, Object> object) {
        // Only the first placeholder found is processed, although every identical copy of it in
        // the template is replaced at the end.
        Pattern pattern = Pattern.compile(VARIABLE_PATTERN);
        Matcher matcher = pattern.matcher(rule);
        ArrayList<String> groups = new ArrayList<>();
        if (matcher.find()) {
            for (int i = 0; i <= matcher.groupCount(); i++) {
                groups.add(matcher.group(i));
            }
        }
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "The notification i18n rule get data :" + GsonUtils.toJson(object));
        }
        // A template with no placeholder is returned unchanged.
        if (groups.isEmpty()) {
            return rule;
        }
        String total = groups.get(0);
        String getName = groups.get(1);
        String start = groups.get(2);
        String end = groups.get(3);
        String formatStr = groups.get(4);
        // The format group may be absent (null) or empty; both fail parsing and leave format 0,
        // meaning no transform.
        int dataRule = 0;
        try {
            dataRule = Integer.parseInt(formatStr);
        } catch (NumberFormatException ignored) {
        }
        LogUtils.iTag(TAG, "The notification i18n getName:" + getName + ", map get:" + EChatCoreUtils.getMapValue(object, getName));
        String originalValue = EChatCoreUtils.getString(EChatCoreUtils.getMapValue(object, getName));
        String value = originalValue;
        // Format 1 passes the value through ClassUtils.transform before the emoji and length
        // steps.
        if (dataRule == 1) {
            value = ClassUtils.transform(originalValue);
        }
        // Emoji codes such as [#abc#] or [#abc_def#] are replaced with the echat_emoji string
        // resource.
        value = value.replaceAll("\\[#[a-z0-9A-Z]+(_[a-z0-9A-Z]+)?#\\]", getStringById(R.string.echat_emoji));
        // 进行脱敏
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && value.length() > Integer.parseInt(end)) {
            // Truncation runs only when both bounds are present and the value is longer than end;
            // for example "Hi ${nick,0,4}" with nick "Alexander" becomes "Hi Alex", while "Bob"
            // stays whole.
            try {
                value = value.substring(Integer.parseInt(start), Integer.parseInt(end));
            } catch (NumberFormatException ignored) {
            }
        }
        // Uses literal replacement, so every occurrence of the exact matched placeholder text
        // receives the same value.
        return rule.replace(total, value);
    }

    /**
     * Parses the current language's entry on each call; when it is missing, the language field is
     * set to "default" and that entry's rules are returned.
     */
    public synchronized List<DataRule> getRules2() {
        updateLanguage();
        RulesBean rule = null;
        if (rulesJson.has(language)) {
            LogUtils.iTag(TAG, String.format("The i18n has %s lan rule", language));
            rule = GsonUtils.fromJson(rulesJson.optString(language), RulesBean.class);
        }

        if (rule != null) {
            LogUtils.iTag(TAG, String.format("The notification i18n current Rule lan: %s, rules version: %s ", language, rule.version));
        } else {
            language = "default";
            rule = GsonUtils.fromJson(rulesJson.optString("default"), RulesBean.class);
            LogUtils.iTag(TAG, String.format("The notification i18n current Rule lan: default, rules version: %s ", rule.version));
        }

        return rule.getRules();
    }


    /**
     * Gson shape of one language entry: a version string and its list of rules.
     */
    public static class RulesBean {

        private String version;
        private List<DataRule> rules;

        public List<DataRule> getRules() {
            return rules;
        }

        public String getVersion() {
            return version;
        }

        public void setRules(List<DataRule> rules) {
            this.rules = rules;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }


    /**
     * One notification rule; mt, et and type are the keys the lookups match against message
     * fields, title and content are templates for fillPlaceholders, and interval and msgType are
     * handed back to the caller.
     */
    public static class DataRule implements Serializable {

        private static final long serialVersionUID = -3447136636682919280L;

        public String mt;
        public String et;
        /**
         * Either one number or a comma-separated list of numbers; empty means the rule matches any
         * type for its mt.
         */
        public String type;
        public ValueBean title;
        public ValueBean content;
        public Integer interval;

        public int msgType;
        public Integer mst;

        /**
         * Wraps one template string that may contain a "${name,start,end,format}" placeholder.
         */
        public static class ValueBean implements Serializable {
            private static final long serialVersionUID = 8859328300826754018L;

            public String value;

            public ValueBean(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                final StringBuffer sb = new StringBuffer("ValueBean{");
                sb.append("value='").append(value).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("DataRule{");
            sb.append("mt='").append(mt).append('\'');
            sb.append(", et='").append(et).append('\'');
            sb.append(", type='").append(type).append('\'');
            sb.append(", title=").append(title);
            sb.append(", content=").append(content);
            sb.append(", interval=").append(interval);
            sb.append(", msgType='").append(msgType).append('\'');
            sb.append(", mst=").append(mst);
            sb.append('}');
            return sb.toString();
        }
    }


    /**
     * Returns null when the Context has already been collected.
     */
    public String getStringById(int id) {
        if (contextRef.get() == null) {
            return null;
        }
        return contextRef.get().getString(id);

    }

    /**
     * Immutable four-value holder; buildNotificationTexts fills it with title, content, interval
     * and msgType in that order.
     */
    public static class Result<F, S, T, Y> {
        public final F first;
        public final S second;
        public final T third;
        public final Y fourth;

        public Result(F first, S second, T third, Y fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * Same as the constructor, with the type arguments inferred from the values.
         */
        public static <A, B, C, D> Result<A, B, C, D> create(A a, B b, C c, D d) {
            return new Result<>(a, b, c, d);
        }

        @Override
        public boolean equals(Object o) {
            // Two instances are equal when all four values are equal pairwise, null matching null.
            if (!(o instanceof Result)) {
                return false;
            }
            Result<?, ?, ?, ?> p = (Result<?, ?, ?, ?>) o;
            return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second)
                    && ObjectsCompat.equals(p.third, third) && ObjectsCompat.equals(p.fourth, fourth);
        }

        @Override
        public int hashCode() {
            // XOR of the four element hashes, with null counting as 0, so instances that are equal
            // always share a hash.
            return (first == null ? 0 : first.hashCode())
                    ^ (second == null ? 0 : second.hashCode())
                    ^ (third == null ? 0 : third.hashCode())
                    ^ (fourth == null ? 0 : fourth.hashCode());
        }

    }

}
