package observing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands the first value a LiveData holds, or the first one it gets, to a callback, once. */
public final class Observers {
    private Observers() {
    }

    public static <T> void observe(Function1 callback, LiveData<T> liveData) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removed before the callback runs, so a value set from inside the callback is not
                // delivered to it again.
                liveData.removeObserver(this);
                callback.invoke(value);
            }
        });
    }
}
