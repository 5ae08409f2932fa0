package core;

import kotlin.Pair;

/** kotlin.Pair (label to value) under the name the code uses; Pair is final, so this hands its two values on to one. */
public final class LabeledValue {
    public final Pair pair;

    public LabeledValue(Object label, Object value) {
        this.pair = new Pair(label, value);
    }
}
