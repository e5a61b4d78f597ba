/*
 * Provides null checks that throw NullPointerException with a message naming the parameter or
 * expression that was null. Any non-null value passes, empty strings included.
 */
package checks;

/**
 * Null checks for parameters and expressions.
 */
public final class Checks {
	public static void checkParameter(Object value, String name) {
		if(value == null) {
			// For example, checkParameter(null, "context") throws with the message "Parameter
			// specified as non-null is null: context".
			throw new NullPointerException("Parameter specified as non-null is null: " + name);
		}
	}

	public static void checkExpression(Object value, String expression) {
		if(value == null) {
			throw new NullPointerException(expression + " must not be null");
		}
	}
}
