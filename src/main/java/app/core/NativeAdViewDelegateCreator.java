package app.core;

import android.os.IInterface;

public interface NativeAdViewDelegateCreator extends IInterface {
}
