/*
 * Runs the coroutine that stores the default kit's pads through SessionRepository.saveDefaultKit,
 * written out as a suspend-lambda class. invoke makes a fresh copy through create with the given
 * continuation and starts it, and invokeSuspend steps through its states by label.
 */
package data;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the pads of the default kit as the current drum set, the first time the play screen
 * shows it.
 */
public final class SessionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository repository;
    public final List cymbals;
    /**
     * 0 means the save has not been called yet; 1 means it has, so a resumption only finishes.
     */
    public int label;

    public SessionLoader(SessionRepository repository, List cymbals, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.cymbals = cymbals;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SessionLoader(repository, cymbals, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the suspended save resumes with a failure, its exception is rethrown here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // The label moves before the call, so a resumption after suspension skips the save
            // rather than inserting the pads twice.
            label = 1;
            Object inserted = repository.saveDefaultKit(cymbals, this);
            // The suspension marker is passed up unchanged so the caller waits until the save
            // resumes this continuation.
            if (inserted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return inserted;
            }
        }
        return Unit.INSTANCE;
    }
}
