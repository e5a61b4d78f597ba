/*
 * Runnable that starts a consent form load for the activity, with success and failure listeners
 * bound to the same owner. ConsentDismissListener posts it to the UI thread after a form is
 * dismissed.
 */
package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.consent_sdk.zzd;

import checks.Checks;

public final class ConsentRequestTask implements Runnable {
	public final AppCompatActivity activity;
	public final ConsentBase owner;

	public ConsentRequestTask(AppCompatActivity activity, ConsentBase owner) {
		this.activity = activity;
		this.owner = owner;
	}

	@Override
	public final void run() {
		AppCompatActivity act = this.activity;
		ConsentBase owner = this.owner;
		Checks.checkParameter(act, "$act");
		Checks.checkParameter(owner, "this$0");
		ConsentLoadSuccessListener successlistener = new ConsentLoadSuccessListener(owner, act);
		ConsentLoadFailureListener failurelistener = new ConsentLoadFailureListener(owner);
		zzd.zza(act).zzc().zza(successlistener, failurelistener);
	}
}
