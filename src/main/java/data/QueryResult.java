package data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * The saved pads of a drum set, following the database query they come from.
 */
public final class QueryResult extends MediatorLiveData {
    public QueryResult(LiveData source) {
        addSource(source, this::setValue);
    }
}
