// Stand-in for gRPC's ClientCalls.GrpcFuture.
package blocking;
public class CallFuture extends java.util.concurrent.CompletableFuture<Object> {}
