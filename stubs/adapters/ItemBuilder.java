/*
 * Readable name of recyclical's item definition (the stand-in com.afollestad.recyclical.ItemDefinition).
 */
package adapters;

import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;

public final class ItemBuilder extends ItemDefinition {
    public ItemBuilder(RecyclicalSetup setup, String itemClassName) {
        super(setup, itemClassName);
    }
}
