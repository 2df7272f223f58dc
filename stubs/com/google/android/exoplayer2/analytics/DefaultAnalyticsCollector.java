// Stand-in for ExoPlayer's DefaultAnalyticsCollector.
package com.google.android.exoplayer2.analytics;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.audio.*;
import com.google.android.exoplayer2.metadata.*;
import com.google.android.exoplayer2.text.*;
import com.google.android.exoplayer2.trackselection.*;
import com.google.android.exoplayer2.util.*;
import com.google.android.exoplayer2.video.*;
import java.util.List;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
/**
 * Each method calls the given listener directly; the library builds event times itself and
 * dispatches to all registered listeners.
 */
public class DefaultAnalyticsCollector {
    public static void onAudioAttributesChanged(EventTime t, AudioAttributes v, AnalyticsListener l) { l.onAudioAttributesChanged(t, v); }
    public static void onPlaybackParametersChanged(EventTime t, PlaybackParameters v, AnalyticsListener l) { l.onPlaybackParametersChanged(t, v); }
    public static void onCues(EventTime t, CueGroup v, AnalyticsListener l) { l.onCues(t, v); }
    public static void onAvailableCommandsChanged(EventTime t, Player.Commands v, AnalyticsListener l) { l.onAvailableCommandsChanged(t, v); }
    public static void onTrackSelectionParametersChanged(EventTime t, TrackSelectionParameters v, AnalyticsListener l) { l.onTrackSelectionParametersChanged(t, v); }
    public static void onCues(EventTime t, List<?> v, AnalyticsListener l) { l.onCues(t, v); }
    public static void onTracksChanged(EventTime t, Tracks v, AnalyticsListener l) { l.onTracksChanged(t, v); }
    public static void onDeviceInfoChanged(EventTime t, DeviceInfo v, AnalyticsListener l) { l.onDeviceInfoChanged(t, v); }
    public static void onMetadata(EventTime t, Metadata v, AnalyticsListener l) { l.onMetadata(t, v); }
    public static void onVideoSizeChanged(EventTime t, VideoSize v, AnalyticsListener l) { l.onVideoSizeChanged(t, v); }
    /**
     * The library wraps the flags with event times first.
     */
    public static void onEvents(DefaultAnalyticsCollector c, Player p, AnalyticsListener l, FlagSet f) { l.onEvents(p, f); }
}
