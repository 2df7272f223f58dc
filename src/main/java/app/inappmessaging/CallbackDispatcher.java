/*
 * Bridges ConsumerCallback to two fetch-response handlers, casting the stored target and the
 * incoming value to the types the chosen case expects.
 */
package app.inappmessaging;

/** Runs one of two fetch-response callbacks, picked by {@link #classId}. */
public final class CallbackDispatcher implements callbacks.ConsumerCallback {
    public final int classId;
    public final Object target;

    public CallbackDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.classId) {
            case 13:
                ((fiam.AnalyticsEventsManager) this.target).updateContextualTriggers((serving.FetchResponse) value);
                return;
            // Every number but 13 lands here, so target must then be a TestDeviceHelper or this
            // cast throws ClassCastException.
            default:
                ((fiam.TestDeviceHelper) this.target).processCampaignFetch((serving.FetchResponse) value);
        }
    }
}
