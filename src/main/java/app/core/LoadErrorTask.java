package app.core;

import java.io.IOException;
import java.util.function.Consumer;

public final class LoadErrorTask implements Consumer {
    public final LoadDispatcher eventDispatcher;
    public final LoadInfo loadInfo;
    public final LoadData criptography;
    public final IOException error;
    public final boolean shouldRemove;
    public LoadErrorTask(LoadDispatcher eventDispatcher, LoadInfo loadInfo, LoadData response, IOException error, boolean shouldRemove)
    {
        this.eventDispatcher = eventDispatcher;
        this.loadInfo = loadInfo;
        this.criptography = response;
        this.error = error;
        this.shouldRemove = shouldRemove;
    }

    @Override
    public void accept(Object obj)
    {
        MediaPeriodKey periodKey = this.eventDispatcher.periodKey;
        ((LoadListener)obj).onLoadError(0, periodKey, loadInfo, criptography, this.error, this.shouldRemove);
    }
}
