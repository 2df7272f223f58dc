// Stand-in for gRPC's CallOptions.
package rpc;
import builder.CallOptionsBuilder;
import java.util.*;
public class RpcCallOptions {
    public RpcDeadline deadline;
    public java.util.concurrent.Executor executor;
    public Map<Object, Object> options;
    public RpcCallOptions(CallOptionsBuilder b) { deadline = b.deadline; executor = b.executor; options = new HashMap<>(b.options); }
    public static CallOptionsBuilder toBuilder(RpcCallOptions o) {
        CallOptionsBuilder b = new CallOptionsBuilder();
        b.deadline = o.deadline;
        b.executor = o.executor;
        b.options.putAll(o.options);
        return b;
    }
    public RpcCallOptions withOption(Object key, Object value) {
        RpcCallOptions o = new RpcCallOptions(toBuilder(this));
        o.options.put(key, value);
        return o;
    }
}
