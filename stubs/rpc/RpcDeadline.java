// Stand-in for gRPC's Deadline.
package rpc;
public class RpcDeadline {
    public static final RpcTicker SYSTEM_TICKER = System::nanoTime;
    long end;
    public RpcDeadline(long nanos) { end = SYSTEM_TICKER.nanoTime() + nanos; }
    public boolean isExpired() { return SYSTEM_TICKER.nanoTime() - end >= 0; }
}
