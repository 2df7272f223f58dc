// Stand-in for ExoPlayer's Metadata.
package com.google.android.exoplayer2.metadata;
public class Metadata {}
