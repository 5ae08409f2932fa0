/*
 * Another name of recyclical's item definition (the stand-in com.afollestad.recyclical.ItemDefinition).
 * Its caller stores the bind callback (view holder, index, item) in onClick.
 */
package app.recycler.item;

import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;

import kotlin.jvm.functions.Function3;

public final class AdapterSetup extends ItemDefinition {
    public Function3 onClick;

    public AdapterSetup(RecyclicalSetup setup, String itemClassName) {
        super(setup, itemClassName);
    }

    @Override
    protected Function3 binder() {
        return onClick;
    }
}
