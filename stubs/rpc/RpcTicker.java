// Stand-in for gRPC's Deadline.Ticker.
package rpc;
public interface RpcTicker { long nanoTime(); }
