/*
 * Seek map that interpolates linearly between reference points, turning positions into millisecond
 * times and times back into positions, and it is always seekable.
 */
package seek;

import android.util.Pair;

import util.BuildInfo;

import extractor.SeekPoint;
import extractor.SeekPoints;

public final class InterpolatingSeekMap implements Seeker {
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] offsets) {
        this.timesUs = timesUs;
        // The offsets array is read as milliseconds by getTimeUs and by the fallback below, so it
        // must be nonempty when durationUs is unset.
        this.offsets = offsets;
        // 未给出时长时取最后一个参考点
        this.durationUs = (durationUs == -9223372036854775807L)
                ? BuildInfo.msToUs(offsets[offsets.length - 1])
                : durationUs;
    }

    public static Pair interpolate(long value, long[] rangeBegins, long[] rangeEnds) {
        int index = BuildInfo.binarySearchFloor(rangeBegins, value, true);
        long beginValue = rangeBegins[index];
        long endValue = rangeEnds[index];
        int indexPlus = index + 1;

        // At or past the last reference point, the last pair itself is returned, not the requested
        // value.
        if (indexPlus == rangeBegins.length) {
            return Pair.create(beginValue, endValue);
        }

        long nextBeginValue = rangeBegins[indexPlus];
        // Example: begins {0, 1000}, ends {0, 5000} and value 250 give ratio 0.25 and the result
        // (250, 1250); equal neighbours give ratio 0, which avoids dividing by zero.
        double ratio = (nextBeginValue == beginValue) ? 0.0 : (value - (double) beginValue) / (nextBeginValue - beginValue);
        long interpolatedEndValue = (long)(ratio * (rangeEnds[indexPlus] - endValue)) + endValue;
        return Pair.create(value, interpolatedEndValue);
    }

    @Override
    public final long getDataEndPosition() {
        return -1;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long seekTimeUs) {
        return BuildInfo.msToUs(((Long) interpolate(seekTimeUs, this.timesUs, this.offsets).second).longValue());
    }

    @Override
    public final SeekPoints getSeekPoints(long inputTimeUs) {
        // The target is clamped to the duration, converted to milliseconds and searched in
        // offsets, so the pair comes back as (time in ms, position).
        Pair pair = interpolate(BuildInfo.usToMs(BuildInfo.constrainValue(inputTimeUs, 0L, this.durationUs)), this.offsets, this.timesUs);
        SeekPoint seekPoint = new SeekPoint(BuildInfo.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
