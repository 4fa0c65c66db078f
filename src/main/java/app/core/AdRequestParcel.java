package app.core;

import android.os.Bundle;

/**
 * An ad request as the request services receive it.
 */
public final class AdRequestParcel {
    public final String slotId;
    public final Bundle extras;

    public AdRequestParcel(String slotId, Bundle extras) {
        this.slotId = slotId;
        this.extras = extras;
    }
}
