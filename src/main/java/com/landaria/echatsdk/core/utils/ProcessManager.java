/*
 * Classifies the current process by comparing its name with the app's package name and with that
 * name plus ":chat" or ":echatwebview". The name is read once in the constructor, so the state
 * never changes for the singleton.
 */
package com.landaria.echatsdk.core.utils;

import android.util.Log;

public final class ProcessManager {

    private static volatile ProcessManager INSTANCE;
    private String defaultPackageName = "";
    private String currentProcessName = "";
    private Type state;

    private ProcessManager() {
        defaultPackageName = Utils.getApp().getPackageName();
        updateState(ProcessUtils.getCurrentProcessName());
    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built instance.
     */
    public static ProcessManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ProcessManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProcessManager();
                }
            }
        }
        return INSTANCE;
    }

    private void updateState(String processName) {
        this.currentProcessName = processName;
        // For package "a.b": "a.b" is MAIN, "a.b:chat" is CHAT, and "a.b:push" is OTHER; a null
        // name matches nothing and is also OTHER.
        if (defaultPackageName.equals(processName)) {
            state = ProcessManager.Type.MAIN;
        } else if ((defaultPackageName + ":chat").equals(processName)) {
            state = ProcessManager.Type.CHAT;
        } else if ((defaultPackageName + ":echatwebview").equals(processName)) {
            state = ProcessManager.Type.WEBVIEW;
        }else {
            state = ProcessManager.Type.OTHER;
        }
        Log.i("EChat_Process", "Process -> " + state + ", " + processName);
    }

    public String getCurrentProcessName() {
        return currentProcessName;
    }

    public String getSimpleProcessName() {

        // "a.b:chat" gives "chat" and "a.b" gives "main"; "a.b:" has nothing after the colon, so
        // it also gives "main", and only an empty name gives "".
        int seperatorIndex = currentProcessName.lastIndexOf(":");
        if(seperatorIndex >= 0 && seperatorIndex + 1 < currentProcessName.length()){
            return currentProcessName.substring(seperatorIndex + 1);
        }
        if(!currentProcessName.isEmpty()){
            return "main";
        }
        return "";
    }

    public boolean isMainProcess() {
        return state == Type.MAIN;
    }

    public boolean isChatProcess() {
        return state == Type.CHAT;
    }

    public boolean isWebviewProcess() {
        return state == Type.WEBVIEW;
    }

    public Type getState() {
        return state;
    }

    public enum Type{
        MAIN,
        CHAT,
        WEBVIEW,
        OTHER
    }
}
