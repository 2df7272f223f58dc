// Stand-in for gRPC's Deadline.
package rpc;
public class RpcDeadline {
    long end;
    public RpcDeadline(long nanos) { end = System.nanoTime() + nanos; }
    public boolean isExpired() { return System.nanoTime() - end >= 0; }
}
