/*
 * Holds a sound name together with a volume and pitch that, unlike the name, can be reassigned
 * after construction. equals and hashCode read all three fields.
 */
package app.model.cymbals;

import kotlin.jvm.internal.Intrinsics;

public final class SoundConfig {
    public final String name;
    /**
     * pitch and volume can be changed and are part of equals and hashCode. Changing either while
     * an instance sits in a HashSet, or serves as a HashMap key, leaves it stored under its old
     * hash.
     */
    public float pitch;
    public float volume;

    public SoundConfig(String name, float volume, float pitch) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SoundConfig)) {
            return false;
        }
        SoundConfig soundConfig = (SoundConfig) obj;
        if (!Intrinsics.areEqual(this.name, soundConfig.name)) {
            return false;
        }

        if (Float.compare(this.volume, soundConfig.volume) != 0) {
            return false;
        }

        return Float.compare(this.pitch, soundConfig.pitch) == 0;
    }

    public final int hashCode() {
        // The hash is name.hashCode() times 31, plus the volume bits, times 31, plus the pitch
        // bits, all taken from the current field values.
        return Float.floatToIntBits(this.pitch) + ((Float.floatToIntBits(this.volume) + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String str = this.name;
        float f = this.volume;
        float f2 = this.pitch;
        return "SoundConfig(name=" + str + ", volume=" + f + ", pitch=" + f2 + ")";
    }
}
