/*
 * Adapts the Umeng analytics SDK to UmentSDKInterface: init reads the app key and channel from
 * manifest meta-data and configures Umeng, then lifecycle and event calls go to MobclickAgent only
 * once init has succeeded.
 */
package com.eltano.v;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.eltano.kdcpkries.UmentSDKInterface;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class jaxkdleg implements UmentSDKInterface {
    private Context context;
    /**
     * Stays false until init finishes without throwing, so every forwarding method does nothing
     * before init or after a failed one.
     */
    boolean initialized = false;
    @Override
    public void init(Context context) {
        this.context=context;

        try{
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; the resulting exception
            // lands in the catch below.
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            String appKey=appInfo.metaData.getString("UMENG_APPKEY");
            System.out.println(channel+"umd,"+appKey);
            UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            initialized=true;
        }catch (Throwable e){
            initialized=false;
           e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        if(initialized)
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        if(initialized)
        MobclickAgent.onPause(context);
    }

    @Override
    public void onEvent(String eventId) {
        if(initialized) {
            System.out.println(eventId);

            MobclickAgent.onEvent(context, eventId);
        }
    }

    @Override
    public void onEventValue(String eventId) {
        if(initialized) {
            System.out.println("onEnvntValue");
            System.out.println(eventId);
            Map<String, String> map_value = new HashMap<String, String>();
            // The event id is both the key and the value of the single attribute, reported with a
            // fixed count of 1.
            map_value.put(eventId, eventId);
            MobclickAgent.onEventValue(context, eventId, map_value, 1);
        }
    }
}
