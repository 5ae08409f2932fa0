package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Thin alias of kotlinx.coroutines.Dispatchers. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
