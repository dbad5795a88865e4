// Stand-in for the Adjust SDK, an ad service client not rebuilt here.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public long delayStart;
    public boolean sendInBackground;
    public OnAttributionChangedListener onAttributionChangedListener;
    public OnEventTrackingSucceededListener onEventTrackingSucceededListener;
    public OnEventTrackingFailedListener onEventTrackingFailedListener;
    public OnSessionTrackingSucceededListener onSessionTrackingSucceededListener;
    public OnSessionTrackingFailedListener onSessionTrackingFailedListener;
    public OnDeeplinkResponseListener onDeeplinkResponseListener;

    /**
     * The context argument is ignored in this stub, whereas the SDK's AdjustConfig keeps the
     * application context for later use.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }
    public void setDelayStart(long delayStart) { this.delayStart = delayStart; }
    public void setSendInBackground(boolean sendInBackground) { this.sendInBackground = sendInBackground; }
    public void setOnAttributionChangedListener(OnAttributionChangedListener l) { onAttributionChangedListener = l; }
    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener l) { onEventTrackingSucceededListener = l; }
    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener l) { onEventTrackingFailedListener = l; }
    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener l) { onSessionTrackingSucceededListener = l; }
    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener l) { onSessionTrackingFailedListener = l; }
    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener l) { onDeeplinkResponseListener = l; }
}
