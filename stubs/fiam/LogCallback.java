// Stand-in for FIAM's MetricsLoggerClient lambdas.
package fiam;
public class LogCallback implements installations.OnSuccessListener {
    MetricsLogger logger;
    String entry;
    public LogCallback(MetricsLogger l, model.FiamMessage m, Object a, int mode) {
        logger = l;
        entry = m.campaignMetadata.campaignId + " " + (a instanceof actions.MessageAction ? ((actions.MessageAction) a).actionUrl : a);
    }
    public void onSuccess(String id) { logger.engagements.add(id + " " + entry); }
}
