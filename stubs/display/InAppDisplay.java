// Stand-in for FIAM's message renderer.
package display;
public class InAppDisplay {
    public Object inAppMessaging;
    public model.FiamMessage activeMessage;
    public actions.DisplayCallbacks callbacks;
    public InAppDisplay(Object fiam) { inAppMessaging = fiam; }
    public void showActiveMessage(android.app.Activity activity) {
        new android.app.AlertDialog.Builder(activity).setTitle(activeMessage.campaignMetadata.campaignName).show();
    }
}
