/*
 * Feeds scripted join, quit and command lines to the stub server's console loop and checks the
 * whole printed transcript, from the plugin's enable line to its disable line.
 */
package havoc.adminhelper;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class adminhelperTest {
//Runs the server, A its op, on the lines
	private void assertRun(String lines, String printed) throws Exception {
		var out = new ByteArrayOutputStream();
		// Input has to be swapped in before main runs, because main reads System.in to its end and
		// only then disables the plugin.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main("A");
		var console = "CONSOLE: §6AdminHelper by Tessaly v1.0 - ";
		assertEquals(console + "Enabled\n" + printed + console + "Disabled\n", out.toString());
	}

	@Test
	public void commands() throws Exception {
		// B is no op, so his /fakeleave is refused, while A's is sent to both players; C is not
		// online, and b finds B because online names are looked up case-insensitively.
		assertRun("B joins\nB /fakeleave\nA joins\nA /fakeleave\nA /stp\nA /stp C\nA /stp b\n",
			"B: §4You don't have permission to use this.\nA: §eA has left the game.\nB: §eA has left the game.\nA: §4Invalid syntax see /help for details\n"
			+ "A: §4Player not found.\nA goes to Location[spawnOf=B]\nA: §4You've silently teleported to B\n");
	}

	@Test
	public void vanish() throws Exception {
		// When A quits and rejoins, A is hidden again from every online player without a new
		// /vanish.
		assertRun("A joins\nA /vanish\nB joins\nA /vanish\nA /vanish\nA quits\nA joins\n",
			"A no longer sees A\nA: §aYou have been vanished!\nB no longer sees A\nA sees A\nB sees A\nA: §aYou have unvanished!\n"
			+ "A no longer sees A\nB no longer sees A\nA: §aYou have been vanished!\n");
	}
}
