// Stand-in for Firebase's FirebaseApp.
package firebase;
public class AppInstance {
    public AppOptions options;
    boolean deleted;
    public AppInstance(AppOptions options) { this.options = options; }
    public void delete() { deleted = true; }
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
