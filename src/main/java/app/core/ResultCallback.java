/*
 * Android binder interface that delivers a result Bundle through onResult.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(Bundle bundle);
}
