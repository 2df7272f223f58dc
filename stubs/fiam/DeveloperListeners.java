// Stand-in for FIAM's DeveloperListenerManager.
package fiam;
import java.util.*;
public class DeveloperListeners {
    public Map<Object, Object> clickListeners = new HashMap<>(), dismissListeners = new HashMap<>();
}
