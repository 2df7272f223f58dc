// Stand-in for FIAM's ProtoStorageClient.
package fiam;
import java.io.*;
public class ProtoStorage {
    android.content.Context context;
    String fileName;
    public ProtoStorage(android.content.Context c, String name) { context = c; fileName = name; }
    public void write(Object m) throws IOException {
        try (ObjectOutputStream o = new ObjectOutputStream(context.openFileOutput(fileName, 0))) {
            o.writeObject(m);
        }
    }
}
