// Stand-in for a Minecraft server (see README): it hosts the plugin from a console; it is not Bukkit or a game server.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
	private final String title;
	private final ItemStack[] slots;

	StandInInventory(String title, int size) {
		this.title = title;
		this.slots = new ItemStack[size];
	}

	@Override
	public int getSize() {
		return slots.length;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	@Override
	public ItemStack getItem(int index) {
		return slots[index];
	}

	@Override
	public String getName() {
		return title;
	}
}
