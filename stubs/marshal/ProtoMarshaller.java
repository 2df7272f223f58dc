// Stand-in for gRPC's proto-lite Marshaller.
package marshal;
import com.google.protobuf.LiteMessage;
public class ProtoMarshaller {
    public ProtoMarshaller(LiteMessage prototype) {}
    public byte[] stream(Object m) { return LiteMessage.toBytes(m); }
    public Object parse(byte[] b) { return LiteMessage.parse(b); }
}
