/*
 * Another name of recyclical's item definition (the stand-in com.afollestad.recyclical.ItemDefinition):
 * holderConstructor is the view holder factory and listener the row click.
 */
package holders;

import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HolderConfig extends ItemDefinition {
    public Function1 holderConstructor;
    public Function2 listener;

    public HolderConfig(RecyclicalSetup setup, String itemClassName) {
        super(setup, itemClassName);
    }

    @Override
    protected Function1 viewHolderFactory() {
        return holderConstructor;
    }

    @Override
    protected Function2 clickHandler() {
        return listener;
    }
}
