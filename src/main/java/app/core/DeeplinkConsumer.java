/*
 * Stores each accepted string under the "deeplinkUrl" key of the given Bundle, replacing any
 * earlier value.
 */
package app.core;

import android.os.Bundle;

import java.util.function.Consumer;

public final class DeeplinkConsumer implements Consumer {
    public final Bundle bundle;

    public DeeplinkConsumer(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        String url = (String) obj;
        this.bundle.putString("deeplinkUrl", url);
    }
}
