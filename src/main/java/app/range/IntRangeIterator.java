/*
 * Yields ints from first toward last by step, going up or down, returns last exactly once and then
 * reports that no elements remain.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
	public final int step;
	public final int last;
	public boolean hasNext;
	public int next;

	public IntRangeIterator(int first, int last, int step) {
		this.step = step;
		this.last = last;
		boolean hasNext = step > 0 ? first <= last : first >= last;
		this.hasNext = hasNext;
		// For an empty range next is set to last, so the first nextInt takes the equality branch
		// with hasNext false and throws.
		this.next = hasNext ? first : last;
	}

	@Override
	public boolean hasNext() {
		return hasNext;
	}

	@Override
	public int nextInt() {
		int value = next;
		// The end is found by equality, so last must be reachable in whole steps; for example, 1
		// to 7 by 3 yields 1, 4 and 7.
		if (value == last) {
			if (!hasNext) {
				throw new NoSuchElementException();
			}
			hasNext = false;
		} else {
			next = value + step;
		}
		return value;
	}
}
