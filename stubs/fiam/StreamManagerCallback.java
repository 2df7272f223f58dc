// Stand-in for FIAM's campaign-cache update lambda.
package fiam;
public class StreamManagerCallback implements callbacks.ConsumerCallback {
    MessageStreamManager manager;
    public StreamManagerCallback(MessageStreamManager m, int mode) { manager = m; }
    public void accept(Object r) { manager.campaignCache.cachedResponse = (serving.FetchResponse) r; }
}
