/*
 * Drives the plugin through the stub game server over a fresh temporary folder, feeding it console
 * lines and checking both the printed output and the config.yml kept under plugins/SwegMeUp.
 * Calling start again builds a new server and plugin over the same folder, which is how the tests
 * check what survives a restart.
 */
package me.dranenor.sweg;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;
import stubserver.GameServer;

public class SwegnessTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private GameServer server;

	private JavaPlugin start() throws Exception {
		server = new GameServer(folder.getRoot(), new PrintStream(output, true, UTF_8));
		return server.load(getClass().getClassLoader());
	}

	/**
	 * Clears the shared buffer first, so the returned text holds only what these lines printed,
	 * not enable messages or earlier runs.
	 */
	private String run(String... lines) {
		output.reset();
		for (String line : lines) {
			server.run(line);
		}
		return output.toString(UTF_8);
	}

	private File config() {
		return new File(folder.getRoot(), "plugins/SwegMeUp/config.yml");
	}

	@Test
	public void enableWritesTheTotalAndKeepsASavedOne() throws Exception {
		start();
		assertEquals("Swegness: 0\n", Files.readString(config().toPath()));
		Files.writeString(config().toPath(), "Swegness: 7\n");
		// The second start makes a new plugin that must read the 7 back from disk and leave the
		// file as it is, not reset it to 0.
		assertEquals(7, start().getConfig().getInt("Swegness"));
		assertEquals("Swegness: 7\n", Files.readString(config().toPath()));
	}

	@Test
	public void playerKillsAddTheMobsPoints() throws Exception {
		JavaPlugin plugin = start();
		String[] mobs = {"Zombie", "Spider", "CaveSpider", "Enderman", "Skeleton", "Silverfish", "Creeper", "Wither"};
		// Points pair with mobs by index: six one-point mobs, Creeper 5 and Wither 50, so the
		// running total ends at 61.
		int[] points = {1, 1, 1, 1, 1, 1, 5, 50};
		int total = 0;
		for (int i = 0; i < mobs.length; i++) {
			String said = run("kill " + mobs[i] + " Steve");
			total += points[i];
			assertEquals(mobs[i], total, plugin.getConfig().getInt("Swegness"));
			assertTrue(said.startsWith("[Steve] (inventory closed)\n"));
		}
		// With no player named the killer is null, so the plugin must print nothing and leave 61
		// in place.
		assertEquals("", run("kill Wither"));
		assertEquals(total, plugin.getConfig().getInt("Swegness"));
	}

	@Test
	public void stopSavesTheTotalForTheNextStart() throws Exception {
		start();
		run("kill Creeper Steve");
		server.stop();
		assertEquals("Swegness: 5\n", Files.readString(config().toPath()));
		start();
		assertTrue(run("as Steve totalsweg").contains("]\u00a7r\u00a7a\u00a7l5 Swegness was earned"));
	}

	@Test
	public void commandsAnswerPlayersInAnyCaseAndNotTheConsole() throws Exception {
		start();
		run("kill Wither Steve");
		assertEquals("[Steve] \u00a70[\u00a7r\u00a7c\u00a7lSwegness\u00a7r\u00a70]\u00a7r\u00a7a\u00a7l50 Swegness was earned by the whole server by killing evil mobs.\n", run("as Steve TOTALSWEG"));
		// The console gets no reply, and the empty output also shows each command returned true,
		// since a false return makes the server print a /name usage line.
		assertEquals("", run("totalsweg", "sweghelp", "sweg"));
		String help = run("as Steve sweghelp");
		assertEquals(8, help.split("\n").length);
		assertTrue(help.contains("Server ip:play.blockhaven.example"));
		assertTrue(help.contains("[Steve] \u00a7e/sweg\u00a73 Tells you your sweg.\n"));
		assertTrue(run("as Steve Sweg").matches("\\[Steve] .*Oh yah boy, YOU SWEG!\n"));
	}

	@Test
	public void swegness2OnlyReportsTheSavedTotal() throws Exception {
		config().getParentFile().mkdirs();
		Files.writeString(config().toPath(), "Swegness: 12\n");
		server = new GameServer(folder.getRoot(), new PrintStream(output, true, UTF_8));
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		// Enables Swegness2 with the real plugin.yml, so it gets the same name, data folder and
		// commands without loading a jar.
		server.enable(description, new Swegness2());
		run("kill Wither Steve");
		assertTrue(run("as Steve totalsweg").endsWith("12 Swegness was earned by the whole server by killing evil mobs.\n"));
		assertTrue(run("as Steve sweghelp").contains("Plugin type:Custom"));
		server.stop();
		assertEquals("Swegness: 12\n", Files.readString(config().toPath()));
	}
}
