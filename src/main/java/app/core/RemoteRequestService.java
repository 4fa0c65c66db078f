package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The ad request service in another process, asked on behalf of the calling app's uid.
 */
public interface RemoteRequestService {
    ListenableFuture fetch(AdRequestParcel request, int callingUid);
}
