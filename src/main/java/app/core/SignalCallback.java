package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface SignalCallback extends IInterface {
    void onSignalGenerated(String str, String str2, Bundle bundle);

    void onSignalError(String errorMessage);
}
