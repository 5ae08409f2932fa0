/*
 * Kotlin property reference singleton, named image on SongViewHolder, whose get returns the
 * holder's menuButton field to any code that reads the property through it.
 */
package app.edit.listeners;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ImageProperty extends PropertyReference1Impl {
    public static final ImageProperty IMAGE;

    @Override
    public final Object get(Object obj) {
        return ((SongViewHolder) obj).menuButton;
    }

    static {
        ImageProperty imageProperty = new ImageProperty(SongViewHolder.class, "image", "getImage()Landroidx/appcompat/widget/AppCompatImageButton;");
        IMAGE = imageProperty;
    }

    public ImageProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
