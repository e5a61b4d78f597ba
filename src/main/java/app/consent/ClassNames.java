/*
 * A static initializer that derives a simple name for ConsentBase by reflection. Anonymous classes
 * are skipped. Local classes drop the enclosing method or constructor prefix. Primitive arrays map
 * their component name and add Array. Other classes are looked up in the simpleNames table by full
 * name. INSTANCE is null.
 */
package app.consent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

import checks.Checks;
import reflect.ClassRef;
import reflect.ReflectFactory;
import text.Strings;

public final class ClassNames {
	public static final ClassNames INSTANCE = null;

	static {
		String simpleName;
		Method enclosingMethod;
		Constructor enclosingConstructor;
		ReflectFactory.INSTANCE.getClass();
		Class clazz = new ClassRef(ConsentBase.class).jClass;
		Checks.checkParameter(clazz, "jClass");
		// Anonymous classes have no simple name to derive from, so the whole lookup is skipped for
		// them.
		if (!clazz.isAnonymousClass()) {
			if (clazz.isLocalClass()) {
				simpleName = clazz.getSimpleName();
				enclosingMethod = clazz.getEnclosingMethod();
				if (enclosingMethod != null) {
					// Takes the part of the simple name after the enclosing method's name followed
					// by a dollar sign.
					Strings.afterDelimiter(simpleName, enclosingMethod.getName() + "$", null, 2);
				} else {
					enclosingConstructor = clazz.getEnclosingConstructor();
					if (enclosingConstructor != null) {
						Strings.afterDelimiter(simpleName, enclosingConstructor.getName() + "$", null, 2);
					} else {
						// Without an enclosing method or constructor, the text after the first
						// dollar sign is used; for example Outer$Inner gives Inner. A name with no
						// dollar sign is left alone.
						int indexOf = simpleName.indexOf('$', 0);
						if (indexOf != -1) {
							String substring = simpleName.substring(indexOf + 1, simpleName.length());
							Checks.checkExpression(substring, "this as java.lang.String…ing(startIndex, endIndex)");
						}
					}
				}
			} else if (clazz.isArray()) {
				Class componentType = clazz.getComponentType();
				// Only primitive component types are mapped: the component's JVM name is looked up
				// in simpleNames and, when found, Array is appended.
				if (componentType.isPrimitive()) {
					Map<String, String> map = ClassRef.simpleNames;
					String name = componentType.getName();
					String str = map.get(name);
					if (str != null) {
						new StringBuilder().append(str).append("Array");
					}
				}
			} else {
				// Ordinary classes are looked up by fully qualified name in the same table, and a
				// missing entry gives null.
				Map<String, String> map2 = ClassRef.simpleNames;
				String name2 = clazz.getName();
				String str2 = map2.get(name2);
			}
		}
	}
}
