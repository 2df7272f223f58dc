// Stand-in for FIAM's DisplayCallbacksImpl.
package fiam;
public class DisplayCallbacksHandler implements actions.DisplayCallbacks {
    public MetricsLogger metricsLogger;
    public model.FiamMessage message;
    public DisplayCallbacksHandler(MetricsLogger logger, model.FiamMessage message) { metricsLogger = logger; this.message = message; }
}
