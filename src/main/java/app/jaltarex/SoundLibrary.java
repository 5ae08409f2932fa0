/*
 * Name-keyed access to the sound catalogue, which PresetSupplier type 7 builds lazily on the first
 * getSounds call.
 */
package app.jaltarex;

import kotlin.Lazy;

import java.util.Map;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class SoundLibrary {
    public static final Object SOUND_MAP;

    static {
        SOUND_MAP = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresetSupplier(7));
    }

    /**
     * Both lookups throw NullPointerException, instead of returning null, when no sound has the
     * given name.
     */
    public static String getFileName(String soundName) {
        Intrinsics.checkNotNullParameter(soundName, "soundName");
        Object sound = getSounds().get(soundName);
        Intrinsics.checkNotNull(sound);
        return ((SoundItem) sound).fileName;
    }

    public static SoundItem getSound(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object sound = getSounds().get(name);
        Intrinsics.checkNotNull(sound);
        return (SoundItem) sound;
    }

    public static Map getSounds() {
        return (Map) ((Lazy) SOUND_MAP).getValue();
    }
}
