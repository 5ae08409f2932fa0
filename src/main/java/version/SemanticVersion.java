/*
 * Three-part major.minor.patch version that is compared, hashed, printed and passed through
 * Android Parcels field by field. writeToParcel and the Parcel constructor must keep the same
 * major, minor, patch order, because the parcel holds only three untagged ints.
 */
package version;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import platform.BuildInfo;

import common.VersionInfo;

public final class SemanticVersion implements Comparable, Parcelable, VersionInfo {

    public static final Parcelable.Creator<SemanticVersion> CREATOR = new ParcelCreator(13);
    public static final String FIELD_INDEX_0;
    public static final String FIELD_INDEX_1;
    public static final String FIELD_INDEX_2;

    static {
        // touches BuildInfo so that its class is initialised first
        int sdkInt = BuildInfo.sdkInt;
        // The base-36 strings of 0, 1 and 2 are "0", "1" and "2".
        FIELD_INDEX_0 = Integer.toString(0, 36);
        FIELD_INDEX_1 = Integer.toString(1, 36);
        FIELD_INDEX_2 = Integer.toString(2, 36);
    }

    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Compares major first, then minor, then patch, and returns the first nonzero difference. For
     * example, 1.2.3 against 1.3.0 gives 2 - 3 = -1.
     */
    @Override
    public final int compareTo(Object obj) {
        SemanticVersion version = (SemanticVersion) obj;
        int compare = this.major - version.major;
        if (compare == 0) {
            compare = this.minor - version.minor;
            if (compare == 0) {
                return this.patch - version.patch;
            }
        }
        return compare;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SemanticVersion.class == obj.getClass()) {
            SemanticVersion version = (SemanticVersion) obj;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3 this gives (1 * 31 + 2) * 31 = 1023, plus 3 for 1026. Equal versions get equal
        // hashes because equals compares the same three fields.
        int hashCode = ((this.major * 31) + this.minor) * 31;
        return this.patch + hashCode;
    }

    @Override
    public final String toString() {
        // Prints in the form 1.2.3, with no padding or suffix.
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.major);
        out.writeInt(this.minor);
        out.writeInt(this.patch);
    }

    public SemanticVersion(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }
}
