// Stand-in for FIAM's RateLimit.
package model;
public class RateLimitSpec {}
