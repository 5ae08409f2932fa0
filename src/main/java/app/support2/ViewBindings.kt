/*
 * Static helpers live on the companion of an abstract class whose own members are an intent
 * factory, a result parser and an optional placeholder. The helpers fall into several groups: view
 * position and info records for an edit list, a bridge from a coroutine Deferred to a future, and
 * readers for binary data (a table directory with an inner offset block, a packed index of 18-byte
 * entries, and chunk headers). Others handle window, drawable and tint setup, a lazily found class
 * loader, and coroutine and class utilities. The companion fields carry state across calls:
 * getDynamiteClassLoader fills the loader cache, and loadDrawableCompat can turn compat loading
 * off for good.
 */
package app.support2

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.internal.ads.rr
import com.drabetor.edit.data.db.AppDatabase_Impl

import content.ContextUtils
import display.WindowApi24
import drawables.DrawableCatalog
import drawables.DrawableFiles
import dynamite.DynamiteThread
import emoji.MetadataTable
import extractor.MediaInput
import futures.Completer
import futures.ResolvableFuture
import futures.SafeFuture
import graphics.TintUtils
import media.ByteReader
import media.MediaLog
import model.ViewInfo
import parsing.MediaParseException
import parsing.SeekTable
import res.ResourceDrawables
import results.ImmediateResult
import settings.AppSettings
import tasks.DeferredResolver
import themes.ThemedContext
import util.MiscUtils
import viewtree.TreeOwner
import wav.ChunkHeader
import widget.CymbalView
import wrapping.DrawableWrapping

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.launch

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Subclasses must supply createIntent and parseResult; createPlaceholder is optional and returns
 * null unless overridden.
 */
abstract class ViewBindings {

    companion object {

        /**
         * Holds the thread found or started by getDynamiteClassLoader, so later calls skip the
         * thread-group search.
         */
        @JvmField
        var loaderThread: Thread? = null
        /**
         * Caches the class loader. It is only filled while it is null, so a null result is looked
         * up again on the next call.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null
        /**
         * Marked volatile because loadDrawableCompat writes it from a catch block and later calls
         * on any thread must see the change.
         */
        @Volatile
        @JvmField
        var compatLoadingEnabled = true
        @JvmField
        var backgroundThread: Thread? = null

        // Обновлении расположения
        @JvmStatic
        fun updateViewPosition(view: CymbalView, editList: ArrayList<ViewInfo>) {
            // The first ViewInfo with the same id is updated; if none matches, the call does
            // nothing.
            val lw = editList.find { view.id == it.id }
            val x = view.x
            val y = view.y
    
            lw?.let {
                // A NaN coordinate leaves the stored position unchanged, so a half-laid-out view
                // never overwrites a valid position.
                if (!x.isNaN() && !y.isNaN()) {
                    it.posX = MiscUtils.toPosition(x)
                    it.posY = MiscUtils.toPosition(y)
                }
            }
        }

        @JvmStatic
        fun findMatchingInfo(view: CymbalView, drawIndex: Int, windIndex: Int): ViewInfo {
            val location = IntArray(2)
            view.getLocationInWindow(location)
    
            // The setting picks which catalog is searched, so the same drawIndex can give a
            // different name depending on that switch.
            val items = if (AppSettings.listSwitch.isEnabled()) DrawableCatalog.primaryItems else DrawableCatalog.secondaryItems
            // first throws NoSuchElementException when no item has this index, so callers must
            // pass an index from the active catalog.
            val match = items.first { it.index == drawIndex }
            return ViewInfo(view.id, match.name, DrawableFiles.getFileName(match.name), drawIndex, view.width, view.height,
                location[0], location[1], windIndex, setting = AppSettings.currentSetting())
        }

        // Wraps the deferred result in a future that is completed when the deferred completes
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
        fun asListenableFuture(deferred: Deferred<*>): SafeFuture {
            val completer = Completer()
            completer.cancellationFuture = ResolvableFuture()
            val future = SafeFuture(completer)
            completer.future = future
            completer.tag = DeferredResolver::class.java
            try {
                // The call registers with onCancelling false and invokeImmediately true, so the
                // handler fires only on final completion and runs at once if the deferred has
                // already finished.
                deferred.invokeOnCompletion(false, true) { cause ->
                    if (cause == null) {
                        // A null cause means normal completion, so getCompleted returns the value
                        // without suspending.
                        completer.set(deferred.getCompleted())
                    } else if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                }
                // The tag changes only after registration succeeds, so a future still tagged with
                // the class failed before the handler was attached.
                completer.tag = "Deferred.asListenableFuture"
                return future
            } catch (e: Exception) {
                // If registration throws, the future is still returned, already failed with that
                // exception.
                future.delegate.setException(e)
                return future
            }
        }
        
        @JvmStatic
        fun toChunkIndex(type: Int): Int {
            // This maps single-bit flags to their bit position, for example 32 gives 5 and 256
            // gives 8. Any other value, including 0 or a mix such as 3, throws.
            when (type) {
                1 -> return 0
                2 -> return 1
                4 -> return 2
                8 -> return 3
                16 -> return 4
                32 -> return 5
                64 -> return 6
                128 -> return 7
                256 -> return 8
                else -> throw IllegalArgumentException(rr.j(type, "type needs to be >= FIRST and <= LAST, type="))
            }
        }
    
    
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadataBlock(byteBuffer: MappedByteBuffer): MetadataTable {
                        
            // The duplicate has its own position and byte order, so changing them leaves the
            // caller's buffer untouched.
            val slice = byteBuffer.duplicate()
            slice.order(ByteOrder.BIG_ENDIAN)
            // Layout: a 4-byte field is skipped, then a 16-bit table count is read, then 6 more
            // header bytes are skipped.
            slice.position(slice.position() + 4)
            val length: Int = slice.short.toInt() and 0xFFFF // table count
            // A directory with more than 100 tables is rejected at once with the same IOException
            // as a missing block.
            if (length <= 100) {
                slice.position(slice.position() + 6)
                var offset: Long = -1
                // Each record is 16 bytes: a tag, a skipped field, an unsigned 32-bit offset and
                // another skipped field.
                for (i in 0 until length) {
                    val mark = slice.int
                    slice.position(slice.position() + 4)
                    val l6 = slice.int.toLong() and 0xffffffffL
                    slice.position(slice.position() + 4)
                    if (1835365473 == mark) { // 'meta' table tag
                        offset = l6
                        break
                    }
                }
                if (offset != -1L) {
                    // The offset is absolute from the start of the buffer, so the position
                    // advances by its distance from where the directory scan stopped.
                    val byteCount = (offset - slice.position()).toInt()
                    slice.position(slice.position() + byteCount)
                    slice.position(slice.position() + 12)
                    val count = slice.int.toLong() and 0xffffffffL
                    // After 12 header bytes and an unsigned count, each inner record is 12 bytes:
                    // a tag, an offset relative to the table, and a skipped length.
                    for (j in 0L until count) {
                        val mark = slice.int
                        val blockOffset = slice.int.toLong() and 0xffffffffL
                        slice.int
                        if (1164798569 == mark || 1701669481 == mark) {
                            // Either of the two recognized tags ends the search. The block starts
                            // at the table offset plus the record offset, and it is read
                            // little-endian from here.
                            slice.position((blockOffset + offset).toInt())
                            val vpx = MetadataTable()
                            slice.order(ByteOrder.LITTLE_ENDIAN)
                            val start = slice.position()
                            // The int at the block start is a forward offset to the table. For
                            // example, start 200 holding 12 gives a table at 212, and if 212 holds
                            // 8, the vtable starts at 204.
                            val infoStart = start + slice.getInt(start)
                            val versionOffset = infoStart - slice.getInt(infoStart)
                            vpx.buffer = slice
                            vpx.tablePosition = infoStart
                            vpx.vtableStart = versionOffset
                            vpx.vtableSize = (vpx.buffer as ByteBuffer).getShort(versionOffset).toInt()
                            return vpx
                        }
                    }
                }
                throw IOException("Cannot read metadata.")
            }
            throw IOException("Cannot read metadata.")
        }
        
        @JvmStatic
        fun parseIndex(databuffer: ByteReader): SeekTable {
            // Layout: one skipped byte, then a 24-bit length, then entries of 18 bytes each (two
            // longs and 2 skipped bytes). A length of 54 gives 3 entries.
            databuffer.skipBytes(1)
            val length: Int = databuffer.readUnsignedInt24()
            val limit: Long = databuffer.position + length.toLong()
            var frameCount = length / 18
            var pointsTemp = LongArray(frameCount)
            var sizesTemp = LongArray(frameCount)
            var i = 0
            while (i < frameCount) {
                val duration: Long = databuffer.readLong()
                // A value of -1 ends the list early. Both arrays are trimmed to the entries read
                // so far, so their lengths always match.
                if (duration == -1L) {
                    frameCount = i
                    pointsTemp = Arrays.copyOf(pointsTemp, frameCount)
                    sizesTemp = Arrays.copyOf(sizesTemp, frameCount)
                    break
                }

                pointsTemp[i] = duration
                sizesTemp[i] = databuffer.readLong()
                databuffer.skipBytes(2)
                i++
            }
            // Whatever remains up to the declared length is skipped, so the reader always ends
            // right after this block, even after an early stop.
            val val14: Int = (limit - databuffer.position).toInt()
            databuffer.skipBytes(val14)
            return SeekTable(pointsTemp, sizesTemp, false)
        }
        
        @JvmStatic
        fun getQueryDispatcher(database: AppDatabase_Impl): CoroutineDispatcher {
            val backingMap = database.backingFieldMap
            // The dispatcher is stored in the database's own map, so each database builds one
            // dispatcher over its query executor and every later call returns it.
            return backingMap.getOrPut("QueryDispatcher") {
                database.queryExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        }
        
        @JvmStatic
        fun isWebp(input: MediaInput): Boolean {
            val scratch = ByteReader(8)
            // The first chunk id must be one of two values; otherwise the input is rejected
            // without a log entry.
            val chunkType: Int = ChunkHeader.peek(input, scratch).id
            if (chunkType != 1380533830 && chunkType != 1380333108) {
                return false
            }
            // Four more bytes are peeked into the same scratch buffer and read from position 0. A
            // mismatch is logged as an unsupported format.
            input.peekFully(scratch.data, 0, 4, false)
            scratch.setPosition(0)
            if (scratch.readInt() != 1463899717) {
                MediaLog.logUnsupportedFormat()
                return false
            }
            return true
        }
        
        @JvmStatic
        @Throws(MediaParseException::class)
        fun readChunkOfType(requiredType: Int, input: MediaInput, scratch: ByteReader): ChunkHeader {
            var header: ChunkHeader = ChunkHeader.peek(input, scratch)
            // Non-matching chunks are skipped one by one until the required id appears. The loop
            // never limits how many chunks it skips.
            while (header.id != requiredType) {
                MediaLog.logSkippingChunk()
                
                // The skip covers the chunk's size plus 8 bytes, so a size of 100 skips 108.
                val partialHeaderSize: Long = header.size + 8L
                // skipFully takes an Int, so a skip above Int.MAX_VALUE throws instead of
                // overflowing.
                if (partialHeaderSize > 2147483647L) {
                    throw MediaParseException.create("Chunk is too large (~2GB+) to skip; id: " + header.id)
                }
                input.skipFully(partialHeaderSize.toInt())
                header = ChunkHeader.peek(input, scratch)
            }
            return header
        }
    
        @JvmStatic
        fun setupFullscreen(activity: ui.CompatActivity) {
            // requestWindowFeature must run before the content view is set, so this must be called
            // early in the activity setup.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
            
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            
            // The extra window setup runs only on API 24 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WindowApi24.configure(activity.window)
            }
        }
        
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // The method is synchronized on the companion, so concurrent first calls cannot start
            // two loader threads.
            if (dynamiteClassLoader == null) {
                var thread: Thread? = loaderThread
                var loader: ClassLoader? = null
                if (thread == null) {
                    // The search starts from the main thread's group: it looks for a subgroup by
                    // name, creates one if missing, then looks inside it for a thread by name.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup != null) {
                        synchronized(Void::class.java) {
                            try {
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                threadGroup.enumerate(groups)
                                var group: ThreadGroup? = null
                                for (i in 0 until activeGroupCount) {
                                    if ("dynamiteLoader" == groups[i]!!.name) {
                                        group = groups[i]
                                        break
                                    }
                                }
                                if (group == null) {
                                    group = ThreadGroup(threadGroup, "dynamiteLoader")
                                }
                                val activeCount = group.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                group.enumerate(threads)
                                for (i in 0 until activeCount) {
                                    if ("GmsDynamite" == threads[i]!!.name) {
                                        thread = threads[i]
                                        break
                                    }
                                }
                                if (thread == null) {
                                    // No loader thread yet: start one with no context class loader
                                    val created = DynamiteThread(group, "GmsDynamite")
                                    thread = created
                                    // The new thread starts with a null context class loader, so
                                    // the loader read below stays null until that thread sets one
                                    // itself.
                                    created.contextClassLoader = null
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                // A SecurityException ends the search quietly; loaderThread then
                                // keeps whatever thread, possibly null, was found before the
                                // failure.
                                e.message
                            }
                        }
                    }
                    loaderThread = thread
                }
                val current = thread
                if (current != null) {
                    // The context class loader is read while holding that thread's lock.
                    synchronized(current) {
                        try {
                            loader = current.contextClassLoader
                        } catch (e: SecurityException) {
                            e.message
                        }
                    }
                }
                dynamiteClassLoader = loader
            }
            return dynamiteClassLoader
        }
        
        @JvmStatic
        fun findViewInChildren(view: View?, @IdRes id: Int): View? {
            if (view is ViewGroup) {
                // Only the children's subtrees are searched, never the view itself. findViewById
                // also matches the child itself, and the first match in child order is returned.
                repeat(view.childCount) { child ->
                    val result = view.getChildAt(child).findViewById<View>(id)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }
        
        @JvmStatic
        fun setDrawableTint(drawable: Drawable, color: Int) {
            // Color.TRANSPARENT (0) means clear the tint rather than tint with an invisible color.
            val hasTint = color != Color.TRANSPARENT
            // On API 21 exactly, a SRC_IN color filter stands in for the tint, and clearing
            // removes the filter.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                if (hasTint) {
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    drawable.colorFilter = null
                }
            } else {
                if (hasTint) {
                    TintUtils.setTint(drawable, color)
                } else {
                    TintUtils.setTintList(drawable, null)
                }
            }
        }
        
        @JvmStatic
        fun loadDrawableCompat(context: Context, resources: Context, id: Int, theme: Resources.Theme?): Drawable? {
            try {
                // Once compat loading has been disabled, every later call goes straight to the
                // fallback at the end.
                if (compatLoadingEnabled) {
                    // A non-null theme is applied by wrapping the resources context in a
                    // ThemedContext; otherwise the context's own theme is used.
                    val themedContext = if (theme != null) ThemedContext(resources).apply {
                        wrappedTheme = theme
                    } else resources
    
                    return MiscUtils.getDrawable(themedContext, id)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class turns compat loading off for all later calls, then this call
                // falls through to the fallback.
                compatLoadingEnabled = false
            } catch (e: IllegalStateException) {
                // The IllegalStateException is rethrown when both contexts share a package name;
                // for another package, ContextUtils loads the drawable instead.
                return if (context.packageName == resources.packageName) {
                    throw e
                } else {
                    ContextUtils.getDrawable(resources, id)
                }
            } catch (e: Resources.NotFoundException) { }
    
            // This fallback also handles Resources.NotFoundException. It uses the given theme or,
            // if none, the context's theme.
            val resolvedTheme = theme ?: resources.theme
            return ResourceDrawables.getDrawable(resources.resources, id, resolvedTheme)
        }
        
        @JvmStatic
        fun tintDrawable(source: Drawable?, tintList: ColorStateList?, tintMode: PorterDuff.Mode?): Drawable? {
            var drawable = source
            val getTintList = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            if (drawable == null) {
                return null
            }
    
            if (tintList != null) {
                // With a tint list, the drawable is wrapped and mutated, and a non-null tint mode
                // is applied to the wrapper. The wrapper, not the source, is returned.
                drawable = DrawableWrapping.wrap(drawable).mutate()
                if (tintMode != null) {
                    TintUtils.setTintMode(drawable, tintMode)
                }
            } else {
                // Without a tint list, drawables below API 23 are mutated in place and the same
                // instance is returned.
                if (getTintList) {
                    drawable.mutate()
                }
            }
            return drawable
        }

        @JvmStatic
        fun getColorStateList2(drawable: Drawable?): ColorStateList? {
            when {
                // A plain ColorDrawable becomes a single-color list of its current color.
                drawable is ColorDrawable -> {
                    return ColorStateList.valueOf(drawable.color)
                }
                // ColorStateListDrawable exists only from API 29, so the type check is guarded by
                // the version. Any other drawable gives null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable -> {
                    return drawable.colorStateList
                }
            }
            return null
        }
        
        @JvmStatic
        fun launchWhenStarted(activity: ui.CompatActivity,
                              callback: () -> Unit
        ) {
            // Only STARTED or RESUMED pass. In any earlier state the callback is dropped, not
            // queued for later.
            if (activity.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    callback()
                }
            }
        }
    
        @JvmStatic
        fun setViewTag(view: View, tag: TreeOwner?) {
            // The owner is stored under a fixed id key, so getTag with the same key reads it back;
            // a null tag clears it.
            view.setTag(2131362416, tag)
        }
        
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun <T> runSafely(
            block: suspend AbstractCoroutine<T>.() -> T,
            onContinue: AbstractCoroutine<T>,
            onCancel: AbstractCoroutine<T>
        ) {
            try {
                // The block gets onContinue as its receiver and onCancel as its completion. It is
                // then intercepted so the first resume goes through the context's dispatcher.
                val continuation = block.createCoroutineUnintercepted(onContinue, onCancel).intercepted()
                continuation.resumeCancellableWith(Result.success(Unit))
                return
            } catch (e: Throwable) {
                // A failure while starting is first reported to onCancel as a failed result, then
                // rethrown to the caller.
                onCancel.resumeWith(Result.failure(e))
                throw e
            }
        }
        
        @JvmStatic
        fun toBoxedClass(kClass: KClass<*>): Class<*> {
            // The cast assumes a class-backed KClass; its Java class may be primitive.
            val unboxedType = (kClass as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes are returned as they are. Primitives map to their wrapper
            // types, for example int to Integer, and void maps to Void.
            return unboxedType.takeIf { it.isPrimitive }?.let {
                val name: String = unboxedType.name
                if (!name.equals("void")) {
                    if (!name.equals("short")) {
                        if (!name.equals("boolean")) {
                            if (!name.equals("double")) {
                                if (!name.equals("float")) {
                                    if (!name.equals("long")) {
                                        if (!name.equals("char")) {
                                            if (!name.equals("byte")) {
                                                if (name.equals("int")) {
                                                    Int::class.javaObjectType
                                                } else unboxedType
                                            } else Byte::class.javaObjectType
                                        } else Char::class.javaObjectType
                                    } else Long::class.javaObjectType
                                } else Float::class.javaObjectType
                            } else Double::class.javaObjectType
                        } else Boolean::class.javaObjectType
                    } else Short::class.javaObjectType
                } else Void::class.java
            } ?: unboxedType
        }
        
        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> = kClass.java
        
}
    
    /**
     * The default gives no immediate result, so callers always go through createIntent.
     */
    open fun createPlaceholder(context: Context?, input: Any?): ImmediateResult<Any?>? = null
    
    abstract fun createIntent(context: Context, intent: Any?): Intent
        
    /**
     * Receives an int and the returned intent, which may be null.
     */
    abstract fun parseResult(i: Int, intent: Intent?): Any?
}
