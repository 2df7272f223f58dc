// Stand-in for FIAM's ApiClient.
package fiam;
import android.content.Context;
public class ApiClient {
    public Context context;
    public firebase.AppInstance firebaseApp;
    public ProviderInstallerHolder providerInstallerHolder;
    public deferred.ResultProvider grpcClientProvider;
    public ApiClient(Context c, firebase.AppInstance app, ProviderInstallerHolder p, deferred.ResultProvider grpc) {
        context = c;
        firebaseApp = app;
        providerInstallerHolder = p;
        grpcClientProvider = grpc;
    }
}
