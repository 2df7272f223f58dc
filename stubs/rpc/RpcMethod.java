// Stand-in for gRPC's MethodDescriptor.
package rpc;
import marshal.ProtoMarshaller;
public class RpcMethod {
    public ProtoMarshaller requestMarshaller, responseMarshaller;
    /**
     * Drops the name, unlike gRPC's MethodDescriptor, which keeps the full method name.
     */
    public RpcMethod(String name, ProtoMarshaller req, ProtoMarshaller res) { requestMarshaller = req; responseMarshaller = res; }
    public static String fullMethodName(String service, String method) { return service + "/" + method; }
}
