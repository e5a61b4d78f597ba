// Stand-in for the consent SDK's entry point: consent status 2 (required) until the shown form is
// dismissed, then 3 (obtained), kept in the app's preferences. The form loads unless a test sets
// failFormLoad.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import consentform.ConsentDialog;
import consentform.ConsentState;
import consentform.FormFailure;
import consentform.OnFormLoadFailure;
import consentform.OnFormLoadSuccess;

public final class zzd implements ConsentState {
	public static boolean failFormLoad;
	private final SharedPreferences store;

	private zzd(Context context) {
		this.store = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	public static zzd zza(Context context) {
		return new zzd(context.getApplicationContext());
	}

	public ConsentState zzb() {
		return this;
	}

	public zzd zzc() {
		return this;
	}

	public void zza(OnFormLoadSuccess success, OnFormLoadFailure failure) {
		if(failFormLoad) {
			failure.onConsentFormLoadFailure(new FormFailure("The consent form could not be loaded."));
		} else {
			success.onConsentFormLoadSuccess(new ConsentDialog(store));
		}
	}

	@Override
	public int getConsentStatus() {
		return store.getInt("status", 2);
	}
}
