// Stand-in for gRPC's CallOptions.
package rpc;
import builder.CallOptionsBuilder;
import java.util.*;
public class RpcCallOptions {
    public RpcDeadline deadline;
    public java.util.concurrent.Executor executor;
    public Map<Object, Object> options;
    public RpcCallOptions(CallOptionsBuilder builder) { deadline = builder.deadline; executor = builder.executor; options = new HashMap<>(builder.options); }
    public static CallOptionsBuilder toBuilder(RpcCallOptions source) {
        CallOptionsBuilder b = new CallOptionsBuilder();
        b.deadline = source.deadline;
        b.executor = source.executor;
        b.options.putAll(source.options);
        return b;
    }
    public RpcCallOptions withOption(Object key, Object value) {
        RpcCallOptions o = new RpcCallOptions(toBuilder(this));
        o.options.put(key, value);
        return o;
    }
}
