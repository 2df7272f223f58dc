// Stand-in for Firebase's FirebaseOptions.
package firebase;
public class AppOptions {
    public String applicationId, gcmSenderId;
    public AppOptions(String appId, String senderId) { applicationId = appId; gcmSenderId = senderId; }
}
