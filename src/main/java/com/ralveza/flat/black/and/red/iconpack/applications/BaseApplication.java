package com.ralveza.flat.black.and.red.iconpack.applications;

import android.app.Application;

import java.util.HashMap;

import app.core.AppRequest;
import app.core.LogUtil;

/**
 * The icon pack's application: holds the Config that the subclass builds once in createConfig().
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;
    public Config config;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public abstract Config createConfig();

    public abstract Class getResourceClass();

    public Config getConfig() {
        if (config == null) {
            config = createConfig();
        }
        return config;
    }

    /** Has the last word on which missing apps are listed; lists every one. */
    public RequestFilter getRequestFilter() {
        return request -> true;
    }

    public interface RequestFilter {
        boolean accept(AppRequest request);
    }

    public interface AnalyticsHandler {
        void logEvent(String eventName, HashMap<String, Object> params);
    }

    public enum Style {
        STYLE_4
    }

    public static class Config {
        public boolean introEnabled;
        public boolean requestEnabled;
        public boolean wallpapersEnabled;
        public Style style;
        public boolean iconCountShown;
        public String jsonArrayName = "Wallpapers";
        public AnalyticsHandler analyticsHandler = (eventName, params) -> LogUtil.debug(eventName + " " + params);

        public void setIntroEnabled(boolean introEnabled) {
            this.introEnabled = introEnabled;
        }

        public void setRequestEnabled(boolean requestEnabled) {
            this.requestEnabled = requestEnabled;
        }

        public void setWallpapersEnabled(boolean wallpapersEnabled) {
            this.wallpapersEnabled = wallpapersEnabled;
        }

        public void setStyle(Style style) {
            this.style = style;
        }

        public boolean isIconCountShown() {
            return iconCountShown;
        }

        public AnalyticsHandler getAnalyticsHandler() {
            return analyticsHandler;
        }

        public String getJsonArrayName() {
            return jsonArrayName;
        }
    }
}
