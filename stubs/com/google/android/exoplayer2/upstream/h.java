// Stand-in for FIAM's storage-write lambda.
package com.google.android.exoplayer2.upstream;
public class h implements java.util.concurrent.Callable<Object> {
    fiam.ProtoStorage storage;
    Object message;
    public h(int mode, fiam.ProtoStorage storage, Object message) { this.storage = storage; this.message = message; }
    public Object call() throws Exception {
        storage.write(message);
        return null;
    }
}
