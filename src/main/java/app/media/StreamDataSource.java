package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

/**
 * Media source that reads forward from a StreamReader and tracks where the stream currently is.
 */
public final class StreamDataSource extends MediaDataSource  implements AutoCloseable {

    public final StreamReader stream;
    public long position;

    public StreamDataSource(StreamReader stream) {
        this.stream = stream;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) return 0;
        // position of -1 means the stream state is unknown after a failure. The next read then
        // seeks unconditionally.
        if (position < 0) return -1;

        try {
            if (this.position != position) {
                // Seek only when the requested position lies before the end of the remaining data
                if (this.position < 0 || position < this.position + stream.input.available()) {
                    stream.seek(position);
                    this.position = position;
                } else {
                    return -1;
                }
            }

            // Reads are capped at the available bytes, so a request longer than the rest returns a
            // short count.
            int read = size > stream.input.available() ? stream.input.available() : size;
            read = stream.read(buffer, offset, read);

            // A read of no bytes means the stream has nothing left, which is reported as its end.
            if (read > 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
            // Handled below by resetting the position and reporting failure.
        }

        this.position = -1;

        return -1;
    }

    @Override
    public long getSize() {
        // -1 reports an unknown size, so the player keeps reading until readAt returns -1.
        return -1;
    }

    @Override
    public void close() {
    }
}
