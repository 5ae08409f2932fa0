package app.records;

/**
 * One beat of a take, a row of {@code record_details}: the take's title (parentId), the time in
 * milliseconds from the start, the sample's asset name, volume, pitch, the hi-hat flags, the sound
 * index and whether it is the take's closing marker.
 */
public final class RecordDetail {
    public final long id;
    public final String parentId;
    public final long recordTime;
    public final String assetName;
    public final float volume;
    public final float pitch;
    public final boolean isHiHatClose;
    public final boolean isHiHatOpen;
    public final int index;
    public final boolean isRecordingFinished;

    public RecordDetail(long id, String parentId, long recordTime, String assetName, float volume, float pitch,
            boolean isHiHatClose, boolean isHiHatOpen, int index, boolean isRecordingFinished) {
        this.id = id;
        this.parentId = parentId;
        this.recordTime = recordTime;
        this.assetName = assetName;
        this.volume = volume;
        this.pitch = pitch;
        this.isHiHatClose = isHiHatClose;
        this.isHiHatOpen = isHiHatOpen;
        this.index = index;
        this.isRecordingFinished = isRecordingFinished;
    }

    /**
     * The default-arguments constructor the recorder calls: bit 0 of {@code defaults} leaves the id
     * to the database, bit 8 the index at 0, and bit 9 the finished flag at false; a call that does
     * not default bit 9 is the closing marker, whose flag is set.
     */
    public RecordDetail(String parentId, long recordTime, String assetName, float volume, float pitch,
            boolean isHiHatClose, boolean isHiHatOpen, int defaults) {
        // Only bit 9 is read; the id and index are 0 whatever bits 0 and 8 say. For example,
        // defaults 769 (bits 0, 8, 9) gives 769 & 512 = 512, so the flag is false. Defaults 257
        // (bits 0, 8) gives 257 & 512 = 0, so the flag is true.
        this(0, parentId, recordTime, assetName, volume, pitch, isHiHatClose, isHiHatOpen, 0, (defaults & 512) == 0);
    }
}
