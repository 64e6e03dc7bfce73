// Stand-in for a Minecraft server (see README): it hosts the plugin from a console; it is not Bukkit or a game server.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	/** null: an operator, who holds every permission. */
	private final Set<String> permissions;
	private boolean allowFlight;
	private boolean flying;
	private boolean invulnerable;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int food = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final Set<Player> hidden = new LinkedHashSet<Player>();
	Inventory open;
	final Inventory own = new StandInInventory("container.inventory", 36);

	StandInPlayer(StandInServer server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	String state() {
		List<String> effectNames = new ArrayList<String>();
		for (PotionEffect effect : effects.values()) {
			effectNames.add(effect.getType().getName() + " " + effect.getAmplifier());
		}
		List<String> cannotSee = new ArrayList<String>();
		for (Player p : hidden) {
			if (server.players.containsValue(p)) {
				cannotSee.add(p.getName());
			}
		}
		return name + ": " + gameMode + ", allow-flight " + allowFlight + ", flying " + flying + ", invulnerable "
				+ invulnerable + ", health " + health + ", food " + food + ", effects " + effectNames + ", cannot see "
				+ cannotSee + ", time " + server.world.time + ", storm " + server.world.storm + ", whitelist "
				+ server.whitelist;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// A null set answers true for every permission, where Bukkit gives an operator only
		// permissions whose default allows operators.
		return permissions == null || permissions.contains(permission);
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		open = inventory;
		server.print(name + " opened \"" + inventory.getName() + "\" (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				server.print("  " + slot + ": " + StandInServer.describe(item));
			}
		}
		return new InventoryView();
	}

	@Override
	public void closeInventory() {
		if (open != null) {
			open = null;
			server.print(name + " closed the inventory");
		}
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public World getWorld() {
		return server.world;
	}

	@Override
	public boolean isInvulnerable() {
		return invulnerable;
	}

	@Override
	public void setInvulnerable(boolean flag) {
		invulnerable = flag;
	}

	@Override
	public void setHealth(double health) {
		// There is no range check here; Bukkit throws IllegalArgumentException for health below
		// zero or above the maximum.
		this.health = health;
	}

	@Override
	public double getMaxHealth() {
		return 20;
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		// Turning flight off leaves flying set, where Bukkit also stops a player who is flying.
		allowFlight = flight;
	}

	@Override
	public void setFlying(boolean value) {
		// Bukkit throws IllegalArgumentException when flying is turned on without allow-flight;
		// this stub accepts it.
		flying = value;
	}

	@Override
	public void setFoodLevel(int value) {
		food = value;
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}
}
