/*
 * A Function1 invoked with a View whose mode picks attach or detach handling for one ItemHolder.
 * Mode 0 links the holder's adapter and attach state to the holder. Any other mode clears those
 * links. Both paths cast the holder's itemAdapter and attachState fields, so those fields must
 * hold ItemAdapter and AttachState instances.
 */
package app.recycler;

import intrinsics.Checks;
import intrinsics.LambdaBase;

import items.ItemHolder;

import android.view.View;

import adapters.ItemAdapter;
import adapters.ItemState;

import attach.AttachState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAttachListener extends LambdaBase implements Function1 {

    public final int mode;
    public final ItemHolder itemHolder;

    public ViewAttachListener(ItemHolder holder, int mode) {
        super(1);
        this.mode = mode;
        this.itemHolder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemHolder holder = this.itemHolder;
        int id = this.mode;
        View view = (View) obj;
        switch (id) {
            case 0: {
                // A null view throws here, before the holder is touched.
                Checks.checkNotNullParameter(view, "$receiver");
                ItemHolder h = this.itemHolder;
                ItemAdapter adapter = (ItemAdapter) h.itemAdapter;
                // Only the first attach, while the adapter has no holder, sets its holder and
                // moves it to ATTACHED. If a holder is already set, the adapter is left as it is,
                // but the attach state below is still updated.
                if (adapter.holder == null) {
                    adapter.holder = h;
                    adapter.setState(ItemState.ATTACHED);
                }
                AttachState state = (AttachState) h.attachState;
                ItemAdapter adapter2 = adapter != null ? adapter : null;
                if (adapter2 != null) {
                    // Recording both the adapter and the holder in the attach state lets the
                    // detach branch clear both later.
                    state.itemAdapter = adapter2;
                    state.holder = h;
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(adapter + " is not a " + ItemAdapter.class.getName());
            }
            default: {
                Checks.checkNotNullParameter(view, "$receiver");
                ItemAdapter adapter = (ItemAdapter) holder.itemAdapter;
                // Detach clears the adapter's holder and both attach-state links unconditionally,
                // without checking which holder set them.
                adapter.holder = null;
                AttachState state = (AttachState) holder.attachState;
                state.itemAdapter = null;
                state.holder = null;
                return Unit.INSTANCE;
            }
        }
    }
}
