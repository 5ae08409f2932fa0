package runtime;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/** Thin alias of Kotlin's array iterator. */
public final class ArrayValuesIterator implements Iterator {
    private final Iterator delegate;

    public ArrayValuesIterator(Object[] array) {
        this.delegate = ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
