// Stand-in for gRPC's ProtoLiteUtils.
package marshal;
import com.google.protobuf.p;
public class ProtoMarshallers { public static final p EMPTY_REGISTRY = new p(); }
