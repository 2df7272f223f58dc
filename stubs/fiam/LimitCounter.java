// Stand-in for FIAM's rate-limit Counter proto.
package fiam;
import com.google.protobuf.*;
public class LimitCounter extends LiteMessage {
    static final LimitCounter D = new LimitCounter();
    public long value;
    public static w_2 newBuilder(LimitCounter m) { return new w_2(D, m); }
    public static void clearValue(LimitCounter m) { m.value = 0; }
    public static void setValue(LimitCounter m, long v) { m.value = v; }
    public long getValue() { return value; }
}
