// Stand-in for the consent SDK's consent information.
package consentform;

public interface ConsentState {
	int getConsentStatus();
}
