// Stand-in for StartApp's callback interface.
package com.startapp.sdk.internal;
public interface r7 { Object a(Object value); }
