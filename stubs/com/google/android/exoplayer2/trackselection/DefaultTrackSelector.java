// Stand-in for ExoPlayer's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;
import com.google.android.exoplayer2.source.TrackGroup;
import java.util.*;
public class DefaultTrackSelector {
    public static class Parameters {}
    public static class TrackInfo {
        public boolean supported, adaptive, matchesLanguage;
        public TrackInfo(int renderer, TrackGroup g, int track, int support) { supported = (support & 7) == 4; }
        public interface Factory { List<TrackInfo> create(int renderer, TrackGroup g, int[] support); }
    }
    static List<TrackInfo> list(int renderer, TrackGroup g, int[] support, boolean adaptive, String language) {
        List<TrackInfo> list = new ArrayList<>();
        for (int i = 0; i < g.length; i++) {
            TrackInfo t = new TrackInfo(renderer, g, i, support[i]);
            t.adaptive = adaptive;
            // Exact string match only; the library normalizes language tags and scores partial
            // matches.
            t.matchesLanguage = language != null && language.equals(g.getFormat(i).language);
            list.add(t);
        }
        return list;
    }
    public static List<TrackInfo> createVideoTrackInfos(Parameters p, int[] mixedMimeTypeSupports, int renderer, TrackGroup g, int[] support) {
        return list(renderer, g, support, mixedMimeTypeSupports[renderer] != 0, null);
    }
    public static List<TrackInfo> createTextTrackInfos(Parameters p, String language, int renderer, TrackGroup g, int[] support) {
        return list(renderer, g, support, false, language);
    }
}
