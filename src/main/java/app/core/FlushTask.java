/*
 * Runnable that, on each run, looks up the owner's target in Registry and drains that entry's
 * queue.
 */
package app.core;

public final class FlushTask implements Runnable {

	public final PendingFlush owner;

	public FlushTask(PendingFlush owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Registry.lookup(owner.target).queue().drain();
	}
}
