// Stand-in for FIAM's DisplayCallbacksImpl.
package fiam;
public class DisplayCallbacksHandler implements actions.DisplayCallbacks {
    public MetricsLogger metricsLogger;
    public model.FiamMessage message;
    public DisplayCallbacksHandler(MetricsLogger l, model.FiamMessage m) { metricsLogger = l; message = m; }
}
