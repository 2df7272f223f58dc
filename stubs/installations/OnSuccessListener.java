// Stand-in for GMS OnSuccessListener.
package installations;
public interface OnSuccessListener { void onSuccess(String result); }
