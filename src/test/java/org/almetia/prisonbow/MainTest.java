/*
 * Drives the console stub server end to end: each test pipes scripted lines into System.in after a
 * player named Steve joins and is made an operator, captures System.out and compares what was
 * printed. Runs share target/plugins, so a config.yml written by one run is read by the next.
 */
package org.almetia.prisonbow;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	String run(String lines) throws Exception {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join Steve\nop Steve\n" + lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		Server.main(new String[] {"target/plugins"});
		// Strips the message prefix so that the expected strings hold only the message text.
		return out.toString(UTF_8).replace("§7[§aMineBow§7] §c", "");
	}

	@Test
	public void givingAnswersOperatorsOnly() throws Exception {
		// Alex is not an operator, so his give gets no reply and his shot prints nothing.
		assertEquals("[Steve] Usage: /MineBow give <user> <arrowamount>\n[Steve] That player is not online/valid\n",
				run("Steve: /minebow give Steve\nSteve: /minebow give Nobody 1\njoin Alex\nAlex: /minebow give Alex 1\nshoot Alex 0,0,0"));
	}

	@Test
	public void arrowsExplodeWithTheConfiguredRadius() throws Exception {
		var config = Path.of("target/plugins/PrisonBow/config.yml");
		// Deleted so that this run writes the default radius, which is checked below.
		Files.deleteIfExists(config);
		assertEquals("Explosion at 1,2,3 with power 3.0\n[Steve] You ran out of uses!\nExplosion at 4,5,6 with power 3.0\n",
				run("Steve: /minebow give Steve 2\nSteve: /minebow give Steve 1\nshoot Steve 1,2,3\nshoot Steve 4,5,6\nshoot Steve 7,8,9"));
		assertEquals("explosion-radius: 3\n", Files.readString(config));
		// The next run reads this file when the plugin loads, so the power becomes 5.0.
		Files.writeString(config, "explosion-radius: 5");
		assertEquals("Explosion at 1,2,3 with power 5.0\n", run("Steve: /minebow give Steve 2\nshoot Steve 1,2,3"));
	}
}
