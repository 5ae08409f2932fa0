package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Thin alias of LiveData.observeForever, with the observer first. */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static void observe(Observer observer, LiveData liveData) {
        liveData.observeForever(observer);
    }
}
