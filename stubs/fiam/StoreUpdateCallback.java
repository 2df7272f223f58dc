// Stand-in for FIAM's impression-cache lambda.
package fiam;
public class StoreUpdateCallback implements functions.Action {
    CampaignImpressionStore store;
    serving.CampaignImpressionList list;
    public StoreUpdateCallback(CampaignImpressionStore store, serving.CampaignImpressionList list, int mode) { this.store = store; this.list = list; }
    public void run() { store.cachedImpressions = list; }
}
