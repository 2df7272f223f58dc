// Stand-in for gRPC's CallOptions.Builder.
package builder;
public class CallOptionsBuilder {
    public rpc.RpcDeadline deadline;
    public java.util.concurrent.Executor executor;
    public java.util.Map<Object, Object> options = new java.util.HashMap<>();
}
