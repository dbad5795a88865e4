/*
 * Robolectric tests of GameApplication, which the runner creates and starts before each test,
 * check how it reads the ad_statistics_type manifest metadata into AdStatistics.type and sets up
 * Adjust. The Adjust stub keeps the last config and the foreground flag in static fields, so tests
 * read results from those fields and reset Adjust.config to null before they expect it to stay
 * unset. The script bridge stub logs each script, so the attribution test reads ShadowLog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.rummy.AdStatistics;
import com.rummy.JavaFun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    /**
     * Robolectric has already run this application's onCreate before each test, so Adjust.config
     * is set by the time a test body starts.
     */
    private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();

    @Test
    public void start() {
        assertEquals(2, AdStatistics.type);
        assertNotNull(Adjust.config);
    }

    @Test
    public void initAdjustConfiguresAndStartsAdjust() {
        var config = Adjust.config;
        assertEquals("your_adjust_app_token", config.appToken);
        assertEquals(AdjustConfig.ENVIRONMENT_PRODUCTION, config.environment);
        assertEquals(LogLevel.VERBOSE, config.logLevel);
        assertEquals(0L, config.delayStart);
        assertTrue(config.sendInBackground);
        assertNotNull(config.onEventTrackingSucceededListener);
        assertNotNull(config.onEventTrackingFailedListener);
        assertNotNull(config.onSessionTrackingSucceededListener);
        assertNotNull(config.onSessionTrackingFailedListener);
        // A null Uri must still give true, so received deeplinks are expected to be launched.
        assertTrue(config.onDeeplinkResponseListener.launchReceivedDeeplink(null));
    }

    @Test
    public void attributionReachesTheScript() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerName = "Organic";
        Adjust.config.onAttributionChangedListener.onAttributionChanged(attribution);
        assertEquals("Organic", JavaFun.organic);
        // The bridge stub logs the script rather than running it, so this checks the exact string,
        // escaped quotes included.
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .anyMatch(log -> log.msg.equals("JA_callCocosAdjust(\"Organic\")")));
    }

    @Test
    public void activityResumeAndPauseReachAdjust() {
        // setup() runs create, start and resume on a plain Activity, so the flag can only change
        // if the application forwards activity lifecycle events to Adjust.onResume and
        // Adjust.onPause.
        var controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(Adjust.foreground);
        controller.pause();
        assertFalse(Adjust.foreground);
    }

    @Test
    public void otherTypesStartNoAdjust() {
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putInt("ad_statistics_type", 1);
        // Clearing the config first means a non-null value at the end would show that one of these
        // restarts called Adjust.onCreate.
        Adjust.config = null;
        app.onCreate();
        assertEquals(1, AdStatistics.type);
        // Without the key, the type is expected to fall back to 0.
        metaData.remove("ad_statistics_type");
        app.onCreate();
        assertEquals(0, AdStatistics.type);
        assertNull(Adjust.config);
    }

    @Test
    public void emptyTokenStartsNoAdjust() {
        Adjust.config = null;
        // The subclass makes every string resource empty, so initAdjust sees an empty app token;
        // it is called directly rather than through onCreate.
        new GameApplication() {
            @Override
            public Resources getResources() {
                return new Resources((ClassLoader) null) {
                    @Override
                    public String getString(int id) {
                        return "";
                    }
                };
            }
        }.initAdjust();
        assertNull(Adjust.config);
    }
}
