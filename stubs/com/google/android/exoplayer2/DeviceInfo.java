// Stand-in for ExoPlayer's DeviceInfo.
package com.google.android.exoplayer2;
public class DeviceInfo {}
