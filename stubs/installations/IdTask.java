// Stand-in for GMS Task<String>.
package installations;
public class IdTask {
    String id;
    IdTask(String i) { id = i; }
    public void addOnSuccessListener(java.util.concurrent.Executor executor, OnSuccessListener listener) { executor.execute(() -> listener.onSuccess(id)); }
}
