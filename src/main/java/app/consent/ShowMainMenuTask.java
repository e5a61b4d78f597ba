/*
 * Holds a task that a caller queues to finish the start-up, so the main menu is built after the
 * language has been chosen. When it runs, it shows the main menu of the given screen and then
 * starts the consent request with that screen's consent helper.
 */
package app.consent;

import quiz.ui.BaseActivity;
import quiz.ui.MainActivity;

/**
 * Ends the start-up: it shows the main menu of the target screen in the language just set and
 * starts the consent flow.
 */
public final class ShowMainMenuTask implements Runnable {
	/**
	 * Must be a MainActivity, because run casts it first to BaseActivity and then to MainActivity.
	 */
	public final Object target;
	/**
	 * Stored but never read by run.
	 */
	public final int kind;

	public ShowMainMenuTask(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		BaseActivity screen = (BaseActivity)this.target;
		((MainActivity)screen).showMainMenu();
		// Runs after showMainMenu, so the menu is already on screen while the consent request goes
		// on.
		new ConsentRequestTask(screen, screen.consentHelper).run();
	}
}
