/*
 * Immutable value describing one pad: its resource ids, asset name, size, position, index, name,
 * volume and pitch. equals and hashCode use all eleven fields, so two instances match only when
 * every field is equal. toString prints the fields under a DefaultCymbal label, using the
 * constructor's parameter names.
 */
package app.model.cymbals;

import kotlin.jvm.internal.Intrinsics;

public final class Cymbal {
    public final String assetName;
    public final int dRes;
    public final int height;
    public final int index;
    public final String name;
    public final float pitch;
    public final int posX;
    public final int posY;
    public final int resourceId;
    public final float volume;
    public final int width;

    /**
     * assetName and name are checked for null here, so a null fails at construction rather than
     * later in hashCode. The numeric arguments are stored without checks.
     */
    public Cymbal(int resourceId, int drawableRes, String assetName, int width, int height, int positionX, int positionY, int index, String name, float volume, float pitch) {
        Intrinsics.checkNotNullParameter(assetName, "assetName");
        Intrinsics.checkNotNullParameter(name, "name");
        this.resourceId = resourceId;
        this.dRes = drawableRes;
        this.assetName = assetName;
        this.width = width;
        this.height = height;
        this.posX = positionX;
        this.posY = positionY;
        this.index = index;
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    /** The id the drum-set repository reads: the pad's resourceId. */
    public final int getId() {
        return this.resourceId;
    }

    /** The sound name the drum-set repository reads: the pad's name. */
    public final String getSoundName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Cymbal)) {
            return false;
        }
        Cymbal other = (Cymbal) obj;
        if (this.resourceId != other.resourceId) {
            return false;
        }

        if (this.dRes != other.dRes) {
            return false;
        }

        if (!Intrinsics.areEqual(this.assetName, other.assetName)) {
            return false;
        }

        if (this.width != other.width) {
            return false;
        }

        if (this.height != other.height) {
            return false;
        }
        if (this.posX != other.posX) {
            return false;
        }
        if (this.posY != other.posY) {
            return false;
        }

        if (this.index != other.index) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }

        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This matches the floatToIntBits values that hashCode uses.
        if (Float.compare(this.volume, other.volume) != 0) {
            return false;
        }

        return Float.compare(this.pitch, other.pitch) == 0;
    }

    public final int hashCode() {
        // Folds the fields with a 31 multiplier in the same order that equals checks them. For
        // example, resourceId 1 and dRes 2 give 1*31+2 = 33 before assetName is folded in. int
        // overflow simply wraps.
        int result = ((((((((this.resourceId * 31 + this.dRes) * 31 + this.assetName.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.posX) * 31 + this.posY) * 31 + this.index) * 31 + this.name.hashCode()) * 31;
        int withVolume = (Float.floatToIntBits(this.volume) + result) * 31;
        return Float.floatToIntBits(this.pitch) + withVolume;
    }

    public final String toString() {
        return "DefaultCymbal(resourceId=" + this.resourceId + ", drawableRes=" + this.dRes + ", assetName=" + this.assetName + ", width=" + this.width + ", height=" + this.height + ", positionX=" + this.posX + ", positionY=" + this.posY + ", index=" + this.index + ", name=" + this.name + ", volume=" + this.volume + ", pitch=" + this.pitch + ")";
    }
}
