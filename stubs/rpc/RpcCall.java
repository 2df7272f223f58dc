// Stand-in for gRPC's ClientCall.
package rpc;
import blocking.CallFuture;
public abstract class RpcCall {
    protected CallFuture future;
    public abstract void start(Object request, CallFuture future);
    public void cancel(String message, Throwable cause) {
        future.completeExceptionally(new java.util.concurrent.CancellationException(message).initCause(cause));
    }
}
