package validation;

import androidx.room.RoomOpenHelper;

/** RoomOpenHelper.ValidationResult under the name the schema delegate returns. */
public class ValidationResult extends RoomOpenHelper.ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
