/*
 * Readable name of recyclical's child-view click (the stand-in com.afollestad.recyclical.ChildViewClick).
 */
package adapters;

import com.afollestad.recyclical.ChildViewClick;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty1;

public final class ItemDefinition extends ChildViewClick {
    public ItemDefinition(Class<?> viewHolderClass, KProperty1 view, Function3 callback) {
        super(viewHolderClass, view, callback);
    }
}
