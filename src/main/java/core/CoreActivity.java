/*
 * Provides an activity base that keeps the application context in a field once the activity is
 * created.
 */
package core;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base. context is the application context.
 */
public class CoreActivity extends AppCompatActivity {
	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only after super.onCreate, so subclasses may read context only after calling
		// super.onCreate.
		this.context = getApplicationContext();
	}
}
