// Stand-in for datatransport's event metadata row.
package persistence;
public class MetadataEntry {
    public String name, value;
    public MetadataEntry(String n, String v) { name = n; value = v; }
}
