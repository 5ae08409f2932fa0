/*
 * Seek map for constant-bitrate data that converts byte offsets and times linearly with a bitrate
 * in bits per second, aligning seeks to whole blocks. When the data end is unknown, the duration
 * stays unset and seeking is allowed only if forced.
 */
package seek;

import extractor.SeekMap;
import extractor.SeekPoint;
import extractor.SeekPoints;

public final class ConstantBitrateSeekMap implements Seeker, SeekMap {
    public final long dataEnd;
    public final long dataStart;
    public final int blockSize;
    public final int bitrate;
    public final boolean forceSeekable;
    public final long dataSize;
    public final long durationUs;

    public ConstantBitrateSeekMap(long dataEnd, long dataStart, int bitrate, int blockSize, boolean forceSeekable) {
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A block size of -1 becomes 1, so seeks then land on any byte.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.forceSeekable = forceSeekable;

        if (dataEnd == -1) {
            // 数据结尾未知，时长也未知
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = dataEnd - dataStart;
            // 8 位/字节 × 1000000 微秒/秒
            this.durationUs = Math.max(0, dataEnd - dataStart) * 8000000L / bitrate;
        }
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        if (this.dataSize != -1) {
            return true;
        }
        return this.forceSeekable;
    }

    @Override
    public final long getTimeUs(long positionUs) {
        // Treats its argument as a byte offset and converts it to time; offsets before dataStart
        // clamp to 0.
        return Math.max(0, positionUs - this.dataStart) * 8000000L / this.bitrate;
    }

    @Override
    public final SeekPoints getSeekPoints(long targetTimeUs) {
        long offset = this.dataStart;
        long size = this.dataSize;

        if (size == -1 && !this.forceSeekable) {
            SeekPoint seekPoint = new SeekPoint(0, offset);
            return new SeekPoints(seekPoint, seekPoint);
        }

        long bytesPerSecond = this.bitrate;
        // The bitrate counts bits, so dividing by 8000000 yields bytes: 1000000 µs at 128000 gives
        // 16000.
        long startOffset = bytesPerSecond * targetTimeUs / 8000000L;
        long blockSize = this.blockSize;
        long alignedOffset = startOffset / blockSize * blockSize;
        if (size != -1) {
            // Clamping to the start of the last whole block keeps the seek inside the known data;
            // the max below lifts negatives to 0 when the data is smaller than one block.
            alignedOffset = Math.min(alignedOffset, size - blockSize);
        }

        long finalOffset = Math.max(alignedOffset, 0) + offset;
        long finalTimeUs = Math.max(0, finalOffset - offset) * 8000000L / bytesPerSecond;
        SeekPoint firstPoint = new SeekPoint(finalTimeUs, finalOffset);

        // Example: 16000 bytes with 417-byte blocks aligns to 15846 (990375 µs), which is before
        // the target, so the next block at 16263 (1016437 µs) becomes the second point if it is
        // before dataEnd.
        if (size != -1 && finalTimeUs < targetTimeUs) {
            long nextOffset = finalOffset + blockSize;
            if (nextOffset < this.dataEnd) {
                long nextTimeUs = Math.max(0, nextOffset - offset) * 8000000L / bytesPerSecond;
                SeekPoint secondPoint = new SeekPoint(nextTimeUs, nextOffset);
                return new SeekPoints(firstPoint, secondPoint);
            }
        }

        return new SeekPoints(firstPoint, firstPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
