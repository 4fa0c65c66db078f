package app.core;

import android.content.Context;
import android.util.Log;

import com.ralveza.flat.black.and.red.iconpack.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Where the JSON document named by R.string.config_json comes from.
 */
public class ConfigLoader {
    public static final int MODE_NONE = 0;
    public static final int MODE_URL = 1;

    /** 1 when config_json names an http(s) document, else 0. */
    public static int getMode(Context context) {
        String url = context.getString(R.string.config_json);
        return url.startsWith("http://") || url.startsWith("https://") ? MODE_URL : MODE_NONE;
    }

    /** Opens the document; null when it is not served. */
    public static InputStream openStream(Context context) {
        try {
            HttpURLConnection connection =
                (HttpURLConnection) new URL(context.getString(R.string.config_json)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return connection.getInputStream();
            }
        } catch (IOException e) {
            LogUtil.error(Log.getStackTraceString(e));
        }
        return null;
    }
}
