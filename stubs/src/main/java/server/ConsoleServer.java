// Stand-in for the game server, which no registry here serves: it loads one plugin through the plugin.yml
// in its jar and hands it the commands typed on standard input, one a line:
//   op NAME             player NAME becomes an operator, who has every permission; other players have none
//   NAME /LABEL ARGS... player NAME types a command; a player joins on first use and keeps its effects
//   LABEL ARGS...       the console types a command
// Each message that a sender receives is printed after its name in brackets, and after each command that a
// player types, that player's active effects.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	private final PrintStream out;
	private final JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Set<String> operators = new HashSet<String>();
	private final Map<String, OnlinePlayer> players = new HashMap<String, OnlinePlayer>();
	private final Sender console = new Sender("CONSOLE");

	/** Reads plugin.yml through the loader, creates the plugin's main class and enables it. */
	public ConsoleServer(ClassLoader loader, PrintStream out) throws Exception {
		this.out = out;
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(Locale.ROOT), new Command());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/** Carries out each line until the input ends. */
	public void run(BufferedReader in) throws IOException {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			List<String> words = new ArrayList<String>(Arrays.asList(line.trim().split("\\s+")));
			if (words.get(0).isEmpty()) {
				continue;
			}
			if (words.size() == 2 && words.get(0).equals("op")) {
				operators.add(words.get(1));
			} else if (words.size() > 1 && words.get(1).startsWith("/")) {
				OnlinePlayer player = players.computeIfAbsent(words.remove(0), OnlinePlayer::new);
				dispatch(player, words.remove(0).substring(1), words);
				out.println(player.name + "'s effects: " + player.listEffects());
			} else {
				dispatch(console, words.remove(0), words);
			}
		}
	}

	private void dispatch(CommandSender sender, String label, List<String> args) {
		label = label.toLowerCase(Locale.ROOT);
		Command command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, command, label, args.toArray(new String[0]))) {
			sender.sendMessage("/" + label);
		}
	}

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, ConsoleServer.class.getClassLoader());
		new ConsoleServer(loader, new PrintStream(System.out, true, StandardCharsets.UTF_8))
				.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	private class Sender implements CommandSender {

		final String name;

		Sender(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}
	}

	private class OnlinePlayer extends Sender implements Player {

		private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);

		OnlinePlayer(String name) {
			super(name);
		}

		public boolean hasPermission(String permission) {
			return operators.contains(name);
		}

		/** Replaces any effect of the same type. */
		public boolean addPotionEffect(PotionEffect effect) {
			effects.put(effect.getType(), effect);
			return true;
		}

		public void removePotionEffect(PotionEffectType type) {
			effects.remove(type);
		}

		String listEffects() {
			List<String> listed = new ArrayList<String>();
			for (PotionEffect effect : effects.values()) {
				listed.add(effect.getType() + " amplifier " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
			}
			return listed.isEmpty() ? "none" : String.join(", ", listed);
		}
	}
}
