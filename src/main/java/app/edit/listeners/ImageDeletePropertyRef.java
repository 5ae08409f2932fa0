/*
 * Kotlin property reference to SoundViewHolder's imageDelete field, shared as the single INSTANCE;
 * get casts its argument to SoundViewHolder, so any other type throws ClassCastException.
 */
package app.edit.listeners;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ImageDeletePropertyRef extends PropertyReference1Impl {

	public static final ImageDeletePropertyRef INSTANCE = new ImageDeletePropertyRef(SoundViewHolder.class, "imageDelete", "getImageDelete()Landroid/widget/ImageView;");

	@Override
	public final Object get(Object obj) {
		return ((SoundViewHolder) obj).imageDelete;
	}

	public ImageDeletePropertyRef(Class owner, String name, String signature) {
		super(owner, name, signature, 0);
	}
}
