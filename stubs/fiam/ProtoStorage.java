// Stand-in for FIAM's ProtoStorageClient.
package fiam;
import java.io.*;
public class ProtoStorage {
    android.content.Context context;
    String fileName;
    public ProtoStorage(android.content.Context context, String name) { this.context = context; fileName = name; }
    /**
     * Writes Java-serialized objects, unlike FIAM's client, which writes the message's protobuf
     * bytes.
     */
    public void write(Object message) throws IOException {
        try (ObjectOutputStream o = new ObjectOutputStream(context.openFileOutput(fileName, 0))) {
            o.writeObject(message);
        }
    }
}
