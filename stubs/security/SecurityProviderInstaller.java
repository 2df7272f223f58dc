// Stand-in for GMS's ProviderInstaller.
package security;
import availability.*;
public class SecurityProviderInstaller {
    /**
     * Does nothing and never throws, unlike the GMS ProviderInstaller, which installs a security
     * provider.
     */
    public static void installIfNeeded(android.content.Context context) throws RepairableServicesException, ServicesUnavailableException {}
}
