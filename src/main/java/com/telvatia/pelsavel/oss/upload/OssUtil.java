/*
 * Static helpers for the upload flow. They cover token validity, object-key naming and client
 * settings, plus the bucket, endpoint and public URL host, several of which are chosen by
 * Config.URL_TYPE.
 */
package com.telvatia.pelsavel.oss.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.http.bean.upload.AliUploadToken;
import com.telvatia.pelsavel.util.StringUtil;

import java.net.URI;
import java.util.Random;

public class OssUtil {


    /**
     * True only when the token, its Credentials and all four credential strings are non-empty.
     */
    public static boolean isUsable(AliUploadToken aliUploadToken){
        if(aliUploadToken!=null&&aliUploadToken.Credentials!=null&&
                !StringUtil.isEmpty(aliUploadToken.Credentials.AccessKeySecret)&&
                !StringUtil.isEmpty(aliUploadToken.Credentials.AccessKeyId)&&
                !StringUtil.isEmpty(aliUploadToken.Credentials.Expiration)&&
                !StringUtil.isEmpty(aliUploadToken.Credentials.SecurityToken)){
            return true;
        }
        return false;
    }

    /**
     * Builds prefix + rotated millis + three random digits + extension. For prefix "img/", path
     * "/a/b.jpg" and time "1234567890123", the time becomes "67890123"+"12345", giving
     * "img/6789012312345_4_0_7.jpg" for digits 4, 0, 7. This puts the fast-changing digits first.
     * A path with no dot gets no extension.
     */
    public static String getRandomFileName(String prefix,String filepath){
        String result="";
        String fix="";
        int index;
        if(!StringUtil.isEmpty(filepath)&&(index=filepath.lastIndexOf("."))>=0){
            fix=filepath.substring(index);
        }
        String time=System.currentTimeMillis()+"";
        result=prefix;
        if(time.length()>5){
            time=time.substring(5)+time.substring(0,5);
        }
        result+=time;
        result+=getRandom();
        result+=getRandom();
        result+=getRandom();
        result+=fix;
        return result;
    }

    private static String getRandom(){
        return "_"+new Random().nextInt(10);
    }

    public static ClientConfiguration getUploadConfig(){
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时，默认15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时，默认15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求书，默认5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数，默认2次
        conf.setMaxErrorRetry(2);
        // 服务地址是 IP 时 SDK 用它作 Host 头
        conf.setIpWithHeader(URI.create(getEndPoint()).getAuthority());
        return conf;
    }

    // 获取服务地址，bucket
    public static String getBucketName() {
        if(Config.URL_TYPE==Config.URLTYPE.PRODUCT){
            return "upload-bucket";
        }else{
            return "upload-test-bucket";
        }
    }

    public static String getHost(){
        return "https://upload-test-bucket.oss-us-west-1.aliyuncs.com";
    }

    public static String getShortHost(){
        return Config.URL_TYPE==Config.URLTYPE.PRODUCT ? "http://img1.cdn.example":"http://img2.cdn.example";
    }

    /**
     * Uses the fixed us-west-1 endpoint whenever URLManager returns null.
     */
    public static String getEndPoint(){
        String host = URLManager.getOssServerHost();
        return host != null ? host : "oss-us-west-1.aliyuncs.com";
    }

    public static String getPolicy(){
        return "acs:ots:*:*:instance/oss-user/table/*";
    }






}
