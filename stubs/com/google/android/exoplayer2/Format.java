// Stand-in for ExoPlayer's Format.
package com.google.android.exoplayer2;
public class Format { public String language; public Format(String language) { this.language = language; } }
