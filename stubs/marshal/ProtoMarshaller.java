// Stand-in for gRPC's proto-lite Marshaller.
package marshal;
import com.google.protobuf.LiteMessage;
public class ProtoMarshaller {
    /**
     * Ignores the prototype, unlike gRPC's proto-lite marshaller, which parses with it.
     */
    public ProtoMarshaller(LiteMessage prototype) {}
    public byte[] stream(Object message) { return LiteMessage.toBytes(message); }
    public Object parse(byte[] bytes) { return LiteMessage.parse(bytes); }
}
