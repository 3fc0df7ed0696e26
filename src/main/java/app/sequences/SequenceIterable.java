/*
 * Adapts a Kotlin Sequence for for-each loops and other Iterable users; each iterator() call asks
 * the sequence for its iterator.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence seen as an Iterable.
 */
public final class SequenceIterable<T> implements Iterable<T> {
    public final Sequence<T> sequence;

    public SequenceIterable(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
