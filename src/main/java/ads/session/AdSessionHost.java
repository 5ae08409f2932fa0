/*
 * One class serves several unrelated roles, and the integer kind set by each constructor records
 * which role an instance plays. Each constructor fills the six generic fields in its own layout,
 * and every method casts those fields to the types its role expects. A host built for one role
 * therefore throws ClassCastException if it is used with another role's methods. b and u are the
 * success and failure callbacks for ad loads: kind 6 uses an R5_2 in state, and any other kind
 * uses an aq. Other methods serve the remaining roles: create and submit run tasks on an executor,
 * registerSession attaches sessions to a WebView host, addEntry builds a keyed entry table, and
 * getValue lazily builds a ViewModel.
 */
package ads.session;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.B4_2;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.Fg;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.Gs;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.Kg;
import com.google.android.gms.internal.ads.Ki;
import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.Lm;
import com.google.android.gms.internal.ads.Ls;
import com.google.android.gms.internal.ads.Mp;
import com.google.android.gms.internal.ads.Ms;
import com.google.android.gms.internal.ads.NA;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.Qg;
import com.google.android.gms.internal.ads.R5_2;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.T1_2;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.Wp;
import com.google.android.gms.internal.ads.Xr;
import com.google.android.gms.internal.ads.Yp;
import com.google.android.gms.internal.ads.Yr;
import com.google.android.gms.internal.ads.Zh;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dA;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.e7;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.ky;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.m7;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.wh;
import com.google.android.material.tabs.TabLayout;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import adapters.ItemAdapter;
import callbacks.EventCallback;
import checks.ArgChecks;
import clientutil.ClientUtil;
import app.ui.dispatch.TaggedDispatcher;
import handlers.BoundaryHandler;
import kotlinsupport.Checks;
import kotlinsupport.ClassRef;
import lazy.Lazy;
import messaging.Messages;
import reasons.ReasonWrapper;
import runnables.TaskRunnable;
import runtime.FailureHooks;
import signals.SignalConfig;
import tasks.ExecutorListener;
import tasks.PendingTask;
import viewmodel.ModelExtras;
import webkit.WebViewSupport;
import webview.compat.ApiFeature;
import webview.compat.ApiFeatures;
import webview.compat.ProviderAdapter;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import kotlin.jvm.functions.Function0;

/** Shared holder whose fields are used differently depending on {@code kind}. */
public final class AdSessionHost
        implements Lazy, lh, hw {

    /**
     * Fixed at construction; only b and u branch on it (6 versus everything else), while every
     * other method assumes the caller picked the matching instance.
     */
    public final int kind;
    public final Object target;
    /**
     * Mutable slot whose type depends on the role: executor (kind 9), WebView (kind 8), prefix map
     * (kind 10), image list (kind 3), store producer (kind 2) or reporter (loader callbacks); f,
     * submit and addEntry read or replace it.
     */
    public Object session;
    public Object listener;
    public Object sessions;
    public Object state;

    /**
     * Kind 9 layout: context, executor and signal config go into target, session and listener,
     * while sessions and state stay null until create fills them; the remaining parameters are not
     * stored.
     */
    public AdSessionHost(Context context, ExecutorService executorService, SignalConfig signalConfig, Gs options, Ls ls, Ms ms) {
        this.kind = 9;
        this.target = context;
        this.session = executorService;
        this.listener = signalConfig;
    }

    /**
     * Kind 6 success path; all work runs while holding the lock on the R5_2 kept in state, so it
     * cannot interleave with other code that synchronizes on the same loader.
     */
    private final void onLoadedAd(Object obj) {
        R5_2 loader = (R5_2) this.state;
        Fg loaded = (Fg) obj;
        synchronized (loader) {
            B4_2 holder = loaded.g.t;
            // The loader's config is copied into the loaded ad's holder before target receives the
            // ad, so target sees the ad with that config already attached.
            jo config = (jo) ((Gq) ((R5_2) this.state).v).v;
            ((Zh) holder.u).u = config;
            ((qt) this.target).l(loaded);
            ((ff) ((R5_2) this.state).u).a().execute(new Kg(this, 1));
            or reporter;
            // The reporter is only read when the flag is on; a flag that is off, or a null
            // reporter, both fall through to the sink path below.
            if (((Boolean) H7.c.s()).booleanValue() && (reporter = (or) this.session) != null) {
                reporter.g(loaded.a.b);
                reporter.e(loaded.f.t);
                lr record = (lr) this.listener;
                record.g(true);
                reporter.a(record);
                reporter.h();
            } else {
                // Fallback path: the record itself carries the two values the reporter would have
                // received, and the built event goes to the loader's sink.
                pr sink = (pr) ((R5_2) this.state).w;
                lr record = (lr) this.listener;
                record.d(loaded.a.b);
                record.H(loaded.f.t);
                record.g(true);
                sink.b(record.l());
            }
        }
    }

    /**
     * Factory for kind 9: the constructor stores the executor in session first, which submit
     * needs, and state is always submitted after sessions is set.
     */
    public static AdSessionHost create(Context context, ExecutorService executorService, SignalConfig signalConfig, Gs options) {
        AdSessionHost host = new AdSessionHost(context, executorService, signalConfig, options, new Ls(), new Ms());
        if (options.b) {
            host.sessions = host.submit(new Ks(host, 0));
        } else {
            U3_2 defaultValue = Ls.a;
            // When options.b is false, no task is run; an already-completed task holding Ls.a is
            // stored instead, so sessions is a PendingTask either way.
            PendingTask task = new PendingTask();
            task.setResult(defaultValue);
            host.sessions = task;
        }
        host.state = host.submit(new Ks(host, 1));
        return host;
    }

    /**
     * Requires a kind-8 host. Creates a JavaScript-defined session for the stored partner and
     * WebView, stores it under sessionId (an existing entry with the same id is replaced in the
     * map), attaches it to the current view and registers each recorded view before calling c().
     */
    public static void registerSession(AdSessionHost host, String sessionId) {
        dt config = dt.a(es.DEFINED_BY_JAVASCRIPT, gs.DEFINED_BY_JAVASCRIPT, hs.JAVASCRIPT, hs.JAVASCRIPT, false);
        T1_2 context = new T1_2((m7) host.target, (WebView) host.session, null, null, cs.HTML);
        ds jsSession = new ds(config, context, sessionId);
        ((HashMap) host.sessions).put(sessionId, jsSession);
        Es viewRef = (Es) host.listener;
        // With no view reference stored in listener, the session is given null as its view.
        jsSession.b(viewRef == null ? null : (View) viewRef.get());
        ArrayList views = ((ps) host.state).a;
        int size = views.size();
        // The view list's size is read once before the loop, and each entry's view is fetched from
        // its reference with entry.c passed alongside.
        for (int i = 0; i < size; i++) {
            os entry = (os) views.get(i);
            View view = (View) entry.a.get();
            // Checked on each pass, so once the session's f flag is set the remaining views are
            // skipped.
            if (!jsSession.f) {
                jsSession.b.a(view, entry.c);
            }
        }
        jsSession.c();
    }

    /**
     * Sends a bundle with action no_ads_fallback and the given flow through the shared AdsServices
     * utility under its client id; AdsServices.instance must already be set, or reading
     * services.util throws NullPointerException.
     */
    public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsServices services = AdsServices.instance;
        ClientUtil util = services.util;
        String clientId = services.clientInfo.clientId;
        ClientUtil.sendEvent(context, clientId, bundle, new EventCallback(util));
    }

    @Override
    public void b(Object obj) {
        // Kind 6 goes to onLoadedAd; any other kind expects state to be an aq and target an oo.
        switch (kind) {
            case 6:
                onLoadedAd(obj);
                return;
            default:
                Fg loaded = (Ki) obj;
                synchronized ((aq) state) {
                    ((aq) state).i = null;
                    // The same flag is read twice: when it is on, the config and e values are
                    // copied into the ad's holder before delivery and the two Zp tasks are queued
                    // after delivery.
                    if (((Boolean) FlagSettings.instance.registry.get(j7.N7)).booleanValue()) {
                        B4_2 holder = loaded.g.t;
                        aq loader = (aq) state;
                        jo config = loader.d;
                        Zh adConfig = (Zh) holder.u;
                        adConfig.u = config;
                        adConfig.x = loader.e;
                    }
                    ((oo) target).l(loaded);
                    if (((Boolean) FlagSettings.instance.registry.get(j7.N7)).booleanValue()) {
                        ((aq) state).b.execute(new Zp(this, 0));
                        ((aq) state).b.execute(new Zp(this, 1));
                    }
                    or reporter;
                    // Same reporting split as onLoadedAd: reporter when the flag is on and a
                    // reporter exists, otherwise the record builds an event for the aq's sink.
                    if (((Boolean) H7.c.s()).booleanValue() && (reporter = (or) session) != null) {
                        reporter.g(loaded.a.b);
                        reporter.e(loaded.f.t);
                        lr record = (lr) listener;
                        record.g(true);
                        reporter.a(record);
                        reporter.h();
                    } else {
                        pr sink = ((aq) state).g;
                        lr record = (lr) listener;
                        record.d(loaded.a.b);
                        record.H(loaded.f.t);
                        record.g(true);
                        sink.b(record.l());
                    }
                }
                return;
        }
    }

    /**
     * Builds an hf from the current fields; session and listener hold whatever f and h last
     * stored, or null if they were never called.
     */
    @Override
    public hf g() {
        // sessions and state are passed to Rs.L together with the class each must be, before
        // either is cast for the constructor.
        Rs.L((ni) sessions, ni.class);
        Rs.L((oh) state, oh.class);
        hf component = new hf((ff) target, new vi(13), (ni) sessions, (oh) state, new B4_2(25), (Wp) session, (Mp) listener);
        return component;
    }

    /**
     * Kind 10 builder step. Requires the map in session to be non-null, a non-null primitive and a
     * key whose E() is 3. It then files an entry under its prefix in the map, appends it to the
     * ordered list in listener and optionally records it as primary.
     */
    public void addEntry(Object primitive, dA key, boolean primary) throws GeneralSecurityException {
        if ((HashMap) session == null) {
            throw new IllegalStateException("addEntry cannot be called after build");
        }
        if (primitive == null) {
            throw new NullPointerException("`fullPrimitive` must not be null");
        }
        // E() is checked before the prefix is computed, so a key that fails this check throws
        // GeneralSecurityException and leaves no entry behind.
        if (key.E() != 3) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }

        // The prefix depends on the key's output prefix type.
        byte[] prefix;
        // Ordinal 1 derives the prefix from key.w() via uy.b, ordinals 2 and 4 via uy.a, and
        // ordinal 3 uses the shared Xr.e; ordinal 0 or any other value throws.
        switch (key.z().ordinal()) {
            case 1:
                prefix = uy.b(key.w()).b();
                break;
            case 2:
                prefix = uy.a(key.w()).b();
                break;
            case 3:
                prefix = Xr.e;
                break;
            case 4:
                prefix = uy.a(key.w()).b();
                break;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
        NA prefixBytes = NA.a(prefix);
        Ey entry = new Ey(primitive, prefixBytes, key.E(), key.z(), key.w(), key.x().A());
        HashMap hashMap = (HashMap) session;
        ArrayList arrayList = (ArrayList) listener;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(entry);
        // The put first installs a one-element list; if a list already existed under this prefix,
        // it is merged back, e.g. existing [e1] plus new e2 becomes an unmodifiable [e1, e2].
        List list = (List) hashMap.put(prefixBytes, Collections.unmodifiableList(arrayList2));
        if (list != null) {
            ArrayList arrayList3 = new ArrayList();
            arrayList3.addAll(list);
            arrayList3.add(entry);
            hashMap.put(prefixBytes, Collections.unmodifiableList(arrayList3));
        }
        // Every accepted entry also goes into the insertion-ordered list, whatever its prefix.
        arrayList.add(entry);
        // Only one primary is allowed; the second primary throws, but by then its entry is already
        // in the map and the list.
        if (primary) {
            if (((Ey) sessions) != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            sessions = entry;
        }
    }

    /**
     * Stores wp for g to use and returns this so calls can be chained; h does the same for
     * listener.
     */
    @Override
    public lh f(Wp wp) {
        this.session = wp;
        return this;
    }

    /**
     * Kind 2 lazy getter: the first call invokes the store, factory and extras producers in that
     * order, checks all three for null and caches the ViewModel in state, and later calls return
     * the cached value without invoking any producer.
     */
    @Override
    public Object getValue() {
        ViewModel value;
        if (state == null) {
            ViewModelStore viewModelStore = (ViewModelStore) ((Function0) session).invoke();
            ViewModelProvider.Factory modelFactory = (ViewModelProvider.Factory) ((Function0) listener).invoke();
            ModelExtras extras = (ModelExtras) ((Function0) sessions).invoke();
            Checks.requireNonNull(viewModelStore, "store");
            Checks.requireNonNull(modelFactory, "factory");
            Checks.requireNonNull(extras, "extras");
            // ProviderAdapter is given the store, factory and extras, and target supplies the
            // class reference used to look up the ViewModel.
            value = new ProviderAdapter(viewModelStore, modelFactory, extras).get((ClassRef) target);
            state = value;
        } else {
            value = (ViewModel) state;
        }
        return value;
    }

    @Override
    public lh h(Mp mp) {
        this.listener = mp;
        return this;
    }

    /**
     * Requires the executor in session (kind 9). The callable runs on that executor through a
     * TaskRunnable, and the returned task gets an ExecutorListener wrapping Yr on the same
     * executor.
     */
    public PendingTask submit(Callable callable) {
        Executor executorService = (ExecutorService) session;
        ArgChecks.checkNotNull(executorService, "Executor must not be null");
        PendingTask task = new PendingTask();
        executorService.execute(new TaskRunnable(task, 24, callable));
        Yr yr = new Yr(this, 1);
        ExecutorListener completionListener = new ExecutorListener(executorService, yr);
        // The listener is added after execute, so the callable may already have finished;
        // flushListeners is called right after adding it.
        task.listeners.add(completionListener);
        task.flushListeners();
        return task;
    }

    /**
     * Failure callback; the field layout matches b: kind 6 uses the R5_2 state, and any other kind
     * uses the aq state.
     */
    @Override
    public void u(Throwable error) {
        switch (kind) {
            case 6: {
                if (((Boolean) FlagSettings.instance.registry.get(j7.u5)).booleanValue()) {
                    FailureHooks.notifyFailure();
                }
                // The error is turned into an AdFailure using the loader's l value, and the
                // failure is passed on before the Lm task is queued and target's a_5 is called.
                ef loader = (ef) sessions;
                AdFailure failure = bs.v(error, ((Qg) loader.m0.d()).l);
                ((wh) loader.i0.d()).r(failure);
                R5_2 loaderState = (R5_2) state;
                ((ff) loaderState.u).a().execute(new Lm(this, 3, failure));
                Xr.C(failure.code, error, "NativeAdLoader.onFailure");
                ((qt) target).a_5();
                boolean booleanValue = ((Boolean) H7.c.s()).booleanValue();
                lr record = (lr) listener;
                // The reporter path returns early; with the flag off, or a null reporter, control
                // reaches the record-based sink path below.
                if (booleanValue) {
                    or reporter = (or) session;
                    if (reporter != null) {
                        reporter.c(failure);
                        record.f(error);
                        record.g(false);
                        reporter.a(record);
                        reporter.h();
                        return;
                    }
                }
                // Only the sink path stores the failure on the record, because on the reporter
                // path the reporter received it through c().
                record.j(failure);
                record.f(error);
                record.g(false);
                nr event = record.l();
                ((pr) loaderState.w).b(event);
                return;
            }
            default: {
                if (((Boolean) FlagSettings.instance.registry.get(j7.u5)).booleanValue()) {
                    FailureHooks.notifyFailure();
                }
                // The failure is built outside the lock; clearing i, notifying, queueing tasks,
                // calling a_5 and reporting all happen while holding the aq lock.
                AdFailure failure = bs.v(error, ((Qg) ((nf) sessions).C0.d()).l);
                synchronized ((aq) state) {
                    ((aq) state).i = null;
                    ((wh) ((nf) sessions).p0.d()).r(failure);
                    // As in b, the two Yp tasks on the loader's executor are queued only when this
                    // flag is on.
                    if (((Boolean) FlagSettings.instance.registry.get(j7.N7)).booleanValue()) {
                        ((aq) state).b.execute(new Yp(this, failure, 0));
                        ((aq) state).b.execute(new Yp(this, failure, 1));
                    }
                    Xr.C(failure.code, error, "InterstitialAdLoader.onFailure");
                    ((oo) target).a_5();
                    or reporter;
                    if (((Boolean) H7.c.s()).booleanValue() && (reporter = (or) session) != null) {
                        reporter.c(failure);
                        lr record = (lr) listener;
                        record.f(error);
                        record.g(false);
                        reporter.a(record);
                        reporter.h();
                    } else {
                        pr sink = ((aq) state).g;
                        lr record = (lr) listener;
                        record.j(failure);
                        record.f(error);
                        record.g(false);
                        sink.b(record.l());
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 3 layout: session collects wrapped images, state collects wrapped reasons, listener the
     * main image and sessions an ItemAdapter. Each remote call has its own try block, so a
     * RemoteException leaves only that part empty or partial.
     */
    public AdSessionHost(P8 mapper) {
        this.kind = 3;
        this.session = new ArrayList();
        this.sessions = new ItemAdapter(29);
        this.state = new ArrayList();

        this.target = mapper;
        o8 mainImage = null;
        try {
            List images = mapper.u();
            if (images != null) {
                // Non-IBinder elements are skipped.
                for (Object obj : images) {
                    n8 image = null;
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
                            // A local implementation is used when the binder lives in this
                            // process; otherwise an m8 proxy wraps it.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof n8) {
                                image = (n8) queryLocalInterface;
                            } else {
                                image = new m8(iBinder);
                            }
                        }
                    }
                    if (image != null) {
                        ((ArrayList) session).add(new o8(image));
                    }
                }
            }
        } catch (RemoteException e) {
        }
        try {
            List reasons = ((P8) target).x();
            if (reasons != null) {
                for (Object obj : reasons) {
                    RemoteReason reason = null;
                    if (obj instanceof IBinder) {
                        // Only IBinder elements are converted; anything else leaves reason null
                        // and is skipped.
                        reason = RemoteReasonStub.asInterface((IBinder) obj);
                    }
                    if (reason != null) {
                        ((ArrayList) state).add(new ReasonWrapper(reason));
                    }
                }
            }
        } catch (RemoteException e2) {
        }
        try {
            n8 image = ((P8) target).a();
            if (image != null) {
                mainImage = new o8(image);
            }
        } catch (RemoteException e3) {
        }
        // Null when a() threw or returned null.
        this.listener = mainImage;
        try {
            P8 source = (P8) target;
            if (source.e() != null) {
                new B4_2(((P8) target).e());
            }
        } catch (RemoteException e4) {
        }
    }

    /**
     * Kind 4 keeps only the executor source; every other field stays null.
     */
    public AdSessionHost(ff executorSource) {
        this.kind = 4;
        this.target = executorSource;
    }

    /**
     * Loader-callback layout for b and u: note that loader goes into state and config into
     * sessions, not in parameter order.
     */
    public AdSessionHost(Object loader, oo adLoader, or reporter, lr record, Object config, int kind) {
        this.kind = kind;
        this.target = adLoader;
        this.session = reporter;
        this.listener = record;
        this.sessions = config;
        this.state = loader;
    }

    /**
     * Stores each argument in the field of the same name.
     */
    public AdSessionHost(Object target, Object session, Object listener, Object sessions, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.session = session;
        this.listener = listener;
        this.sessions = sessions;
        this.state = state;
    }

    /**
     * Kind 8: fails unless the activation flag is set, then stores the partner and WebView,
     * records a reference to the view and registers a single web message listener on it.
     */
    public AdSessionHost(m7 partner, WebView webView) {
        this.kind = 8;
        HashMap sessionMap = new HashMap();
        this.sessions = sessionMap;
        this.state = new ps();
        if (!bs.b.u) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        this.target = partner;
        this.session = webView;
        Es viewRef = (Es) this.listener;
        // listener has not been set yet at this point, so for a non-null webView the check passes
        // and a new reference is stored; the map was just created, so the loop has nothing to
        // update.
        if ((viewRef == null ? null : (View) viewRef.get()) != webView) {
            for (ds jsSession : (Collection<ds>) sessionMap.values()) {
                jsSession.b(webView);
            }
            this.listener = new Es(webView);
        }
        // The feature is checked by name here and again through the ApiFeature object, and either
        // failing throws UnsupportedOperationException.
        if (!Messages.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            throw new UnsupportedOperationException("The JavaScriptSessionService cannot be supported in this WebView version.");
        }
        // Reading this field loads WebViewSupport before it is used below.
        int loadState = WebViewSupport.loadState;
        ApiFeature feature = ApiFeatures.webMessageListener;
        if (!feature.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        ((WebViewProviderBoundaryInterface) WebViewSupport.providerFor((WebView) this.session).target)
                .removeWebMessageListener("omidJsSessionService");
        // Receives the messages posted to the listener registered below, with this host passed to
        // it.
        lq messageListener = new lq(this, 3);
        WebView targetView = (WebView) this.session;
        // The allowed-origin set holds the single wildcard entry, converted to the array form the
        // boundary call takes.
        Set origins = new HashSet(Arrays.asList(new String[]{"*"}));
        if (!feature.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        TaggedDispatcher dispatcher = WebViewSupport.providerFor(targetView);
        String[] allowedOrigins = (String[]) origins.toArray(new String[0]);
        // The adapter carries the message callback, and BoundaryHandler wraps it in the form the
        // provider boundary interface accepts.
        ProviderAdapter adapter = new ProviderAdapter(0, false);
        adapter.callback = messageListener;
        BoundaryHandler handler = new BoundaryHandler(adapter);
        ((WebViewProviderBoundaryInterface) dispatcher.target).addWebMessageListener("omidJsSessionService", allowedOrigins, handler);
    }

    /**
     * Kind 10 starts with an empty prefix map and entry list for addEntry, no primary entry
     * (sessions stays null), and ky.b in state.
     */
    public AdSessionHost(Class cls) {
        this.kind = 10;
        this.session = new HashMap();
        this.listener = new ArrayList();
        this.target = cls;
        this.state = ky.b;
    }

    /**
     * Kind 2 keeps the class reference and three producers; state starts null, so the first
     * getValue builds the ViewModel.
     */
    public AdSessionHost(ClassRef kClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 2;
        this.target = kClass;
        this.session = storeProducer;
        this.listener = factoryProducer;
        this.sessions = extrasProducer;
    }

    /**
     * Kind 1 stores the three buttons, tab layout and pager across the five reference fields in
     * parameter order; coordinatorLayout is not stored.
     */
    public AdSessionHost(CoordinatorLayout coordinatorLayout, AppCompatImageButton aBtn, AppCompatImageButton next, AppCompatImageButton refHolder, TabLayout tabLayout, ViewPager2 viewPager) {
        this.kind = 1;
        this.target = aBtn;
        this.session = next;
        this.listener = refHolder;
        this.sessions = tabLayout;
        this.state = viewPager;
    }
}
