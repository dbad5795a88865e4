/*
 * Reads the integer `ad_statistics_type` from the manifest meta-data at process start and stores
 * it in `AdStatistics.type`. When the value is 2, it builds a production Adjust config with
 * verbose logging and starts the SDK. When Adjust reports an attribution, the tracker name is
 * saved in `JavaFun.organic` and then passed to the Cocos script side on the GL thread. A nested
 * lifecycle callback forwards activity resume and pause events to Adjust. Value 1 only logs a
 * line, and any other value skips SDK setup.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.asnfkj.familyatpxx.R;
import com.rummy.AdStatistics;
import com.rummy.JavaFun;

import org.cocos2dx.lib.Cocos2dxHelper;

public class GameApplication extends Application {
    public String Tag = GameApplication.class.getSimpleName();

    /**
     * Builds the config, attaches listeners, registers the lifecycle callbacks and then calls
     * `Adjust.onCreate`. If the token resource is empty, none of these steps happen.
     */
    public void initAdjust() {
        String appToken = getString(R.string.adjust_app_token);
        if (!TextUtils.isEmpty(appToken)) {
            String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            Log.i(Tag, "adjust 事件初始化》参数>" + appToken);
            AdjustConfig config = new AdjustConfig(this, appToken, environment);
            config.setLogLevel(LogLevel.VERBOSE);
            // A zero delay means the SDK starts sending at once instead of waiting for a manual
            // start.
            config.setDelayStart(0L);
            config.setSendInBackground(true);

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(final AdjustAttribution attribution) {
                    Log.i(Tag,"Adjust>"+attribution.toString());
                    Log.i(Tag,"Adjust trackName>"+attribution.trackerName);
                    // The static field is set on the callback's own thread, before the hop, so
                    // Java readers see the tracker name before the script side is notified.
                    JavaFun.organic = attribution.trackerName;
                    // Calls into the Cocos engine must run on its GL thread, so the call is queued
                    // there rather than made directly from the SDK callback.
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            JavaFun.JA_callCocosAdjust(attribution.trackerName);
                        }
                    });
                }
            });

            // The success and failure listeners for events and sessions are empty, so these
            // results are not acted on.
            config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
                @Override
                public void onFinishedEventTrackingSucceeded(final AdjustEventSuccess eventSuccessResponseData) {}
            });

            config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
                @Override
                public void onFinishedEventTrackingFailed(final AdjustEventFailure eventFailureResponseData ) {
                }
            });

            config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
                @Override
                public void onFinishedSessionTrackingSucceeded(final AdjustSessionSuccess sessionSuccessResponseData) {}
            });

            config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
                @Override
                public void onFinishedSessionTrackingFailed(final AdjustSessionFailure sessionFailureResponseData) {
                }
            });

            config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
                @Override
                public boolean launchReceivedDeeplink(final Uri deeplink) {
                    // Returning true tells Adjust to go ahead and open a deferred deep link it
                    // received.
                    return true;
                }
            });
            // Registered before `Adjust.onCreate` so that later activity resumes reach the SDK.
            // Activities already resumed before this call are not reported.
            registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            Adjust.onCreate(config);
        } else {
            Log.i(Tag,"adjust token 为 null");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int ad_statistics_type = 0;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 when the key is absent, so a missing entry falls through to
            // the default branch. The value is copied into AdStatistics.type before the switch.
            ad_statistics_type = appInfo.metaData.getInt("ad_statistics_type");
            AdStatistics.type = ad_statistics_type;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package, so a failure here is turned into an
            // unchecked exception that aborts startup.
            throw new RuntimeException(e);
        }

        // For example, a meta-data value of 2 calls `initAdjust`, while an absent key (read as 0)
        // takes the default branch.
        switch (ad_statistics_type){
            case 1:
                Log.i(Tag,"af 事件上报初始化");
                break;
            case 2:
                Log.i(Tag,"adjust 事件上报初始化");
                initAdjust();
                break;
            default:
                Log.i(Tag,"获取广告统计类型未定义,不进行广告统计sdk初始化");
                break;
        }
    }
    /**
     * Holds no state. Only resume and pause do anything; every other callback is empty.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The `onResume` and `onPause` calls bracket each stretch of foreground time that
            // Adjust uses to measure sessions.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
