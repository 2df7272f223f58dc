// Stand-in for ExoPlayer's TrackGroup.
package com.google.android.exoplayer2.source;
import com.google.android.exoplayer2.Format;
public class TrackGroup {
    public int length;
    Format[] formats;
    /**
     * Empty is allowed; library throws.
     */
    public TrackGroup(Format... formats) { this.formats = formats; length = formats.length; }
    public Format getFormat(int i) { return formats[i]; }
}
