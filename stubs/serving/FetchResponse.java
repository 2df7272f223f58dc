// Stand-in for FIAM's FetchResponse proto.
package serving;
import com.google.protobuf.*;
import java.util.*;
public class FetchResponse extends LiteMessage {
    static final FetchResponse D = new FetchResponse();
    public List<model.FiamMessage> messages = new ArrayList<>();
    public long cacheExpiration;
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static FetchResponse getDefaultInstance() { return D; }
    public static void setCacheExpiration(FetchResponse message, long value) { message.cacheExpiration = value; }
    public long getCacheExpiration() { return cacheExpiration; }
    public Object g(int method) { return newBuilder(); }
}
