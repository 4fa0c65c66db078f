/*
 * Accepts an int only when StatusCode.forNumber returns a constant for it; one shared INSTANCE is
 * exposed.
 */
package app.core;

public final class ResourceFilter implements IntVerifier {
	public static final IntVerifier INSTANCE = new ResourceFilter();

	@Override
	public boolean isInRange(int value) {
		return StatusCode.forNumber(value) != null;
	}
}
