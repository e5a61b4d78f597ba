/*
 * Holds one shared instance of a class that declares no other members.
 */
package reflect;

public final class ReflectFactory {
	public static final ReflectFactory INSTANCE = new ReflectFactory();
}
