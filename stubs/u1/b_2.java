/*
 * R8 name of recyclical's child-view click (the stand-in com.afollestad.recyclical.ChildViewClick).
 */
package u1;

import com.afollestad.recyclical.ChildViewClick;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty1;

public final class b_2 extends ChildViewClick {
    public b_2(Class<?> viewHolderClass, KProperty1 view, Function3 callback) {
        super(viewHolderClass, view, callback);
    }
}
