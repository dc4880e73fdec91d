/*
 * Temporary upload credentials: an access key pair, security token and Expiration string under
 * Credentials, plus the assumed role and request id. dir holds a directory string such as user/,
 * and the capitalised field names mirror the payload's keys.
 */
package com.telvatia.pelsavel.http.bean.upload;

public class AliUploadToken {

    /**
     * RequestId : 9C440CD3-8B7F-4B78-966F-CED560ADFEBD
     */

    public CredentialsBean Credentials;
    public AssumedRoleUserBean AssumedRoleUser;
    public String RequestId;

    public static class CredentialsBean {
        /**
         * Expiration : 2018-06-25T08:30:23Z
         * dir : user/
         */
        public long TimeOut;
        public String AccessKeyId;
        public String AccessKeySecret;
        public String Expiration;
        public String SecurityToken;
        public String dir;
    }

    public static class AssumedRoleUserBean {
        public String Arn;
        public String AssumedRoleId;
    }
}
