package standin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;

/** Runs a plugin on the stand-in server as the start command does, one console line at a time. */
public abstract class StandInConsole {

	protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	/**
	 * Autoflush, so every line lands in printed as soon as it is written.
	 */
	protected final StandInServer server = new StandInServer(new PrintStream(printed, true));
	/** null: plugin.yml's main. */
	private final String main;

	protected StandInConsole(String main) {
		this.main = main;
	}

	@Before
	public void start() throws Exception {
		server.load(main);
	}

	protected String run(String... lines) {
		// Reset first, so each call returns only what its own lines printed; output from loading
		// stays until the first run.
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString();
	}

	/** Steve, an operator, with the main menu open. */
	protected void steveInMenu() {
		run("join Steve", "Steve /staffgui");
	}

	protected static void assertHas(String out, String... expected) {
		for (String text : expected) {
			assertTrue("missing <" + text + "> in:\n" + out, out.contains(text));
		}
	}
}
