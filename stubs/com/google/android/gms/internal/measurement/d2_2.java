// Stand-in for GMS's null-check helper.
package com.google.android.gms.internal.measurement;
public class d2_2 { public static void m(String name, Object value) { java.util.Objects.requireNonNull(value, name); } }
