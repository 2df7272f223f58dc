// Stand-in for gRPC's AbstractStub.
package stub;
import rpc.*;
public class StubHolder {
    public RpcChannel channel;
    public RpcCallOptions callOptions;
    public StubHolder(RpcChannel c, RpcCallOptions o) { channel = c; callOptions = o; }
}
