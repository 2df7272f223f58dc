// Stand-in for FIAM's DisplayCallbacks.
package actions;
public interface DisplayCallbacks {}
