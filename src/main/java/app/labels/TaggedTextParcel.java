package app.labels;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f_2;

import parcels.ParcelableBase;

/**
 * A parcelable for the tagged string
 */
public final class TaggedTextParcel extends ParcelableBase {

  /**
   * Android finds this public static CREATOR field by name when rebuilding instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<TaggedTextParcel> CREATOR =
    new TaggedTextCreator(0);

  /**
   * Text associated with code
   */
  public final String text;

  /**
   * Code for identifying the text
   */
  public final int code;

  public TaggedTextParcel(int code, String text) {
    this.text = text;
    this.code = code;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Open the object header, write field 1 (text) and field 2 (code, 4 bytes), then close the header
    int header = f_2.E(out, 20293);
    f_2.z(out, 1, text);
    f_2.I(out, 2, 4);
    // The int must follow the field-2 entry directly, before the header is closed.
    out.writeInt(code);
    f_2.G(out, header);
  }
}
