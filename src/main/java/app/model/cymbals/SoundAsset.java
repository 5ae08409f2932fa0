/*
 * Immutable value pairing an asset name and a sound name with a volume and pitch. equals compares
 * all four fields, using Float.compare for the floats. hashCode folds the fields with a 31
 * multiplier in the order assetName, volume, pitch, soundName.
 */
package app.model.cymbals;

import kotlin.jvm.internal.Intrinsics;

public final class SoundAsset {
    public final String assetName;
    public final float pitch;
    public final String soundName;
    public final float volume;

    /**
     * Both strings are checked for null here, which hashCode relies on when it calls their
     * hashCode with no check of its own.
     */
    public SoundAsset(String assetName, float volume, float pitch, String soundName) {
        Intrinsics.checkNotNullParameter(assetName, "assetName");
        Intrinsics.checkNotNullParameter(soundName, "soundName");
        this.assetName = assetName;
        this.volume = volume;
        this.pitch = pitch;
        this.soundName = soundName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SoundAsset)) {
            return false;
        } else {
            SoundAsset soundAsset = (SoundAsset) obj;
            if (!Intrinsics.areEqual(this.assetName, soundAsset.assetName)) {
                return false;
            }
            if (Float.compare(this.volume, soundAsset.volume) != 0) {
                return false;
            }
            if (Float.compare(this.pitch, soundAsset.pitch) != 0) {
                return false;
            }
            return Intrinsics.areEqual(this.soundName, soundAsset.soundName);
        }
    }

    public final int hashCode() {
        // Working outward, the hash is assetName.hashCode() times 31, plus the volume bits, times
        // 31, plus the pitch bits, times 31, plus soundName.hashCode(). Overflow wraps.
        return this.soundName.hashCode() + ((Float.floatToIntBits(this.pitch) + ((Float.floatToIntBits(this.volume) + (this.assetName.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SoundAsset(assetName=" + this.assetName + ", volume=" + this.volume + ", pitch=" + this.pitch + ", soundName=" + this.soundName + ")";
    }
}
