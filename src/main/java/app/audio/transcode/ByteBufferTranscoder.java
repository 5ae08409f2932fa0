/*
 * Converts a Resource for the transcoder registry. Type 0 returns its input unchanged. Any other
 * type reads the direct ByteBuffer held inside the resource and returns its bytes as a new
 * ByteArrayResource. The registry hands out the shared type 0 instance whenever the requested
 * class already fits the source.
 */
package app.audio.transcode;

import load.LoadOptions;

import bytes.ByteArraySlice;

import app.ui.dispatch.Resource;

import data.ByteArrayResource;

import buffer.BufferHolder;
import buffer.Wrapper;

import pool.BufferPool;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferTranscoder implements Transcoder {
    public static final ByteBufferTranscoder INSTANCE = new ByteBufferTranscoder(0);
    public final int type;

    public ByteBufferTranscoder(int type) {
        this.type = type;
    }

    @Override
    public final Resource transcode(Resource resource, LoadOptions options) {
        switch (type) {
            case 0:
                // Pass-through: the resource is returned unchanged
                return resource;
            default:
                {
                    // The cast chain throws ClassCastException unless resource.get() is a Wrapper
                    // whose state holds a BufferHolder. The read-only view leaves the source
                    // buffer's own position and limit untouched.
                    ByteBuffer byteBuffer = ((BufferHolder) ((Wrapper) resource.get()).state.holder).directBuffer.buffer.asReadOnlyBuffer();
                    AtomicReference atomicReference = BufferPool.bufferLocal;
                    ByteArraySlice orNull = byteBuffer.isReadOnly() ? null : byteBuffer.hasArray() ? new ByteArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit()) : null;
                    byte[] byteArray;
                    // Reuse the backing array only when it covers the whole buffer, otherwise copy
                    if (orNull == null || orNull.offset != 0 || orNull.limit != ((byte[]) orNull.data).length) {
                        // This second view has its own position, so rewinding it to 0 does not
                        // move byteBuffer. A buffer with limit 1024 yields a 1024-byte array
                        // holding indices 0 to 1023, whatever its current position.
                        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
                        byteArray = new byte[asReadOnlyBuffer.limit()];
                        ((Buffer) asReadOnlyBuffer).position(0);
                        asReadOnlyBuffer.get(byteArray);
                    } else {
                        byteArray = byteBuffer.array();
                    }
                    return new ByteArrayResource(byteArray);
                }
        }
    }
}
