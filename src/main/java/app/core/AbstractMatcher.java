/*
 * Abstract matcher base that fixes priority at zero and always reports match-all, leaving only
 * matches for subclasses to define.
 */
package app.core;

public abstract class AbstractMatcher extends MatcherBase {
    public AbstractMatcher(MatcherMarker marker) {
    }

    public abstract boolean matches(MatcherBase matcher, int step, int count);

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean isMatchAll() {
        return true;
    }
}
