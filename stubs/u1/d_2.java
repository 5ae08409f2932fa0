/*
 * R8 name of recyclical's item definition (the stand-in com.afollestad.recyclical.ItemDefinition),
 * with the R8 field names: b = view holder factory, c = binder, a = row click, d = child-view clicks.
 */
package u1;

import com.afollestad.recyclical.ChildViewClick;
import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 extends ItemDefinition {
    public Function2 a;
    public Function1 b;
    public Function3 c;
    public final List<ChildViewClick> d = childClicks;

    public d_2(RecyclicalSetup setup, String itemClassName) {
        super(setup, itemClassName);
    }

    @Override
    protected Function1 viewHolderFactory() {
        return b;
    }

    @Override
    protected Function3 binder() {
        return c;
    }

    @Override
    protected Function2 clickHandler() {
        return a;
    }
}
