/*
 * Holds the preset tables as static Lazy values, each created on its first getValue by the
 * matching PresetSupplier type, 0 to 5. The created table is then cached and shared by later
 * reads. getSoundIds turns either kit list into plain sound IDs.
 */
package app.jaltarex;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

public abstract class Presets {

    /**
     * DRUM_PAD_IDS and PAD_SOUND_MAP are Lazy instances typed as Object, so readers must cast them
     * to Lazy before calling getValue.
     */
    public static final Object DRUM_PAD_IDS;
    public static final Object PAD_SOUND_MAP;
    public static final Lazy<List<NamedResource>> KIT_A_SOUNDS;
    public static final Lazy<List<NamedResource>> KIT_B_SOUNDS;
    public static final Lazy<Map<String, Integer>> PRESET_SOUNDS;
    public static final Lazy<Map<String, Integer>> TEMPO_OPTIONS;
    static {
        // LazyThreadSafetyMode.NONE gives no synchronization, so first access must not race between threads.
        DRUM_PAD_IDS = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(0));
        PAD_SOUND_MAP = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(1));
        KIT_A_SOUNDS = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(2));
        KIT_B_SOUNDS = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(3));
        PRESET_SOUNDS = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(4));
        TEMPO_OPTIONS = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(5));
    }

    /**
     * true selects the type 2 kit list and false the type 3 list. Each call returns a new
     * ArrayList of the 42 resIds in list order. For example, the first element is the HiHat Open
     * ID from the chosen list.
     */
    public static ArrayList getSoundIds(boolean z) {
        if (z) {
            Iterable iterable = (List) ((Lazy) KIT_A_SOUNDS).getValue();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (NamedResource namedId : (Iterable<NamedResource>) iterable) {
                arrayList.add(Integer.valueOf(namedId.resId));
            }
            return arrayList;
        } else {
            Iterable iterable2 = (List) ((Lazy) KIT_B_SOUNDS).getValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (NamedResource namedId : (Iterable<NamedResource>) iterable2) {
                arrayList2.add(Integer.valueOf(namedId.resId));
            }
            return arrayList2;
        }
    }
}
