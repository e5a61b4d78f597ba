package androidx.emoji2.text;

import app.consent.ConsentRequestTask;
import quiz.ui.BaseActivity;
import quiz.ui.MainActivity;

/**
 * Compiler-made Runnable that ends the start-up: it shows the main menu of the target screen in
 * the language just set and starts the consent flow.
 */
public final class k_2 implements Runnable {
	public final Object target;
	public final int kind;

	public k_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		BaseActivity screen = (BaseActivity)this.target;
		((MainActivity)screen).showMainMenu();
		new ConsentRequestTask(screen, screen.consentHelper).run();
	}
}
