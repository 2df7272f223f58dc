// Stand-in for ExoPlayer's AnalyticsListener.
package com.google.android.exoplayer2.analytics;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.audio.*;
import com.google.android.exoplayer2.metadata.*;
import com.google.android.exoplayer2.text.*;
import com.google.android.exoplayer2.trackselection.*;
import com.google.android.exoplayer2.util.*;
import com.google.android.exoplayer2.video.*;
import java.util.List;
public interface AnalyticsListener {
    class EventTime {}
    default void onAudioAttributesChanged(EventTime t, AudioAttributes v) {}
    default void onPlaybackParametersChanged(EventTime t, PlaybackParameters v) {}
    default void onCues(EventTime t, CueGroup v) {}
    default void onAvailableCommandsChanged(EventTime t, Player.Commands v) {}
    default void onTrackSelectionParametersChanged(EventTime t, TrackSelectionParameters v) {}
    default void onCues(EventTime t, List<?> v) {}
    default void onTracksChanged(EventTime t, Tracks v) {}
    default void onDeviceInfoChanged(EventTime t, DeviceInfo v) {}
    default void onMetadata(EventTime t, Metadata v) {}
    default void onVideoSizeChanged(EventTime t, VideoSize v) {}
    /**
     * The library passes an Events wrapper, not the raw FlagSet.
     */
    default void onEvents(Player p, FlagSet f) {}
}
