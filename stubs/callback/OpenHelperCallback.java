package callback;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper (the open callback that checks the identity hash) under the name the generated databases use. */
public class OpenHelperCallback extends RoomOpenHelper {
    public OpenHelperCallback(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
