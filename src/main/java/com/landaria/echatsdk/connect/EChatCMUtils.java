/*
 * Keeps connection-layer debug and logging switches in static fields, copying them from EChatSDK
 * only when EChatSDK reports that an update is pending. The debug, connect and CometD getters
 * refresh first. isConsoleLog does not refresh, so it returns whatever the last refresh stored.
 */
package com.landaria.echatsdk.connect;

import com.landaria.echatsdk.core.EChatSDK;

public class EChatCMUtils {

    public static final String TAG="EChat_Con";

    public static boolean debug;

    public static boolean connectDebug;

    public static boolean cometdDebug;

    public static boolean consoleLog;

    public static boolean isCometdDebug() {
        update();
        return cometdDebug;
    }

    public static boolean isConnectDebug() {
        update();
        return connectDebug;
    }

    public static boolean isConsoleLog(){
        return consoleLog;
    }

    public static boolean isDebug() {
        update();
        return debug;
    }

    /**
     * Each read sits in its own try, so one failing call keeps that field's old value without
     * stopping the others. The pending flag is cleared afterwards either way, so a failed read is
     * not retried until the flag is set again.
     */
    public static void update(){
        if (EChatSDK.isUpdate()){
            try{
                debug = EChatSDK.isDebug();
            }catch (Exception e){
            }
            try {
                cometdDebug = EChatSDK.getInstance().getCore().isCometdDebug();
            }catch (Exception e){

            }
            try {
                connectDebug = EChatSDK.getInstance().getCore().isConnectDebug();
            }catch (Exception e){

            }

            try {
                consoleLog = EChatSDK.getInstance().getCore().isConsoleLog();
            }catch (Exception e){

            }
            EChatSDK.setUpdate(false);
        }
    }


}
