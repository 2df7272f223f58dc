// Stand-in for StartApp's Ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
