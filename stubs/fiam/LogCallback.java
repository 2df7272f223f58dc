// Stand-in for FIAM's MetricsLoggerClient lambdas.
package fiam;
public class LogCallback implements installations.OnSuccessListener {
    MetricsLogger logger;
    String entry;
    public LogCallback(MetricsLogger logger, model.FiamMessage message, Object action, int mode) {
        this.logger = logger;
        entry = message.campaignMetadata.campaignId + " " + (action instanceof actions.MessageAction ? ((actions.MessageAction) action).actionUrl : action);
    }
    public void onSuccess(String id) { logger.engagements.add(id + " " + entry); }
}
