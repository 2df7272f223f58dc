// Stand-in for datatransport's drop Reason.
package metrics;
public enum DropReason { INVALID_PAYLOD }
