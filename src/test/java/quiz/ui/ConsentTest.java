/*
 * Tests the consent flow and the start of ads through the app's real launch path. Each test writes
 * consent or ad state into shared preferences, launches MainActivity, clicks the form and checks
 * the ads initializer and fullscreen ad controller. A few tests call newProcess in the middle to
 * launch again as a new process with reset statics.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.example.quizapp.R;
import com.google.android.gms.internal.consent_sdk.zzd;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import adimpl.InterstitialController;
import adinit.AdsInitializer;

public class ConsentTest extends AppTestBase {
	/**
	 * Returns the latest alert dialog only while it shows and its message matches the consent
	 * form's text, otherwise null.
	 */
	private static AlertDialog consentForm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() && "Consent form (stand-in)".equals(shadowOf(dialog).getMessage().toString()) ? dialog : null;
	}

	private static AdsInitializer ads(MainActivity activity) {
		return (AdsInitializer)activity.consentHelper.adapter;
	}

	private static void consentObtained() {
		// commit writes at once, so the stored status is in place before the launch reads it.
		context().getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putInt("status", 3).commit();
	}

	/**
	 * Saves an ad state whose last connection lies age milliseconds in the past, together with
	 * non-default position and show count, so a restore can be told apart from a reset.
	 */
	private static void saveAdState(long age) throws Exception {
		JSONObject state = new JSONObject().put("lastConnection", System.currentTimeMillis() - age)
				.put("adLoaded", true).put("adRequested", true).put("position", 2).put("showCount", 5);
		context().getSharedPreferences("ocos", Context.MODE_PRIVATE).edit().putString("afullscreen", state.toString()).commit();
	}

	@Test
	public void newInstallShowsTheFormAndItsDismissalStartsAds() {
		MainActivity activity = launch();
		// Ads must not start while the consent form is waiting for an answer.
		assertEquals(0, ads(activity).initializations);
		click(consentForm().getButton(AlertDialog.BUTTON_POSITIVE));
		assertNull(consentForm());
		assertEquals(3, zzd.zza(activity).zzb().getConsentStatus());
		assertEquals(1, ads(activity).initializations);
		// The ads initializer must receive the same 32-digit hash that deviceIdHash gives.
		assertEquals(activity.consentHelper.deviceIdHash(), ads(activity).deviceIdHash);
		assertEquals(32, ads(activity).deviceIdHash.length());
		InterstitialController ad = (InterstitialController)activity.fullscreenAd;
		assertEquals("afullscreen", ad.adName);
		assertSame(activity, ad.host);
	}

	@Test
	public void obtainedConsentOrAFormLoadFailureStartsAdsAtOnceAndOnlyOnce() {
		consentObtained();
		MainActivity activity = launch();
		assertNull(consentForm());
		assertEquals(1, ads(activity).initializations);
		Object ad = activity.fullscreenAd;
		// A second call must not initialize again or replace the ad controller.
		activity.consentHelper.showAds();
		assertEquals(1, ads(activity).initializations);
		assertSame(ad, activity.fullscreenAd);

		// From here the test acts as a new process in which loading the form fails and no consent
		// is stored. Ads must still start exactly once.
		newProcess();
		zzd.failFormLoad = true;
		context().getSharedPreferences("consent", Context.MODE_PRIVATE).edit().clear().commit();
		MainActivity failed = launch();
		assertNull(consentForm());
		assertEquals(1, ads(failed).initializations);
	}

	@Test
	public void savedAdStateIsRestoredWhileFreshAndResetWithAReloadOnceExpired() throws Exception {
		consentObtained();
		// 1000 ms old counts as fresh, so all saved fields must be restored and no reload started.
		saveAdState(1000L);
		InterstitialController fresh = (InterstitialController)launch().fullscreenAd;
		assertTrue(fresh.adLoaded && fresh.adRequested);
		assertEquals(2, fresh.position);
		assertEquals(5, fresh.showCount);
		assertEquals(0, fresh.reloads);

		newProcess();
		// 2000000 ms old counts as expired, so the state must be cleared, one reload started and
		// lastConnection renewed to within a minute of now.
		saveAdState(2000000L);
		InterstitialController expired = (InterstitialController)launch().fullscreenAd;
		assertFalse(expired.adLoaded || expired.adRequested);
		assertEquals(0, expired.position + expired.showCount);
		assertEquals(1, expired.reloads);
		assertTrue(System.currentTimeMillis() - expired.lastConnection < 60000L);
	}

	@Test
	public void privacyOptionsShowTheStoredFormAgainAndNothingBeforeOneLoaded() {
		// With the form load failing, privacy options must show no form.
		zzd.failFormLoad = true;
		MainActivity activity = launch();
		click(activity, R.id.settings);
		click(activity, R.id.privacy_options);
		assertNull(consentForm());

		// With a form loaded and answered, privacy options must show it again, and dismissing it
		// must leave the settings screen in place.
		newProcess();
		activity = launch();
		click(consentForm().getButton(AlertDialog.BUTTON_POSITIVE));
		click(activity, R.id.settings);
		click(activity, R.id.privacy_options);
		click(consentForm().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(R.layout.settings, MainActivity.screenId);
	}
}
