/*
 * Checks that the tempo presets read as a map of 21 labels, from 40 BPM to 240 BPM in ascending
 * key order, each mapped to an integer; the 120 BPM entry is compared with a fixed value.
 */
package app.jaltarex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

public class PresetsTest {
    @Test
    public void tempoOptionsReadAsAMapInAscendingOrder() {
        Map<String, Integer> tempos = Presets.TEMPO_OPTIONS.getValue();
        assertEquals(21, tempos.size());
        assertEquals(Integer.valueOf(2131820578), tempos.get("120 BPM"));
        assertEquals("40 BPM", new ArrayList<>(tempos.keySet()).get(0));
        assertEquals("240 BPM", new ArrayList<>(tempos.keySet()).get(20));
    }
}
