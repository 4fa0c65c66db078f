/*
 * Wraps a SignalTask so its fetch never fails: the delegate's future gets an optional deadline,
 * and any error, a timeout included, becomes a future of null. The signal id passes through
 * unchanged.
 */
package app.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutDecorator implements SignalTask {

	public final SignalTask delegate;
	public final long timeout;
	public final ScheduledExecutorService scheduler;

	public TimeoutDecorator(SignalTask delegate, long timeout, ScheduledExecutorService scheduler) {
		this.delegate = delegate;
		this.timeout = timeout;
		this.scheduler = scheduler;
	}

	@Override
	public final int signalId() {
		return delegate.signalId();
	}

	@Override
	public final ListenableFuture fetch() {
		ListenableFuture result = delegate.fetch();
		TimeUnit unit = TimeUnit.MILLISECONDS;
		// With the flag on, the same number is read as microseconds, so a timeout of 500 means 500
		// milliseconds normally but 500 microseconds with the flag.
		if ((Boolean) FlagStore.instance().get(Flags.USE_MICROSECONDS)) {
			unit = TimeUnit.MICROSECONDS;
		}

		// A timeout of zero or less leaves the future without a deadline.
		result = timeout > 0L ? Futures.withTimeout(result, this.timeout, unit, scheduler) : result;
		// Any Throwable is caught, a failure of the delegate as well as a timeout; the report
		// carries the signal id and is sent only when REPORT_TIMEOUTS is on.
		return Futures.catchingAsync(result, Throwable.class, error -> {
			if ((Boolean) FlagStore.instance().get(Flags.REPORT_TIMEOUTS)) {
				ErrorReporter.instance().report(error, "OptionalSignalTimeout:" + delegate.signalId());
			}

			return Futures.immediateFuture(null);
		}, MoreExecutors.directExecutor());
	}
}
