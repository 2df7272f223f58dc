// Stand-in for gRPC's AbstractStub.
package stub;
import rpc.*;
public class StubHolder {
    public RpcChannel channel;
    public RpcCallOptions callOptions;
    public StubHolder(RpcChannel channel, RpcCallOptions options) { this.channel = channel; callOptions = options; }
}
