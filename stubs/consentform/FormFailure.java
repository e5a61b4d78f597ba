// Stand-in for the consent SDK's form error.
package consentform;

public final class FormFailure {
	public final String message;

	public FormFailure(String message) {
		this.message = message;
	}
}
