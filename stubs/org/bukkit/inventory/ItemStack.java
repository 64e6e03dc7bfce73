// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? Bukkit.getServer().getItemFactory().getItemMeta(type) : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	private String displayName() {
		return meta == null ? null : meta.getDisplayName();
	}

	private Object lore() {
		return meta == null ? null : meta.getLore();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		// Of the meta, only the display name and lore take part in equality here, while Bukkit
		// compares the whole meta through the item factory.
		return type == other.type && amount == other.amount && durability == other.durability
				&& Objects.equals(displayName(), other.displayName()) && Objects.equals(lore(), other.lore());
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, displayName(), lore());
	}
}
