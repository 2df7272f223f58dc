// Replacement for the in-app messaging server.
package serving;
import java.util.List;
import model.FiamMessage;
import rpc.*;
public class InAppMessagingService extends RpcChannel {
    List<FiamMessage> campaigns;
    long cacheMillis;
    public InAppMessagingService(List<FiamMessage> campaigns, long cacheMillis) { this.campaigns = campaigns; this.cacheMillis = cacheMillis; }
    public RpcCall newCall(RpcMethod method, RpcCallOptions options) {
        return new RpcCall() {
            public void start(Object request, blocking.CallFuture future) {
                this.future = future;
                options.executor.execute(() -> {
                    if (options.deadline != null && options.deadline.isExpired()) {
                        future.completeExceptionally(new java.util.concurrent.TimeoutException("DEADLINE_EXCEEDED"));
                        return;
                    }
                    FetchRequest in = (FetchRequest) method.requestMarshaller.parse(method.requestMarshaller.stream(request));
                    FetchResponse out = new FetchResponse();
                    for (FiamMessage c : campaigns) {
                        if (in.alreadySeenCampaigns.stream().noneMatch(i -> i.campaignId.equals(c.campaignMetadata.campaignId))) {
                            out.messages.add(c);
                        }
                    }
                    out.cacheExpiration = System.currentTimeMillis() + cacheMillis;
                    future.complete(method.responseMarshaller.parse(method.responseMarshaller.stream(out)));
                });
            }
        };
    }
}
