// Stand-in for ExoPlayer's VideoSize.
package com.google.android.exoplayer2.video;
public class VideoSize {}
