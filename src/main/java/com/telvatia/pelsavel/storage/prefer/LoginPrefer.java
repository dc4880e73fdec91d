/*
 * Holds login state in the user_token file through one lazily created instance, with key names in
 * Tag and per-user helpers for the membership type.
 */
package com.telvatia.pelsavel.storage.prefer;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;

/**
 * 登录信息
 */
public class LoginPrefer extends AbstractSharedPrefer {

    @Override
    public String getPreferName() {
        return "user_token";
    }

    public static LoginPrefer getInstance() {
        return LoginPrefer.Singleton.INSTANCE;
    }

    private static class Singleton {
        public static final LoginPrefer INSTANCE = new LoginPrefer();
    }

    private LoginPrefer() {
        super();
    }

    public static String getUserId() {
        return getInstance().getString(Tag.USER_ID, null);
    }

    public static int getPrimeType() {
        // The key is prime_type joined to the user id with no separator, such as prime_type1001.
        // With no id stored it becomes prime_typenull, and 0 is returned when nothing is saved.
        return getInstance().getInt(Tag.PRIME_TYPE + getUserId(), 0);
    }

    /**
     * 按用户保存会员类型
     *
     * @param type
     */
    public static void setPrimeType(int type) {
        // Writes under the id stored at call time, so the user id must be saved before this call
        // for the value to belong to that user.
        getInstance().setInt(Tag.PRIME_TYPE + getUserId(), type);
    }

    public class Tag {
        public static final String LOGIN_TOKEN = "loginToken";
        public static final String ACCESS_TOKEN = "AccessToken";
        public static final String RE_EXPIRES_IN = "ReExpiresIn";
        public static final String REFRESH_TOKEN = "RefreshToken";
        public static final String EXPIRES_IN = "ExpiresIn";
        public static final String USER_ID = "UserId";
        public static final String USER_NAME = "userName";
        public static final String AVATAR = "avatar";
        public static final String PRIME_TYPE = "prime_type";
        public static final String FROM = "from";

        public static final String PRIVACY_TYPE = "privacy_type";
        public static final String PRIVACY_TYPE_EUROPE = "privacy_type_europe";

    }
}
