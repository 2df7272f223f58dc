// Stand-in for FIAM's rate-limit Counter proto.
package fiam;
import com.google.protobuf.*;
public class LimitCounter extends LiteMessage {
    static final LimitCounter D = new LimitCounter();
    public long value;
    public static w_2 newBuilder(LimitCounter message) { return new w_2(D, message); }
    public static void clearValue(LimitCounter message) { message.value = 0; }
    public static void setValue(LimitCounter message, long value) { message.value = value; }
    public long getValue() { return value; }
}
