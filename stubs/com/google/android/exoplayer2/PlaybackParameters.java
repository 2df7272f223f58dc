// Stand-in for ExoPlayer's PlaybackParameters.
package com.google.android.exoplayer2;
public class PlaybackParameters {}
