package app.core;

/**
 * One step of a comparison chain: the active step goes on comparing, a decided one (less or
 * greater) keeps its result; result() is the result so far.
 */
public abstract class ComparisonStep {
    public static final ComparisonStep ACTIVE = new OrderingResult();
    public static final ComparisonStep LESS = new Decided(-1);
    public static final ComparisonStep GREATER = new Decided(1);

    public ComparisonStep(Object unused) {
    }

    public static ComparisonStep less() {
        return LESS;
    }

    public static ComparisonStep greater() {
        return GREATER;
    }

    public static ComparisonStep equal() {
        return ACTIVE;
    }

    public abstract int result();

    public abstract ComparisonStep compare(Comparable left, Comparable right);

    public static final class Decided extends ComparisonStep {
        public final int result;

        public Decided(int result) {
            super(null);
            this.result = result;
        }

        @Override
        public final int result() {
            return this.result;
        }

        @Override
        public final ComparisonStep compare(Comparable left, Comparable right) {
            return this;
        }
    }
}
