// Stand-in for FIAM's RateLimit proto.
package fiam;
import com.google.protobuf.*;
import java.util.*;
public class RateLimitState extends LiteMessage {
    static final RateLimitState D = new RateLimitState();
    public HashMap<String, LimitCounter> limits = new HashMap<>();
    public static w_2 newBuilder(RateLimitState message) { return new w_2(D, message); }
    public static Map<String, LimitCounter> getMutableLimits(RateLimitState message) { return message.limits; }
}
