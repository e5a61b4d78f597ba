/*
 * Holds a wrapped Java Class together with a fixed table of primitive type names.
 */
package reflect;

import java.util.Map;

/**
 * A reference to a Java class. simpleNames maps primitive type names to the names their array
 * types are built from.
 */
public final class ClassRef {
	/**
	 * Map.of builds an immutable map of the eight primitive names, each mapped to the name given
	 * here, for example "char" to "Char".
	 */
	public static final Map<String, String> simpleNames = Map.of("boolean", "Boolean", "byte", "Byte", "char", "Char",
			"short", "Short", "int", "Int", "long", "Long", "float", "Float", "double", "Double");
	/**
	 * A raw Class, held as given without checks.
	 */
	public final Class jClass;

	public ClassRef(Class jClass) {
		this.jClass = jClass;
	}
}
