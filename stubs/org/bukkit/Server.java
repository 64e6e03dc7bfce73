// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;

public interface Server {
	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	ItemFactory getItemFactory();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Collection<? extends Player> getOnlinePlayers();

	void setWhitelist(boolean value);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	int broadcastMessage(String message);
}
