package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Thin alias of kotlinx.coroutines.Dispatchers' IO and Default dispatchers. */
public final class DispatcherPool {
    public static final CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherPool() {
    }
}
