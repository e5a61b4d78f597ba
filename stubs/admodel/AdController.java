// Stand-in for the ads SDK's ad controller type.
package admodel;

public interface AdController {
}
