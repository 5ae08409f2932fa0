/*
 * Adapts a Function1 to a LiveData Observer, with classId naming which of four function types is
 * stored. onChanged forwards each value unchanged to the wrapped function. equals and hashCode
 * defer to that function, so two wrappers around equal functions count as one observer wherever
 * observers are compared.
 */
package app.edit.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import lambdas.CallbackGroup;

public final class ObserverWrapper implements Observer {
	/**
	 * Must match the wrapped object's type: 0 is LiveListObserver, 1 is ListLoadHandler, 2 is
	 * FragmentCallbacks and any other value is CallbackGroup; a mismatch throws ClassCastException
	 * on first use.
	 */
	public final int classId;
	public final Function1 wrapped;

	public ObserverWrapper(Function1 callback, int i) {
		this.classId = i;
		this.wrapped = callback;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.classId) {
			case 0:
				((LiveListObserver) this.wrapped).invoke(obj);
				return;
			case 1:
				((ListLoadHandler) this.wrapped).invoke(obj);
				return;
			case 2:
				((FragmentCallbacks) this.wrapped).invoke(obj);
				return;
			default:
				((CallbackGroup) this.wrapped).invoke(obj);
				return;
		}
	}

	public final Function1 getWrapped() {
		switch (this.classId) {
			case 0:
				return (LiveListObserver) this.wrapped;
			case 1:
				return (ListLoadHandler) this.wrapped;
			case 2:
				return (FragmentCallbacks) this.wrapped;
			default:
				return (CallbackGroup) this.wrapped;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		switch (this.classId) {
			case 0:
				// A wrapper is equal only to another ObserverWrapper whose wrapped function is
				// equal; classId itself is not compared.
				return obj instanceof Observer && obj instanceof ObserverWrapper ? ((LiveListObserver) this.wrapped).equals(((ObserverWrapper) obj).getWrapped()) : false;
			case 1:
				return obj instanceof Observer && obj instanceof ObserverWrapper ? ((ListLoadHandler) this.wrapped).equals(((ObserverWrapper) obj).getWrapped()) : false;
			case 2:
				return obj instanceof Observer && obj instanceof ObserverWrapper ? ((FragmentCallbacks) this.wrapped).equals(((ObserverWrapper) obj).getWrapped()) : false;
			default: {
				boolean equals;
				if (obj instanceof Observer && obj instanceof ObserverWrapper) {
					Function1 other = ((ObserverWrapper) obj).getWrapped();
					equals = ((CallbackGroup) this.wrapped).equals(other);
				} else {
					equals = false;
				}
				return equals;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Delegates to the wrapped function so that equal wrappers produce equal hashes, matching
		// equals.
		switch (this.classId) {
			case 0:
				return ((LiveListObserver) this.wrapped).hashCode();
			case 1:
				return ((ListLoadHandler) this.wrapped).hashCode();
			case 2:
				return ((FragmentCallbacks) this.wrapped).hashCode();
			default:
				return ((CallbackGroup) this.wrapped).hashCode();
		}
	}
}
