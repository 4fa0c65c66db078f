/*
 * Passes each MessageEvent to the dispatcher's createEntry and puts the resulting entry on the
 * dispatcher's queue.
 */
package app.core;

public final class DispatchingListener extends ResultListenerBase {

   public final EventDispatcher dispatcher;

   public DispatchingListener(EventDispatcher dispatcher, EventTarget target) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onEvent(MessageEvent event) {
      this.dispatcher.getQueue().enqueue(this.dispatcher.createEntry(event));
   }
}
