// Stand-in for the ads SDK's adapter type.
package adapi;

public interface AdAdapter {
}
