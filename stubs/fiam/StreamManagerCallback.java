// Stand-in for FIAM's campaign-cache update lambda.
package fiam;
public class StreamManagerCallback implements callbacks.ConsumerCallback {
    MessageStreamManager manager;
    public StreamManagerCallback(MessageStreamManager manager, int mode) { this.manager = manager; }
    public void accept(Object response) { manager.campaignCache.cachedResponse = (serving.FetchResponse) response; }
}
