// Stand-in for FIAM's ApiClient.
package fiam;
import android.content.Context;
public class ApiClient {
    public Context context;
    public firebase.AppInstance firebaseApp;
    public ProviderInstallerHolder providerInstallerHolder;
    public deferred.ResultProvider grpcClientProvider;
    public ApiClient(Context context, firebase.AppInstance app, ProviderInstallerHolder installer, deferred.ResultProvider grpc) {
        this.context = context;
        firebaseApp = app;
        providerInstallerHolder = installer;
        grpcClientProvider = grpc;
    }
}
