// Replacement for Firebase Installations.
package installations;
public class InstallationsClient {
    IdTask id;
    /**
     * The random ID lives only in memory, unlike Firebase Installations, which persists it.
     */
    public synchronized IdTask getId() {
        if (id == null) {
            id = new IdTask(java.util.UUID.randomUUID().toString());
        }
        return id;
    }
}
