/*
 * Holds response bodies as strings keyed by request path in a single process-wide instance,
 * created lazily through a holder class. Entries remain until they are removed or the process
 * ends.
 */
package com.telvatia.pelsavel.http.util;

import java.util.HashMap;

public class ResponseCache {

  private ResponseCache() {
  }

  private static class SingleCache {
    public final static ResponseCache INSTANCE = new ResponseCache();
  }

  public static ResponseCache getInstance() {
    return SingleCache.INSTANCE;
  }

  private HashMap<String, String> mHashMap = new HashMap<String, String>();

  public void setResponseData(String path, String data){
    mHashMap.put(path, data);
  }

  public String getResponseData(String path){
    return mHashMap.get(path);
  }

  public void removeResponseData(String path){
    mHashMap.remove(path);
  }

}
