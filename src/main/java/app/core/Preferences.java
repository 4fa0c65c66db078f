package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The dashboard's settings kept on the device.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "icons_preferences";
    private static final String KEY_SHADOW = "toolbar_shadow";
    private static final String KEY_ICON_SHAPE = "icon_shape";
    private static final String KEY_ICONS_INTRO = "icons_intro";

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static Preferences get(Context context) {
        return new Preferences(context);
    }

    public boolean isShadowEnabled() {
        return preferences.getBoolean(KEY_SHADOW, true);
    }

    /**
     * One of IconShapeDialog's shapes; SHAPE_SYSTEM (the device's own mask) until one is chosen.
     */
    public int getIconShape() {
        return preferences.getInt(KEY_ICON_SHAPE, IconShapeDialog.SHAPE_SYSTEM);
    }

    public void setIconShape(int shape) {
        preferences.edit().putInt(KEY_ICON_SHAPE, shape).apply();
    }

    public boolean isTimeToShowIconsIntro() {
        return preferences.getBoolean(KEY_ICONS_INTRO, true);
    }

    public void setTimeToShowIconsIntro(boolean show) {
        preferences.edit().putBoolean(KEY_ICONS_INTRO, show).apply();
    }
}
