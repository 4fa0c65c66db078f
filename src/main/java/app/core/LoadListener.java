package app.core;

import java.io.IOException;

/**
 * Hears about loads of media data.
 */
public interface LoadListener {

    void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);
}
