// Stand-in for the consent SDK's form-load failure callback.
package consentform;

public interface OnFormLoadFailure {
	void onConsentFormLoadFailure(FormFailure error);
}
