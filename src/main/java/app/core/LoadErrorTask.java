/*
 * Captures the details of one failed load and, for each listener it is applied to, reports them
 * through onLoadError.
 */
package app.core;

import java.io.IOException;
import java.util.function.Consumer;

public final class LoadErrorTask implements Consumer {
    public final LoadDispatcher eventDispatcher;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public LoadErrorTask(LoadDispatcher eventDispatcher, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled)
    {
        this.eventDispatcher = eventDispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * Passes 0 and the dispatcher's periodKey, read at call time, ahead of the captured values.
     * The argument must be a LoadListener, or the cast throws.
     */
    @Override
    public void accept(Object listener)
    {
        ((LoadListener)listener).onLoadError(0, this.eventDispatcher.periodKey, loadInfo, loadData, this.error, this.wasCanceled);
    }
}
