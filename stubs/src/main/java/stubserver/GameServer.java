// Stand-in for the Minecraft game server that loads this plugin: it loads plugins/*.jar, enables
// them, and turns console lines into mob deaths and commands. It does the host's part and no more.
package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class GameServer implements Server {
	private final File directory;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<JavaPlugin, String> plugins = new LinkedHashMap<>();
	private final Map<String, Map.Entry<Command, JavaPlugin>> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console;

	public GameServer(File directory, PrintStream out) {
		this.directory = directory;
		this.out = out;
		this.console = proxy(CommandSender.class, (p, method, args) -> {
			out.println(args[0]);
			return null;
		});
	}

	public static void main(String[] args) throws Exception {
		GameServer server = new GameServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, GameServer.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.run(line);
		}
		server.stop();
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Creates the main class that the loader's plugin.yml names, and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			Map<String, Object> description = new Yaml().load(in);
			Class<?> main = loader.loadClass((String) description.get("main"));
			return enable(description, (JavaPlugin) main.getDeclaredConstructor().newInstance());
		}
	}

	public JavaPlugin enable(Map<String, Object> description, JavaPlugin plugin) {
		String name = (String) description.get("name");
		plugin.init(this, new File(directory, "plugins/" + name));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Object command : declared == null ? List.of() : declared.keySet()) {
			commands.put(command.toString().toLowerCase(), Map.entry(new Command(command.toString()), plugin));
		}
		plugins.put(plugin, name);
		plugin.onEnable();
		out.println("Enabled " + name);
		return plugin;
	}

	public void run(String line) {
		List<String> words = Arrays.asList(line.trim().split("\\s+"));
		if (words.get(0).equals("kill") && words.size() > 1) {
			kill(words.get(1), words.size() > 2 ? player(words.get(2)) : null);
		} else if (words.get(0).equals("as") && words.size() > 2) {
			command(player(words.get(1)), words.subList(2, words.size()));
		} else if (!words.get(0).isEmpty()) {
			command(console, words);
		}
	}

	public void stop() {
		plugins.forEach((plugin, name) -> {
			plugin.onDisable();
			out.println("Disabled " + name);
		});
		plugins.clear();
	}

	private void kill(String type, Player killer) {
		Class<?> mob = null;
		try {
			mob = Class.forName("org.bukkit.entity." + type);
		} catch (ClassNotFoundException e) {
			// reported below, as an unknown mob type
		}
		if (mob == null || mob == Player.class || !LivingEntity.class.isAssignableFrom(mob)) {
			out.println("Unknown mob type: " + type);
			return;
		}
		// The dead mob is a proxy whose every method, getKiller included, returns the named player
		// or null, so the event carries none of a real entity's state.
		pluginManager.callEvent(new EntityDeathEvent((LivingEntity) proxy(mob, (p, method, args) -> killer)));
	}

	private void command(CommandSender sender, List<String> words) {
		Map.Entry<Command, JavaPlugin> command = commands.get(words.get(0).toLowerCase());
		if (command == null) {
			out.println("Unknown command: " + words.get(0));
			return;
		}
		String[] args = words.subList(1, words.size()).toArray(new String[0]);
		if (!command.getValue().onCommand(sender, command.getKey(), words.get(0), args)) {
			// A command that reports failure gets the default usage, "/name"; this plugin.yml sets none.
			sender.sendMessage("/" + command.getKey().getName());
		}
	}

	private Player player(String name) {
		// Players are bare proxies: sendMessage and closeInventory only print a line tagged with
		// the name, and every other method does nothing and returns null, where a Bukkit player
		// has real state.
		return players.computeIfAbsent(name, n -> proxy(Player.class, (p, method, args) -> {
			if (method.getName().equals("sendMessage")) {
				out.println("[" + n + "] " + args[0]);
			} else if (method.getName().equals("closeInventory")) {
				out.println("[" + n + "] (inventory closed)");
			}
			return null;
		}));
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(GameServer.class.getClassLoader(), new Class<?>[] {type}, handler);
	}
}
