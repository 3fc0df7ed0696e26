package app.range;

/**
 * Integers from first to last, stepping by step. last is the last value actually reached, so with step 2 the
 * progression 1..6 ends at 5.
 */
public class IntProgression {
	public final int first;
	public final int last;
	public final int step;

	public IntProgression(int start, int endInclusive, int step) {
		this.first = start;
		if (step > 0 && start <= endInclusive) {
			this.last = endInclusive - Math.floorMod(endInclusive - start, step);
		} else if (step < 0 && start >= endInclusive) {
			this.last = endInclusive + Math.floorMod(start - endInclusive, -step);
		} else {
			this.last = endInclusive;
		}
		this.step = step;
	}

	/** Whether no value lies between first and last in the step's direction. */
	public boolean isEmpty() {
		return step > 0 ? first > last : first < last;
	}
}
