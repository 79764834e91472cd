/*
 * Analytics contract: initialise with a Context, then report session pauses, resumes and named
 * events.
 */
package com.eltano.kdcpkries;

import android.content.Context;

public interface UmentSDKInterface {
    void init(Context context);
    void onResume();
    void onPause();
    void onEvent(String eventId);
    void onEventValue(String eventId);
}
