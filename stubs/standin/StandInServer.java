// Stand-in for a Minecraft server (see README): it hosts the plugin from a console; it is not Bukkit or a game server.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads one action a line: join NAME [PERMISSION ...], quit NAME, NAME /COMMAND, console /COMMAND,
 * NAME give MATERIAL, NAME click SLOT, NAME chat TEXT, NAME state.
 */
public class StandInServer implements Server, PluginManager, ItemFactory {
	private final PrintStream out;
	final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	final StandInWorld world = new StandInWorld();
	boolean whitelist;
	private final ConsoleCommandSender console = new Console();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.load(args.length > 0 ? args[0] : null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.handle(line);
		}
		server.disable();
	}

	/** Loads plugin.yml's main, or the given main class in its place. */
	@SuppressWarnings("unchecked")
	public void load(String main) throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName(main != null ? main : (String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		plugin.init(this, commands == null ? Collections.<String>emptySet() : commands.keySet());
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	public void handle(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#")) {
			return;
		}
		String[] words = line.split(" +");
		String rest = line.substring(words[0].length()).trim();
		try {
			StandInPlayer p = players.get(words[0]);
			if (words[0].equals("join") && words.length > 1) {
				p = new StandInPlayer(this, words[1], words.length == 2 ? null
						: new HashSet<String>(Arrays.asList(words).subList(2, words.length)));
				players.put(words[1], p);
				callEvent(new PlayerJoinEvent(p));
			} else if (words[0].equals("quit") && players.containsKey(words[1])) {
				callEvent(new PlayerQuitEvent(players.get(words[1])));
				players.remove(words[1]);
			} else if (words[0].equals("console") && rest.startsWith("/")) {
				dispatchCommand(console, rest.substring(1));
			} else if (p != null && rest.startsWith("/")) {
				dispatchCommand(p, rest.substring(1));
			} else if (p != null && words[1].equals("give") && words.length == 3) {
				give(p, new ItemStack(Material.valueOf(words[2])));
			} else if (p != null && words[1].equals("click") && words.length == 3) {
				click(p, Integer.parseInt(words[2]));
			} else if (p != null && words[1].equals("chat")) {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, rest.substring(4).trim());
				callEvent(e);
				if (!e.isCancelled()) {
					// The raw message goes to every player; Bukkit formats it with the event's
					// format and sends it only to the event's recipients.
					broadcastMessage("<" + p.getName() + "> " + e.getMessage());
				}
			} else if (p != null && words[1].equals("state") && words.length == 2) {
				print(p.state());
			} else {
				print("[server] not understood: " + line);
			}
		} catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
			print("[server] not understood: " + line);
		}
	}

	private void give(StandInPlayer p, ItemStack item) {
		for (int slot = 0; slot < p.own.getSize(); slot++) {
			if (p.own.getItem(slot) == null) {
				p.own.setItem(slot, item);
				print(p.getName() + " got " + describe(item) + " in his slot " + slot);
				return;
			}
		}
	}

	/** Slots from the open inventory's size on are the player's own (slot size + n is his slot n). */
	private void click(StandInPlayer p, int slot) {
		Inventory inv = p.open;
		if (inv == null) {
			print("[server] " + p.getName() + " has no inventory open");
			return;
		}
		Inventory clicked = slot < inv.getSize() ? inv : p.own;
		int index = slot < inv.getSize() ? slot : slot - inv.getSize();
		ItemStack item = clicked.getItem(index);
		InventoryClickEvent e = new InventoryClickEvent(p, inv, clicked, item);
		callEvent(e);
		if (!e.isCancelled() && item != null) {
			clicked.setItem(index, null);
			print(p.getName() + " took " + describe(item));
		}
	}

	void callEvent(Object event) {
		// Handlers run in the order getMethods lists them, with no EventPriority ordering, no
		// skipping of cancelled events for ignoreCancelled and no private handlers, all of which
		// Bukkit's event system has.
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(listener, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						print("[server] could not pass " + event.getClass().getSimpleName() + " to "
								+ listener.getClass().getSimpleName() + ": " + (e.getCause() == null ? e : e.getCause()));
					}
				}
			}
		}
	}

	void print(String text) {
		out.println(text.replaceAll("\u00A7.", ""));
	}

	static String describe(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		String text = item.getType() + ":" + item.getDurability();
		if (meta.getDisplayName() != null) {
			text += " \"" + meta.getDisplayName() + "\"";
		}
		if (meta.getLore() != null) {
			text += " [" + String.join(" | ", meta.getLore()) + "]";
		}
		return text;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public ItemFactory getItemFactory() {
		return this;
	}

	@Override
	public ItemMeta getItemMeta(Material material) {
		// This gives a meta even for AIR, for which Bukkit's item factory returns null.
		return new StandInItemMeta();
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is accepted and the holder is dropped; Bukkit requires a multiple of nine and
		// throws IllegalArgumentException otherwise.
		return new StandInInventory(title, size);
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	@Override
	public void setWhitelist(boolean value) {
		whitelist = value;
	}

	/** A command that plugin.yml declares runs its executor; any other is only shown as received. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			print("[server] " + sender.getName() + " ran: " + commandLine);
			return false;
		}
		// The executor is called directly, skipping the check Bukkit makes against the command's
		// permission before running it.
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public int broadcastMessage(String message) {
		// Every player receives it regardless of permissions, unlike Bukkit, which sends it only
		// to holders of bukkit.broadcast.user.
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	private class Console implements ConsoleCommandSender {
		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		@Override
		public String getName() {
			return "console";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	}

	static class StandInWorld implements World {
		long time;
		boolean storm;

		@Override
		public void setStorm(boolean hasStorm) {
			storm = hasStorm;
		}

		@Override
		public boolean hasStorm() {
			return storm;
		}

		@Override
		public void setTime(long time) {
			this.time = time;
		}

		@Override
		public long getTime() {
			return time;
		}
	}
}
