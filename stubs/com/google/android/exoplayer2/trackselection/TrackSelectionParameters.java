// Stand-in for ExoPlayer's TrackSelectionParameters.
package com.google.android.exoplayer2.trackselection;
public class TrackSelectionParameters {}
