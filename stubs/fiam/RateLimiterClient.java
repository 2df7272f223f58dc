// Stand-in for FIAM's RateLimiterClient.
package fiam;
public class RateLimiterClient { public reactive.MaybeResult cachedRateLimits; }
