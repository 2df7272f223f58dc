// Stand-in for datatransport's event metadata row.
package persistence;
public class MetadataEntry {
    public String name, value;
    public MetadataEntry(String name, String value) { this.name = name; this.value = value; }
}
