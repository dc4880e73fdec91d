/*
 * Masks text by pairing a run of asterisks with the last characters of the content.
 */
package com.telvatia.pelsavel.util;

public class PwdUtil {

    /**
     * Puts showCharLength asterisks before the last visibilityCharLength characters, so "abcdefgh"
     * with 4 and 3 gives "***efgh"; short content is kept whole and empty content gives only
     * asterisks.
     */
    public static String toPreHideString(String content,int visibilityCharLength,int showCharLength){
        if(StringUtil.isEmpty(content)){
            return getHideString(showCharLength);
        }

        if(content.length() <= visibilityCharLength ){
            return getHideString(showCharLength)+content;
        }

        return getHideString(showCharLength)+content.substring(content.length() - visibilityCharLength);
    }

    /**
     * Keeps the same tail characters but puts the asterisks after them, so the same example gives
     * "efgh***".
     */
    public static String toPostHideString(String content,int visibilityCharLength,int showCharLength){
        if(StringUtil.isEmpty(content)){
            return getHideString(showCharLength);
        }

        if(content.length() <= visibilityCharLength ){
            return content+getHideString(showCharLength);
        }

        return content.substring(content.length() - visibilityCharLength)+getHideString(showCharLength);
    }


    private static String getHideString(int showCharLength){
        StringBuilder sb = new StringBuilder();

        for(int i = 0;i< showCharLength;i++){
            sb.append("*");
        }

        return sb.toString();
    }
}
