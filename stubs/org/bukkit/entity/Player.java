// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void setFoodLevel(int value);

	void hidePlayer(Player player);

	void showPlayer(Player player);
}
