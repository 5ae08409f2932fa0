package openhelper;

import androidx.room.RoomOpenHelper;

/** RoomOpenHelper.Delegate under the name the schema delegate extends; {@code kind} is not used. */
public abstract class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public OpenHelperDelegate(int version, int kind) {
        super(version);
    }
}
