// Stand-in for gRPC's ClientCalls.
package blocking;
import rpc.RpcCall;
public class BlockingCalls {
    public static final String STUB_TYPE_KEY = "stubType";
    public static CallFuture futureUnaryCall(RpcCall call, Object request) {
        CallFuture f = new CallFuture();
        call.start(request, f);
        return f;
    }
    /**
     * Failures come wrapped in CompletionException, unlike gRPC's StatusRuntimeException.
     */
    public static Object getUnchecked(CallFuture f) { return f.join(); }
    public static <T extends Throwable> void cancelThrow(RpcCall call, Throwable t) throws T {
        call.cancel(null, t);
        throw (T) t;
    }
}
