// Stand-in for ExoPlayer's ListenerSet.
package com.google.android.exoplayer2.util;
public interface ListenerSet {
    interface Event<T> { void invoke(T listener); }
    interface IterationFinishedEvent<T> { void invoke(T listener, FlagSet flags); }
}
