/*
 * Checks that jaxkdleg reads the app key and channel from manifest metadata, passes them to
 * UMConfigure.init, and forwards session and event calls to MobclickAgent with the Context given
 * to init; without metadata, nothing reaches MobclickAgent.
 */
package com.eltano.v;

import static org.mockito.Mockito.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import com.eltano.kdcpkries.UmentSDKInterface;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import java.util.Map;
import org.junit.*;
import org.mockito.*;
import org.mockito.junit.*;

public class jaxkdlegTest {
    @Rule public MockitoRule rule = MockitoJUnit.rule();
    /**
     * These static mocks record the Umeng static calls so each test can verify them.
     */
    @Mock MockedStatic<UMConfigure> configure;
    @Mock MockedStatic<MobclickAgent> agent;
    @Mock ApplicationInfo appInfo;
    /**
     * Deep stubs let the getPackageManager().getApplicationInfo chain be stubbed in one line.
     */
    Context context = mock(Context.class, RETURNS_DEEP_STUBS);
    UmentSDKInterface sdk = new jaxkdleg();

    @Before
    public void manifest() throws Exception {
        when(context.getPackageManager().getApplicationInfo(any(), anyInt())).thenReturn(appInfo);
        appInfo.metaData = new Bundle();
        appInfo.metaData.putString("UMENG_APPKEY", "key");
        appInfo.metaData.putString("UMENG_CHANNEL", "channel");
        // Runs before every test, so each test begins with an initialised instance.
        sdk.init(context);
    }

    @Test
    public void init() {
        configure.verify(() -> UMConfigure.init(context, "key", "channel", UMConfigure.DEVICE_TYPE_PHONE, null));
    }

    @Test
    public void sessions() {
        sdk.onResume();
        sdk.onPause();
        agent.verify(() -> MobclickAgent.onResume(context));
        agent.verify(() -> MobclickAgent.onPause(context));
    }

    @Test
    public void onEvent() {
        sdk.onEvent("share");
        agent.verify(() -> MobclickAgent.onEvent(context, "share"));
    }

    @Test
    public void onEventValue() {
        sdk.onEventValue("level");
        // The expected map uses the event id as both key and value, with a count of 1.
        agent.verify(() -> MobclickAgent.onEventValue(context, "level", Map.of("level", "level"), 1));
    }

    @Test
    public void withoutMetaDataStaysOff() {
        // A fresh instance is needed because the setup one already read the keys.
        appInfo.metaData = null;
        sdk = new jaxkdleg();
        sdk.init(context);
        sdk.onResume();
        sdk.onPause();
        sdk.onEvent("share");
        sdk.onEventValue("level");
        agent.verifyNoInteractions();
    }
}
