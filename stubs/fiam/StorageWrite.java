// Stand-in for FIAM's storage-write lambda.
package fiam;
public class StorageWrite implements java.util.concurrent.Callable<Object> {
    ProtoStorage storage;
    Object message;
    public StorageWrite(int mode, ProtoStorage storage, Object message) { this.storage = storage; this.message = message; }
    public Object call() throws Exception {
        storage.write(message);
        return null;
    }
}
