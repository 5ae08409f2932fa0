package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's buildMap builder under the name the code uses: entries keep their insertion order. */
public final class OrderedMap extends LinkedHashMap {
    public Map build() {
        return this;
    }
}
