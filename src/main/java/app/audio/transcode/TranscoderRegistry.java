/*
 * Finds Transcoder objects by source and target class, and both lookups lock on the registry
 * instance. A target already assignable from the source short-circuits to the pass-through
 * instance; otherwise the transcoders list is scanned in order.
 */
package app.audio.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList transcoders;

    /**
     * Every type value creates the same empty list; type has no other effect on state.
     */
    public TranscoderRegistry(int type) {
        switch (type) {
            case 1:
                transcoders = new ArrayList();
                return;
            default:
                transcoders = new ArrayList();
                return;
        }
    }

    public final synchronized Transcoder getTranscoder(Class resourceClass, Class transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return ByteBufferTranscoder.INSTANCE;
        }
        // The first match in list order wins, so earlier entries shadow later ones. An entry fits
        // when its source class is a supertype of resourceClass and its output is a subtype of
        // transcodeClass. Asking for Object always returns the pass-through instance.
        for (Object next : this.transcoders) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) next;
            if (transcoderEntry.resourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(transcoderEntry.transcodeClass)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        // Returns only cls2 when no conversion is needed. Otherwise it returns each distinct
        // matching output class once, or an empty list when none match.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (Object next : this.transcoders) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) next;
                if (transcoderEntry.resourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.transcodeClass) && !arrayList.contains(transcoderEntry.transcodeClass)) {
                    arrayList.add(transcoderEntry.transcodeClass);
                }
            }
        }
        return arrayList;
    }
}
