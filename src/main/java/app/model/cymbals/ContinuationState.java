/*
 * Carries items, label, machine and result for a StoreCalls.storeAll call across suspension.
 * invokeSuspend records the resumed result, flags the label and calls storeAll again, with this
 * frame as its only non-null argument.
 */
package app.model.cymbals;

import java.util.List;

import coroutine.Resumable;
import persist.StoreCalls;
import suspension.SuspendFrame;

public final class ContinuationState extends SuspendFrame {
    public List items;
    public int label;
    public CymbalStore machine;
    public Object result;


    public ContinuationState(Resumable continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return StoreCalls.storeAll(null, null, this);
    }
}
