/*
 * Disposes the owner's Disposable when it has one; the owner must implement DisposableOwner, or
 * the cast throws.
 */
package app.core;

import java.util.Map;

public final class DisposeHandler implements ActionHandler {
   @Override
   public final void handleAction(Object owner, Map params) {
      Disposable disposable = ((DisposableOwner)owner).getDisposable();
      if (disposable != null) {
         disposable.dispose();
      }
   }
}
