/*
 * One class plays many unrelated roles behind a single set of interfaces. Each constructor sets
 * kind and target, and most interface methods cast target to the type their role expects, so a
 * method called on an adapter of another role fails with ClassCastException. The roles include
 * ContentInfo wrapping, content provider querying and closing, byte-stream header reading, WebView
 * provider factory proxying, web message handling for ad session commands, view-model lookup,
 * loader and fetcher factories, and caption descriptor parsing. Apart from the int constructor,
 * only build and toString read kind.
 */
package webview.compat;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;
import accessibility.ViewCommand;

import ads.session.AdSessionHost;

import adapters.ItemAdapter;

import api.ApiError;

import app.ui.dispatch.JobListener;
import app.ui.dispatch.LoadJob;

import app.view.ContentInfoHolder;
import app.view.InsetsImpl;
import app.view.InsetsListener;
import app.view.WindowInsetsState;

import arrays.BufferPool;

import boundary.AudioLoop;

import bytes.ByteReader;

import cache.ContextStore;

import charsets.Charsets;

import codec.FileEncoder;
import codec.NamedId;

import collections.RefreshCallback;

import common.MultiHolder;

import concurrency.ExecutorUtils;

import coordinator.ChildLayoutParams;

import errors.Failures;

import events.Event;
import events.EventSink;
import events.EventSource;

import executor.TaskExecutor;

import extractor.Descriptor;

import fonts.QueryWrapper;

import handlers.EventHandler;

import header.EndOfFileException;
import header.HeaderReader;

import input.InputContentApi25;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.LoaderFactory;
import loader.MappedLoader;
import loader.ModelCache;
import loader.ModelLoader;
import loader.ModelRegistry;
import loader.MultiLoaderFactory;
import loader.UriFetcherFactory;
import loader.UriLoader;

import media.FormatBuilder;
import media.InterstitialCallback;

import message.WebMessageData;

import pager.PagerHolder;

import pools.ObjectFactory;

import remote.UrlLoader;

import runtime.ClassRef;

import session.Session;

import splash.ItemAdapterApi31;

import tasks.PendingTask;
import tasks.TaskContinuation;

import text.CueSource;

import viewmodel.CreationExtras;
import viewmodel.EmptyExtras;

import widget.DialogPlayMenuBinding;
import widget.WidgetCallback;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.lq;
import com.drabetor.edit.ui.PlayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose adapter; {@link #kind} selects which role an instance plays
 * and {@link #target} holds the wrapped object for that role.
 */
public class ProviderAdapter implements
        WebMessageListenerBoundaryInterface,
        InsetsListener,
        ObjectFactory,
        LoaderFactory,
        AssetFetcherFactory,
        FileEncoder,
        UriFetcherFactory,
        HeaderReader,
        QueryWrapper,
        ViewCommand,
        ProviderFactory,
        ContentInfoHolder,
        TaskContinuation,
        CueSource,
        EventSink,
        EventSource,
        WidgetCallback
{

    /**
     * Throws if the list has any element.
     */
    public static void requireEmpty(List items) {
        // The iterator is handed to Failures.forNext to build the thrown exception. An empty list
        // returns without effect.
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            throw Failures.forNext(iterator);
        }
    }

    /**
     * Work happens only when the insets differ from the stored ones. Each child that fits system
     * windows and has a behavior is given the insets in turn, until one consumes them; what the
     * behaviors return is returned.
     */
    @Override public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        // target must be the CoordinatorLayout this listener was registered for; any other role
        // fails this cast.
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Objects.equals treats two nulls as equal. Insets that match the stored ones skip the
        // behavior pass and the relayout, and are returned unchanged.
        if (!Objects.equals(layout.G, insets)) {
            layout.G = insets;
            final boolean hasTopInset = insets.getTopInset() > 0;
            layout.H = hasTopInset;
            // With a top inset of 0 and no background, willNotDraw becomes true and the view
            // system can skip drawing the layout. A positive top inset or any background keeps
            // drawing on.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);

            // Look for a child whose behavior could consume the insets
            final InsetsImpl switches = insets.impl;

            // Already consumed insets are still stored and still trigger a relayout, but no
            // behavior sees them.
            if (!switches.isConsumed()) {
                final int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    final View child = layout.getChildAt(i);
                    if (!child.getFitsSystemWindows()) {
                        continue;
                    }

                    final ChildLayoutParams params = (ChildLayoutParams) child.getLayoutParams();
                    if (params.behavior == null) {
                        continue;
                    }

                    // Each behavior receives whatever the previous one returned, so an earlier
                    // child in index order can shrink the insets later children see.
                    insets = params.behavior.onApplyWindowInsets(layout, child, insets);
                    if (insets.impl.isConsumed()) {
                        break;
                    }
                }
            }

            // A relayout is requested whenever the insets changed, whether or not any child
            // consumed them.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Every constructor sets kind. Methods other than build and toString rely on target's runtime
     * type instead.
     */
    public int kind = 0;
		public ProviderAdapter(Context context) {
			kind = 4;
			target = new ContextStore(context, 0);
		}

    /** The wrapped object that this adapter delegates to. */
    public Object target;

    /**
     * Nothing checks target against kind here; a mismatch only shows up as a cast failure when a
     * role method is called.
     */
    public ProviderAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Role 15 picks the item adapter by platform level: API 31 and above gets ItemAdapterApi31.
     * install() runs before target is assigned, so if it throws, no adapter is stored.
     */
    public ProviderAdapter(PlayActivity activity) {
        kind = 15;

        ItemAdapter decorator;
        if (Build.VERSION.SDK_INT >= 31) {
            decorator = new ItemAdapterApi31(activity);
        } else {
            decorator = new ItemAdapter(activity);
        }

        decorator.install();

        target = decorator;
    }

    public ProviderAdapter(ViewModelStore store, ViewModelProvider.Factory owner) {
        // Supplies EmptyExtras.INSTANCE as the default extras, so both view-model constructors
        // produce role 29.
        this(store, owner, EmptyExtras.INSTANCE);
    }

    public ProviderAdapter(ViewModelStore store, ViewModelProvider.Factory owner, CreationExtras extras) {
        this.kind = 29;
        // store and extras are null-checked, but owner is passed through into the MultiHolder
        // unchecked.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        this.target = new MultiHolder(store, owner, extras);
    }

    /**
     * target is left null for the caller to assign, as onPostMessage does for its role-16 port
     * wrappers. The boolean only separates this overload from ProviderAdapter(int), whose switch
     * would otherwise fill target.
     */
    public ProviderAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public ProviderAdapter(ContentInfo info) {
        kind = 19;
        // Rejecting null here means the ContentInfo getters and toString below never see a null
        // target.
        Objects.requireNonNull(info);
        target = info;
    }

    @Override
    public ClipData getClip2() {
        // The getters up to getSource2 require role 19 and forward to the platform ContentInfo
        // class, which exists from API 31.
        return ((ContentInfo) target).getClip();
    }

    @Override
    public ContentInfo getContentInfo() { return (ContentInfo) target; }

    @Override
    public int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public int getVersion() {
        return 1;
    }

    public NodeInfo getUnusedSlot(int viewType) {
        return null;
    }

    public NodeInfo getAdapter(int item) {
        return null;
    }

    /**
     * Every accessibility action is reported as not handled.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public ViewModel createViewModel(ClassRef nodeClass) {
        Class modelClass = nodeClass.jClass;

        Intrinsics.checkNotNullParameter(modelClass, "jClass");

        // cname stays null for anonymous and local classes, and that null triggers the
        // IllegalArgumentException below.
        String cname = null;
        if (!modelClass.isAnonymousClass() && !modelClass.isLocalClass()) {
            HashMap names = ClassRef.classNames;
            if (modelClass.isArray()) {
                final Class elementClass = modelClass.getComponentType();
                // For a primitive array such as int[], the name mapped for "int" gets "Array"
                // appended. Object arrays, and primitives with no mapping, fall back to
                // "kotlin.Array".
                if (elementClass.isPrimitive()) {
                    final String elementName = (String) names.get(elementClass.getName());
                    if (elementName != null) {
                        cname = elementName.concat("Array");
                    }
                }
                if (cname == null) {
                    cname = "kotlin.Array";
                }
            } else {
                // A non-array class uses its mapped Kotlin name when ClassRef.classNames has one,
                // and otherwise its canonical name.
                cname = (String) names.get(modelClass.getName());
                if (cname == null) {
                    cname = modelClass.getCanonicalName();
                }
            }
        }

        if (cname == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For an unmapped class pkg.MyModel the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:pkg.MyModel".
        final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(cname);
        // The lookup goes to the MultiHolder built by the view-model constructors, with both the
        // original ClassRef and the computed key.
        return ((MultiHolder) this.target).getViewModel(nodeClass, key);
    }

    public ProviderAdapter(int kind) {
        this.kind = kind;

        switch (kind) {
        case 7:
            target = new ModelCache(0, 500L);
            break;

        case 21:
            if (Build.VERSION.SDK_INT >= 26) {
                // this is passed before the constructor finishes, so the provider sees kind
                // already 21 but target still null. API 26 and later get ModernNodeProvider.
                target = new ModernNodeProvider(this);
            } else {
                target = new LegacyNodeProvider(this);
            }
            break;

        case 10:
            // Kind 10 nests a role-7 adapter; build's default branch casts exactly this target to
            // ProviderAdapter to make a UrlLoader.
            target = new ProviderAdapter(7);
            break;

        default:
            // Kind 6 built through this constructor gets the ModelRegistry that build's case 6
            // casts target to.
            target = new ModelRegistry(7);
        }
    }

    @Override public void register(Event sessionManager) {
        ((EventHandler) this.target).handle(sessionManager);
    }

	@Override
	public void reset() {
			final Session manager = (Session) this.target;
			// Clearing pending under the session's own lock orders this write with any other code
			// that synchronizes on manager.lock.
			synchronized (manager.lock) {
					manager.pending = false;
			}
		}

	@Override
	public boolean advancePage(View view) {
		// The next index is read from the view argument, while the page change goes to the pager
		// held in target.
		int next = ((ViewPager2) view).getCurrentItem() + 1;
		final ViewPager2 pager = (ViewPager2) ((PagerHolder) this.target).pager;
		if (pager.K) {
				pager.c(next, true);
		}
		// Returns true even when the pager condition blocks the move.
		return true;
	}

	@Override
	public long getLength(int view_id) {
		return 0;
	}

	@Override
	public DataFetcher createDataFetcher(Uri uri) {
		// Each call makes a new fetcher over the stored ContentResolver for the given uri.
		return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
	}

	@Override
	public String[] getFeatures() {
		// Forwards to the WebView provider factory's own feature list, unlike getSupportedFeatures
		// below, which returns this side's fixed list.
		return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
	}

	/**
	 * Intrinsics run in order: AutoCloseable, then ExecutorService, then release(). A null client from
	 * the constructor is a no-op. Any throwable, checked ones included, is rethrown unwrapped.
	 */
	@Override
	public void close() {
			try {
					// The cast sits inside the try, so a wrong target type also leaves through
					// rethrow as a ClassCastException.
					ContentProviderClient client = (ContentProviderClient) this.target;
					if (client != null) {
							if (client instanceof AutoCloseable) {
									((AutoCloseable) client).close();
									// Returning after the first match keeps release() from running
									// on a client that was already closed. ContentProviderClient
									// implements AutoCloseable from API 24, so on those platforms
									// this branch is the one taken.
									return;
							}
							if (client instanceof ExecutorService) {
									ExecutorUtils.closeExecutor((ExecutorService) client);
									return;
							}
							client.release();
					}
			} catch (Throwable thrown) {
					// rethrow never returns normally. Writing throw lets the compiler see that
					// close() ends here.
					throw rethrow(thrown);
			}
	}

	@Override
	public WebViewProviderBoundaryInterface createWebView(WebView webView) {
		// The factory's result is wrapped by AudioLoop.proxyOf into the
		// WebViewProviderBoundaryInterface type before it is returned.
		return (WebViewProviderBoundaryInterface) AudioLoop.proxyOf(
				WebViewProviderBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
	}

    @Override
    public long skipBytes(long bytesToSkip) throws IOException {
			// A negative request skips nothing and returns 0. A request of 0 also returns 0
			// without touching the stream.
			if (bytesToSkip < 0) {
					return 0;
			}
			long toSkip = bytesToSkip;
			while (toSkip > 0) {
					// When skip() makes no progress, one byte is read to tell a stall from end of
					// stream. -1 stops the loop; any other byte counts as one skipped.
					long skipped = ((InputStream) this.target).skip(toSkip);
					if (skipped > 0) {
							toSkip -= skipped;
					} else if (((InputStream) this.target).read() == -1) break;
					else toSkip--;
			}
			// Returns the number of bytes actually skipped. Asking for 10 with 4 bytes left goes
			// like this: skip gives 4, the next skip gives 0, read gives -1, and the result is 10
			// - 6 = 4.
			return bytesToSkip - toSkip;
		}

	@Override
	public StaticsBoundaryInterface getStatics() {
		// Like createWebView, the factory's statics object is wrapped into
		// StaticsBoundaryInterface through AudioLoop.proxyOf.
		return (StaticsBoundaryInterface) AudioLoop.proxyOf(
				StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
	}

	@Override
	public String[] getSupportedFeatures() {
		// These are the features this listener side declares. getReceivedMessage reads ArrayBuffer
		// payloads only when WEB_MESSAGE_ARRAY_BUFFER is enabled.
		return new String[] {
			"WEB_MESSAGE_LISTENER",
			"WEB_MESSAGE_ARRAY_BUFFER"
		};
	}

	@Override
		public boolean writeToFile(Object model, File file, NamedId options) {
				Object data = model;
				File destFile = file;
				final BufferPool byteArrayPool = (BufferPool) this.target;
				OutputStream os = null;
				boolean success = false;
				// model must be an InputStream and target a BufferPool. A 64 KiB array is borrowed
				// here and handed back in finally on every path.
				byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
				try {
						os = new FileOutputStream(destFile);
						int read;
						while ((read = ((InputStream) data).read(buffer)) != -1) {
								os.write(buffer, 0, read);
						}
						// Closing here, inside the try, makes a failed flush count as failure. The
						// close in finally then runs again on a closed stream, which
						// FileOutputStream allows.
						os.close();
						success = true;
				} catch (IOException e) {
				} finally {
						if (os != null) {
								try {
										os.close();
								} catch (IOException e) {
								}
						}
						byteArrayPool.put(buffer);
				}
				// Returns false on any IOException, including failure to open the file. The input
				// stream is never closed here and stays with the caller.
				return success;
		}

	@Override
	public short readShort() throws IOException {
			// Only one byte is read, so the result is 0 to 255. End of stream throws
			// EndOfFileException instead of returning -1.
			final int ch1 = ((InputStream) this.target).read();
			if (ch1 == -1) {
					throw new EndOfFileException();
			}
			return (short) ch1;
	}

	@Override
	public int getAvailable(long pos) {
			return -1;
	}

	@Override
	public int readUnsignedShort() throws IOException {
			final int ch1 = this.readShort();
			int ch2 = this.readShort();
			// Two single-byte reads are combined big-endian: 0x12 then 0x34 give 0x1234, which is
			// 4660. With only one byte left, the second read throws after the first byte is
			// consumed.
			return (ch1 << 8) | ch2;
	}

	@Override
	public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) {
		WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) AudioLoop.proxyOf(WebMessageBoundaryInterface.class, messageHandler);
		InvocationHandler[] ports = message.getPorts();
		ProviderAdapter[] proxies = new ProviderAdapter[ports.length];
		// Each incoming port is proxied as a WebMessagePortBoundaryInterface and wrapped in a
		// role-16 adapter.
		for (int i = 0; i < ports.length; i++) {
			final ProviderAdapter adapter = new ProviderAdapter(16, false);
			adapter.target = (WebMessagePortBoundaryInterface) AudioLoop.proxyOf(
						WebMessagePortBoundaryInterface.class, ports[i]);
			proxies[i] = adapter;
		}

		WebMessageData mode = getReceivedMessage(message);
		// A payload type other than string or ArrayBuffer yields null, and the message is dropped.
		if (mode == null) return;

		IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) AudioLoop.proxyOf(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
		// A ReplyProxy peer is obtained from the proxied reply object, with a PeerCreator passed
		// for creating it.
		ReplyProxy apiProvider = (ReplyProxy) replyProxy.getOrCreatePeer(new PeerCreator(replyProxy, 0));
		lq listener = (lq) this.target;
		// An ArrayBuffer message makes getDataAsString throw IllegalStateException. That is not a
		// JSONException, so it escapes this method.
		String msgRaw = getDataAsString(mode);
		try {
			// The expected shape is {"method":…, "data":{"adSessionId":…}}. A missing key or
			// invalid JSON throws JSONException, and the message is ignored.
			final JSONObject message2 = new JSONObject(msgRaw);
			final String commandName = message2.getString("method");
			final JSONObject data = message2.getJSONObject("data");
			final String sessionId = data.getString("adSessionId");
			AdSessionHost dispatcher = (AdSessionHost) listener.u;
			// Method names other than the two cases fall through silently.
			switch (commandName) {
						case "startSession":
								AdSessionHost.startSession(dispatcher, sessionId);
								break;
						case "finishSession":
								// For an unknown id, finishSession does nothing. A known entry is
								// invoked and then removed, so a second finish for the same id is
								// a no-op.
								ds mediaView = (ds) ((HashMap) dispatcher.sessions).get(sessionId);
								if (mediaView != null) {
										mediaView.a();
										((HashMap) dispatcher.sessions).remove(sessionId);
								}
								break;
				}
		} catch (JSONException e) {
			// Messages that are not valid session commands are ignored.
		}
	}

    private static String getDataAsString(WebMessageData data) {
        // Only type 0 returns data; every other type throws. The message names the stored type
        // first and always ends with "String": type 1 gives "ArrayBuffer expected, but got
        // String".
        if (data.type == 0) return data.data;
        throw new IllegalStateException(
            "Wrong data accessor type detected. " +
            (data.type == 0 ?
             "String" : data.type == 1 ? "ArrayBuffer" : "Unknown")
            + " expected, but got "
            + "String"
            );
    }

    private static WebMessageData getReceivedMessage(WebMessageBoundaryInterface wmbi) {
        // With WEB_MESSAGE_ARRAY_BUFFER enabled, the payload type decides the result. Without it,
        // the plain string from getData() is used.
        if (Features.WEB_MESSAGE_ARRAY_BUFFER.isEnabled()) {
            WebMessagePayloadBoundaryInterface wmpbi = (WebMessagePayloadBoundaryInterface)
                AudioLoop.proxyOf(
                    WebMessagePayloadBoundaryInterface.class,
                    wmbi.getMessagePayload()
                );
            byte[] buffer;
            String stringData;
            switch (wmpbi.getType()) {
                case 0:
                    stringData = wmpbi.getAsString();
                    return new WebMessageData(stringData);
                case 1:
                    buffer = wmpbi.getAsArrayBuffer();
                    WebMessageData arrayMessage = new WebMessageData();
                    // A null array buffer throws NullPointerException here. The bytes themselves
                    // are not copied into the message: data is set to null and only the type
                    // records 1.
                    Objects.requireNonNull(buffer);
                    arrayMessage.data = null;
                    arrayMessage.type = 1;
                    return arrayMessage;
                default:
                    return null;
            }
        } else {
            String data = wmbi.getData();
            return new WebMessageData(data);
        }
    }

    @Override
    public int readFully(byte[] buffer, int byteCount) throws IOException {
			int offset = 0;
			int inc = 0;
			// The loop is needed because InputStream.read may return fewer bytes than asked. With
			// byteCount 8 and 5 bytes left, the first read gets 5, the next returns -1, and the
			// result is 5.
			while (offset < byteCount) {
					inc = ((InputStream) this.target).read(buffer, offset, byteCount - offset);
					if (inc == -1) {
							break;
					}
					offset += inc;
			}
			// EndOfFileException is thrown only when nothing at all was read. A byteCount of 0
			// skips the loop and returns 0 without an exception.
			if (offset == 0 && inc == -1) {
					throw new EndOfFileException();
			}
			return offset;
	}

    @Override
    public Object buildSessionState() {
        DialogPlayMenuBinding dpmb = (DialogPlayMenuBinding) this.target;
        TaskExecutor diskExecutor = (TaskExecutor) dpmb.diskExecutor;
        JobListener jobListener = (JobListener) dpmb.jobListener;
        JobListener resourceListener = (JobListener) dpmb.resourceListener;
        TaskExecutor sourceExecutor = (TaskExecutor) dpmb.sourceExecutor;
        TaskExecutor unlimitedExecutor = (TaskExecutor) dpmb.unlimitedExecutor;
        TaskExecutor animationExecutor = (TaskExecutor) dpmb.animationExecutor;
        MultiHolder to_dispose = (MultiHolder) dpmb.pool;
        // A fresh LoadJob is built on each call and shares the binding's executors, listeners and
        // pool. The arguments follow LoadJob's parameter order, not the order they were read.
        return new LoadJob(diskExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, resourceListener, to_dispose);
    }

    public ProviderAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 23;
        // API 25 and later wrap the values in InputContentApi25; older platforms store the same
        // three values in a MultiHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new InputContentApi25(contentUri, description, linkUri);
        } else {
            target = new MultiHolder(contentUri, description, linkUri, 9);
        }
    }

    public ProviderAdapter(Context context, Uri uri) {
        kind = 13;
        // The unstable client is null when no provider matches the uri. query and close both
        // accept a null target.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            try {
                // The selection is fixed to "query = ?", so selectionArgs supplies its single
                // placeholder. A RemoteException and a missing client both give null, and callers
                // cannot tell the two apart.
                return client.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public ModelLoader build(MultiLoaderFactory factory) {
        // The factory argument is not used. Kind 5 needs an AssetManager target and passes this as
        // the asset fetcher factory. Kind 6 needs a ModelRegistry. Kind 9 uses this as the uri
        // fetcher factory. Any other kind needs a nested ProviderAdapter, as kind 10 provides.
        switch (kind) {
            case 5:
                return new AssetLoader((AssetManager) target, 0, this);
            case 6:
                return new MappedLoader((ModelRegistry) target, 1);
            case 9:
                return new UriLoader(this);
            default:
                return new UrlLoader((ProviderAdapter) target);
        }
    }

    @Override
    public DataFetcher buildFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.j_2(manager, path, 0);
    }

    @Override
    public Object then(PendingTask task) {
        ItemAdapter adapter = (ItemAdapter) this.target;
        // Successful or canceled tasks pass through unchanged, and so do failures that are not
        // ApiError.
        if (!task.isSuccessful() && !task.canceled) {
            Exception e = task.getException();
            if (e instanceof ApiError) {
                int code = ((ApiError) e).status.code;
                // Codes 43001, 43002, 43003 and 17 swap in the fallback client's task. Codes 43000
                // and 15 become new failed tasks with readable messages. Any other code returns
                // the original task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        Exception failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        PendingTask failed = new PendingTask();
                        failed.setException(failure);
                        return failed;
                    }
                    if (code == 15) {
                        Exception failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                        PendingTask failed = new PendingTask();
                        failed.setException(failure);
                        return failed;
                    }
                } else {
                    // Retry with the fallback client for these status codes.
                    task = ((MultiHolder) adapter.fallbackClient).fetchTask();
                }
            }
        }
        return task;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 19:
                // Only role 19 gets the ContentInfo text; other roles use Object's default.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public List getCues(long timeUs) {
        // The time is ignored and target must already be the cue list, so every timestamp yields
        // the same list.
        return (List) target;
    }

    /** Reads the caption service entries of a descriptor into formats. */
    public List parseCaptionFormats(Descriptor descriptor) {
        ByteReader reader = new ByteReader((byte[]) descriptor.payload);
        // When no tag-134 entry is present, the list held in target is returned as is. A later 134
        // entry replaces a list built from an earlier one.
        List formats = (RefreshCallback) this.target;
        while (reader.bytesLeft() > 0) {
            int tag = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            // end marks where this entry stops. Jumping to it after each entry skips unknown tags
            // and any unread bytes inside a 134 entry.
            int end = reader.position + length;
            if (tag == 134) {
                ArrayList list = new ArrayList<>();
                formats = list;
                // The low 5 bits hold the service count, from 0 to 31. Each service record is 6
                // bytes: 3 language bytes, flags, info, and one skipped byte.
                int count = reader.readUnsignedByte() & 0x1f;
                for (int i = 0; i < count; i++) {
                    String language = reader.readString(3, Charsets.UTF_8);
                    int flags = reader.readUnsignedByte();
                    // The high bit marks a digital 708 service, whose channel is the low 6 bits:
                    // flags 0x85 give channel 5. Analog 608 services always use channel 1.
                    boolean isDigital = (flags & 0x80) != 0;
                    int channel;
                    String mimeType;
                    if (isDigital) {
                        channel = flags & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte info = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    // For digital services, bit 0x40 of the info byte becomes one init byte, 1 or
                    // 0. Analog services get no init data.
                    List initData = isDigital ? Collections.singletonList((info & 0x40) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = mimeType;
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initData;
                    list.add(new InterstitialCallback(builder));
                }
            }
            reader.setPosition(end);
        }
        return formats;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable goes out unchanged, and
        // callers need not declare checked types.
        throw (T) thrown;
    }
}
