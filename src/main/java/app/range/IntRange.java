/*
 * An inclusive int range with step 1 that passes its bounds to IntProgression. A range is empty
 * when first > last, and all empty ranges are equal and hash to -1, so 5..3 equals EMPTY (1..0).
 */
package app.range;

public final class IntRange extends IntProgression {
	public final static IntRange EMPTY = new IntRange(1, 0);

	public IntRange(int start, int endInclusive) {
		super(start, endInclusive, 1);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof IntRange) {
			IntRange range = (IntRange) obj;
			if ((isEmpty() && range.isEmpty()) || (first == range.first && last == range.last)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A non-empty example: 2..4 hashes to 2 * 31 + 4 = 66.
		return isEmpty() ? -1 : first * 31 + last;
	}

	@Override
	public boolean isEmpty() {
		return first > last;
	}

	@Override
	public String toString() {
		return first + ".." + last;
	}
}
