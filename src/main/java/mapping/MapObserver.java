package mapping;

import kotlin.jvm.functions.Function1;
import lambdas.CallbackGroup;

/** CallbackGroup under the name SongListViewModel uses for its map observer (kind 2). */
public final class MapObserver extends CallbackGroup {
    public MapObserver(Object target, int kind, Function1 callback) {
        // Passes all three arguments straight through and adds nothing.
        super(target, kind, callback);
    }
}
