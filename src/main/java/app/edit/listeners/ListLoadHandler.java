package app.edit.listeners;

import com.drabetor.edit.ui.PlayMenuActivity;

import java.util.List;

import functions.Callback1;
import unit.UnitValue;

/**
 * Accepts a loaded list and does nothing with it.
 */
public final class ListLoadHandler implements Callback1 {

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        int i = PlayMenuActivity.defaultValue;
        return UnitValue.INSTANCE;
    }
}
