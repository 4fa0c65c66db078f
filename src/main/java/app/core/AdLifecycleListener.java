package app.core;

import android.content.Context;

public interface AdLifecycleListener {
    void onDestroy(Context context);

    void onPause(Context context);

    void onResume(Context context);
}
