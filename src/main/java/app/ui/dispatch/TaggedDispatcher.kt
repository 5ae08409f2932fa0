/*
 * Implements many unrelated single-method callbacks in one class. The constructor used fixes the
 * integer kind and the target object, and each callback casts target to the type its role expects,
 * so a mismatched target makes that cast throw. Methods such as a_4, onSeeking and toString branch
 * on kind, while the rest rely on the caller having paired the right target with the role. The
 * ContentInfo methods form a sequence: e, g and t configure the builder held in target and d
 * builds the result. The content-provider role pairs f for queries with close, which releases the
 * client.
 */
package app.ui.dispatch

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.drabetor.edit.ui.SubscriptionActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import settings.AdsManager
import app.songs.SongListViewModel
import app.edit.listeners.BillingCallbacks
import app.edit.listeners.LoopsRecordsFragment
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

/**
 * Shared implementation of several small callbacks. [kind] selects the role an instance plays
 * and [target] holds the object that role works on.
 */
class TaggedDispatcher(
    target: Any?,
    @JvmField val kind: Int
) : Y1.a_2, H1.q_2, H1.a_2, L.b_2, Q.u_2, I3.h_2, P.c_2, P5.d_2, Q1.l_2, V3.N_2, E4.f_2, V3.M_2,
    E4.c_2, OnSeekChangeListener, BillingClientStateListener {

    /**
     * Public and mutable, so the object a role works on can be replaced after construction; the
     * roles read it through runtime casts, so its type must match the kind in use.
     */
    @JvmField
    var target: Any? = target

    /**
     * Leaves target null; a role built this way either needs target set later or must tolerate
     * null, as close and f do.
     */
    constructor(kind: Int) : this(null as Any?, kind)

    /**
     * Pairs kind 14 with an asynchronous handler on the main looper built by createMainHandler.
     */
    constructor() : this(createMainHandler(), 14)

    constructor(view: TextView) : this(c0.i(view), 28)

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the URI, and both
     * f and close handle that null target.
     */
    constructor(context: Context, uri: Uri) :
        this(context.contentResolver.acquireUnstableContentProviderClient(uri), 6)

    /**
     * The held ContentInfo.Builder is changed by e, g and t and turned into the final object by d,
     * so those setters must run before d.
     */
    constructor(data: ClipData, source: Int) : this(ContentInfo.Builder(data, source), 12)

    private fun skipTrackingStart(bar: IndicatorSeekBar) {}

    private fun skipTrackingStop(bar: IndicatorSeekBar) {}

    private fun skipSeekUpdate(bar: IndicatorSeekBar) {}

    /**
     * Kinds 19 and 21 build results from the target; any other kind forwards to the target's own
     * a_4 and throws IllegalStateException when target is null.
     */
    override fun a_4(): Any? = when (kind) {
        19 -> V3.c_2((target as V3.b_2).t as V3.b_2)
        21 -> {
            val instance = V3.y_2.b
            V3.z_2.c(instance)
            V3.k_2(target as TaggedDispatcher, instance)
        }
        else -> {
            val provider = target as V3.L_2? ?: throw IllegalStateException()
            provider.a_4()
        }
    }

    /**
     * Builds the binder request by hand: the interface token first, then a presence marker, 0 for
     * no request or 1 followed by the request's own parcel form, so the receiving side can read an
     * optional value.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val gmsClient = client as L3.d_2
        val completion = taskSource as b4.e_2
        val service = gmsClient.t() as L3.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.v)
        val request = target as J3.n_2?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // One-way binder call, transaction code 1
            service.u.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle()
        }
        // Reached only when transact returned without throwing; the completion is then given a
        // null result.
        completion.a.f(null)
    }

    /**
     * Overwrites whatever the shared reference held, so only the latest value is kept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(value: V3.h_2) {
        (target as AtomicReference<V3.h_2>).set(value)
    }

    // Moves the pager one page back
    override fun c(view: View): Boolean {
        // The step is taken from the given view's current item, e.g. item 3 gives 2.
        val item = (view as ViewPager2).currentItem - 1
        val pager = (target as S4.c_2).w as ViewPager2
        // With user input disabled the move is skipped, yet true is still returned, so the event
        // counts as handled either way.
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
        return true
    }

    /**
     * The safe call skips a null client, so closing a role built without a provider does nothing.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun d(): P.f_2 = P.f_2((target as ContentInfo.Builder).build())

    override fun e(extras: Bundle?) {
        (target as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Returns null in two cases: no client was acquired, or the provider raised RemoteException.
     * The selection is fixed, so selectionArgs supplies the value for its single placeholder.
     */
    override fun f(uri: Uri, projection: Array<String>, selectionArgs: Array<String>): Cursor? {
        val client = target as ContentProviderClient?
        if (client != null) {
            return try {
                client.query(uri, projection, "query = ?", selectionArgs, null, null)
            } catch (e: RemoteException) {
                null
            }
        }
        return null
    }

    override fun g(uri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun t(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

    override fun onSeeking(seekParams: SeekParams) {
        if (kind == 24 && seekParams.fromUser) {
            // Progress is in tenths, e.g. 5 gives volume 0.5. Only user-driven changes are applied
            // and saved.
            val volume = seekParams.progress / 10.0f
            (target as LoopsRecordsFragment).viewModel
            SongListViewModel.setVolume(volume)
            AdsManager.volumePref.update(volume)
        }
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response code 0 is the billing library's OK; on any other code neither query is sent.
        if (billingResult.responseCode == 0) {
            val activity = target as SubscriptionActivity
            // Both queries are asynchronous and report to separate BillingCallbacks instances, so
            // their results may arrive in either order.
            activity.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                BillingCallbacks(activity, 3)
            )

            // Product details are requested for a single subscription product.
            val products = ArrayList<QueryProductDetailsParams.Product>()
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("remove_ads")
                    .setProductType("subs")
                    .build()
            )

            activity.billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                BillingCallbacks(activity, 2)
            )
        }
    }

    override fun onBillingServiceDisconnected() {}

    /**
     * Clears the flag while holding the lock object e, so code synchronizing on that same object
     * sees a consistent value.
     */
    override fun l() {
        val state = target as V3.Q_2
        synchronized(state.e) {
            state.g = false
        }
    }

    /**
     * Ignores factory and passes the target AssetManager, a zero and this dispatcher to the
     * created object.
     */
    override fun n(factory: H1.v_2): H1.p_2 = H1.b_2(target as AssetManager, 0, this)

    override fun o(): Any? {
        val holder = target as B2.s_2
        return D1.k_2(holder.v as D1.o_2, holder.w)
    }

    override fun p(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.j_2(manager, path, 1)

    override fun q() {}

    /**
     * Wraps the collector with the caller's coroutine context before the target emits into it; the
     * finally block calls n on the wrapper even when emission throws or the coroutine is
     * cancelled.
     */
    override suspend fun r(collector: P5.e_2) {
        val safeCollector = Q5.u_2(collector, coroutineContext)
        try {
            (target as v0.e_2).g(safeCollector)
        } finally {
            safeCollector.n()
        }
    }

    // Fragment-argument delegate: the property is stored under its own name
    fun getExtra(thisRef: Any?, property: KProperty<*>): Any? {
        val fragment = thisRef as Fragment
        val stored = fragment.arguments?.get(property.name)
        return stored ?: target as Boolean?
    }

    @Suppress("UNCHECKED_CAST")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val fragment = thisRef as Fragment
        val key = property.name
        // Creates and attaches an argument Bundle on first write, so the put below lands in the
        // fragment's arguments.
        var args = fragment.arguments
        if (args == null) {
            args = Bundle()
            fragment.arguments = args
        }
        // String is matched before the broader CharSequence branch. An ArrayList's element type is
        // judged only from its first element, and an empty list is stored as an integer list.
        // Anything unmatched is cast to Serializable: null is stored as a null value, other
        // non-Serializable values throw ClassCastException.
        when (value) {
            is String -> args.putString(key, value)
            is IntArray -> args.putIntArray(key, value)
            is ShortArray -> args.putShortArray(key, value)
            is LongArray -> args.putLongArray(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is FloatArray -> args.putFloatArray(key, value)
            is DoubleArray -> args.putDoubleArray(key, value)
            is BooleanArray -> args.putBooleanArray(key, value)
            is CharArray -> args.putCharArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is Bundle -> args.putBundle(key, value)
            is Array<*> ->
                if (value.isArrayOf<CharSequence>()) args.putCharSequenceArray(key, value as Array<CharSequence>)
                else if (value.isArrayOf<String>()) args.putStringArray(key, value as Array<String>)
                else if (value.isArrayOf<Parcelable>()) args.putParcelableArray(key, value as Array<Parcelable>)
                else throw UnsupportedOperationException("Array type ${value.javaClass.canonicalName} is not supported")
            is ArrayList<*> ->
                when (value.firstOrNull()) {
                    is CharSequence -> args.putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
                    is String -> args.putStringArrayList(key, value as ArrayList<String>)
                    is Parcelable -> args.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                    is Int, null -> args.putIntegerArrayList(key, value as ArrayList<Int>)
                    else -> throw UnsupportedOperationException("Type ${value.first()!!.javaClass.canonicalName} in ArrayList is not supported")
                }
            is SparseArray<*> -> args.putSparseParcelableArray(key, value as SparseArray<out Parcelable>)
            is Binder -> args.putBinder(key, value)
            is Parcelable -> args.putParcelable(key, value)
            else -> args.putSerializable(key, value as Serializable?)
        }
    }

    /**
     * Kinds 16 and 17 append the held object to the default text; every other kind returns the
     * plain default.
     */
    override fun toString(): String = when (kind) {
        16 -> "${super.toString()}{fragment=${target as Q1.j_2}}"
        17 -> "${super.toString()}{fragment=${target as Q1.t_2}}"
        else -> super.toString()
    }

    companion object {
        // Asynchronous main-thread handler; before API 28 the hidden async constructor is used when available
        private fun createMainHandler(): Handler {
            val mainLooper = Looper.getMainLooper()
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(mainLooper)
            }
            // Below API 28 the three-argument constructor is looked up by reflection and called
            // with a null callback and true for async.
            return try {
                Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(mainLooper, null, true)
            } catch (e: IllegalAccessException) {
                // A missing or inaccessible constructor falls back to an ordinary synchronous
                // Handler on the same looper.
                Handler(mainLooper)
            } catch (e: InstantiationException) {
                Handler(mainLooper)
            } catch (e: NoSuchMethodException) {
                Handler(mainLooper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: runtime exceptions and
                // errors are rethrown unchanged, and any other cause is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
    }
}
