package app.edit.listeners;

import C5.m_2;

public final class ImageProperty extends m_2 {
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
        super(cls, str, str2);
    }
}
