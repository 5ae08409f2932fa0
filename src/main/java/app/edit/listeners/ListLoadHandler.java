/*
 * Casts its argument to a List and returns Unit.INSTANCE without reading the list; an argument
 * that is not a List throws ClassCastException.
 */
package app.edit.listeners;

import com.drabetor.edit.ui.PlayMenuActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListLoadHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        int i = PlayMenuActivity.defaultValue;
        return Unit.INSTANCE;
    }
}
