package app.measurement;

import intrinsics.Checks;

import outcome.ContinuationCallback;

import cancellable.SafeContinuation;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import executors.DirectExecutor;

import continuation.Continuation;

import suspension.CoroutineSingletons;

import interception.CoroutineUtils;
import kotlin.Unit;

public final class MeasurementApi {

    public final MeasurementManager manager;

    public MeasurementApi(Context context) {
        // getSystemService can return null when the service is unavailable. The check rejects that
        // at construction, so a MeasurementApi never holds a null manager.
        Object service = context.getSystemService(MeasurementManager.class);
        Checks.checkNotNullExpressionValue(service, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) service;
    }

    public Object deleteRegistrations(DeletionRequest request, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(1, CoroutineUtils.intercepted(continuation));
        // Cancellability is set up before the continuation is handed anywhere. This happens before
        // any callback can resume it.
        safeContinuation.initCancellability();
        Todo.createDeletionRequest();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(1, CoroutineUtils.intercepted(continuation));
        safeContinuation.initCancellability();
        // The manager reports through ContinuationCallback, which resumes safeContinuation. The
        // status comes back as this method's value, or later through the continuation if the call
        // suspends.
        this.manager.getMeasurementApiStatus(
                new DirectExecutor(1),
                new ContinuationCallback(safeContinuation)
        );
        return safeContinuation.getOrThrow();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(1, CoroutineUtils.intercepted(continuation));
        safeContinuation.initCancellability();
        this.manager.registerSource(
                uri, inputEvent,
                new DirectExecutor(1),
                new ContinuationCallback(safeContinuation)
        );
        Object result = safeContinuation.getOrThrow();
        // The suspension marker is passed up unchanged so the caller suspends. Any other outcome
        // is replaced by Unit. For example, a callback that completed synchronously with value r
        // still makes this return Unit, not r.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(1, CoroutineUtils.intercepted(continuation));
        safeContinuation.initCancellability();
        this.manager.registerTrigger(
                uri,
                new DirectExecutor(1),
                new ContinuationCallback(safeContinuation)
        );
        Object result = safeContinuation.getOrThrow();
        // Same result handling as registerSource: the suspension marker passes through and
        // anything else becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object registerWebSource(WebRequest request, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(1, CoroutineUtils.intercepted(continuation));
        safeContinuation.initCancellability();
        Todo.createWebSourceRequest();
        throw null;
    }

    public Object registerWebTrigger(ResultCallback request, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(1, CoroutineUtils.intercepted(continuation));
        safeContinuation.initCancellability();
        Todo.createWebTriggerRequest();
        throw null;
    }
}
