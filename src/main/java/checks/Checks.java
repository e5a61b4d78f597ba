package checks;

/**
 * Null checks for parameters and expressions. level is the check level the start-up reads.
 */
public final class Checks {
	public static int level = 1;

	public static void checkParameter(Object value, String name) {
		if(value == null) {
			throw new NullPointerException("Parameter specified as non-null is null: " + name);
		}
	}

	public static void checkExpression(Object value, String expression) {
		if(value == null) {
			throw new NullPointerException(expression + " must not be null");
		}
	}
}
