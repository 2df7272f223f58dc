// Stand-in for FIAM's ProviderInstaller.
package fiam;
public class ProviderInstallerHolder {
    public android.content.Context context;
    public ProviderInstallerHolder(android.content.Context context) { this.context = context; }
}
