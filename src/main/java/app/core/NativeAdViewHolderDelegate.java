package app.core;

import android.os.IInterface;

public interface NativeAdViewHolderDelegate extends IInterface {
    void attach(ObjectWrapper wrapper);

    void detach();

    void update(ObjectWrapper wrapper);
}
