/*
 * Compares two Comparables and maps the sign of compareTo to the less, greater or equal step. Its
 * own result is always 0.
 */
package app.core;

public final class OrderingResult extends ComparisonStep {
    public OrderingResult() {
        super(null);
    }

    @Override
    public final int result() {
        return 0;
    }

    @Override
    public final ComparisonStep compare(Comparable left, Comparable right) {
        int result = left.compareTo(right);
        return result < 0 ? ComparisonStep.less() : result > 0 ? ComparisonStep.greater() : ComparisonStep.equal();
    }
}
