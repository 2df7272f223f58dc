// Stand-in for protobuf-lite's message builder.
package com.google.protobuf;
public class w_2 {
    public LiteMessage a, b;
    boolean built;
    public w_2(LiteMessage defaultInstance, LiteMessage message) { a = defaultInstance; b = message.copy(); }
    public void c() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }
    public LiteMessage a() {
        built = true;
        return b;
    }
    public static void d(LiteMessage to, LiteMessage from) throws IllegalAccessException { to.merge(from); }
}
