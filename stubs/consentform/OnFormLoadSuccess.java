// Stand-in for the consent SDK's form-loaded callback.
package consentform;

public interface OnFormLoadSuccess {
	void onConsentFormLoadSuccess(ConsentDialog form);
}
