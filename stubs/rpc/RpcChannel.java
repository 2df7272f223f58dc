// Stand-in for gRPC's Channel.
package rpc;
public abstract class RpcChannel { public abstract RpcCall newCall(RpcMethod method, RpcCallOptions options); }
