/*
 * Lets the page pick a location on a map. handle opens the host's map loader if one is set, else
 * the SDK's own map activity when map support exists, under request code REQUEST_MAP. The chosen
 * place comes back later through onActivityResult, which the hosting activity must forward here.
 * It is then sent to the page as a location message.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.model.EchatMessage;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.ui.activity.GaodeMapActivity;

/**
 * 页面通过 JS 桥调用 "map" 时的处理：打开选点地图（宿主的地图加载器，或有地图 SDK 时 SDK 自带的地图），
 * 选中的地点以 location 送回页面。
 */
public class MapHandler implements JsHandler {
    /**
     * The request code ties the started map screen to its result in onActivityResult.
     */
    public static final int REQUEST_MAP = 17003;

    private final Activity activity;
    private final AgentWeb agentWeb;

    public MapHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        // Starting an activity is posted to the UI thread. When neither a loader nor built-in map
        // support exists, nothing opens and no result ever arrives.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (EChatSDK.getInstance().getMapLoader() != null) {
                    EChatSDK.getInstance().getMapLoader().openMap(activity, REQUEST_MAP);
                } else if (EChatCore.getInstance().isMapExist()) {
                    activity.startActivityForResult(new Intent(activity, GaodeMapActivity.class), REQUEST_MAP);
                }
            }
        });
        // Returns null at once; the location reaches the page only through onActivityResult.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode != REQUEST_MAP || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        MapPoi mapPoi;
        // A host loader decodes its own result. Otherwise the built-in activity's serialized
        // MapPoi extra is read.
        if (EChatSDK.getInstance().getMapLoader() != null) {
            mapPoi = EChatSDK.getInstance().getMapLoader().handleMapResult(requestCode, resultCode, data);
        } else {
            mapPoi = (MapPoi) data.getSerializableExtra(EChatConstants.EXTRA_MAP_POI);
        }
        // Even if the decoded point is null, the message is still sent, with a null value.
        EchatMessage<MapPoi> message = new EchatMessage<>();
        message.functionName = EChatConstants.SDK_FUN_LOCATION;
        message.value = mapPoi;
        // Delivered through callEchatJs, not the callEchatJsConnect function that other handlers
        // use.
        agentWeb.getJsAccess().callJs("callEchatJs", message.toJSONString());
    }

    public void onDestroy() {
    }
}
