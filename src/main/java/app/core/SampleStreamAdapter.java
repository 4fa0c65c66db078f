/*
 * Per-track view of a SampleSource: each SampleStream call is forwarded to the owner with this
 * adapter's fixed track index, so one source can back several streams. trackOf exposes that index.
 */
package app.core;

public final class SampleStreamAdapter implements SampleStream {

	public final SampleSource owner;
	public final int track;

	public SampleStreamAdapter(SampleSource owner, int track) {
		this.owner = owner;
		this.track = track;
	}

	public static int trackOf(SampleStreamAdapter adapter) {
		return adapter.track;
	}

	@Override
	public final int skipData(long positionUs) {
		return owner.skipData(track, positionUs);
	}

	@Override
	public final int readData(FormatHolder formatHolder, SampleBuffer buffer, int flags) {
		return owner.readData(track, formatHolder, buffer, flags);
	}

	@Override
	public final boolean isReady() {
		return owner.isReady(track);
	}

	@Override
	public final void maybeThrowError() {
		owner.maybeThrowError(track);
	}
}
