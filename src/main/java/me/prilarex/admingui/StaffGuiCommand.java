/*
 * Handles /staffgui. Console senders get a player-only message, players without staffgui.open get
 * a no-permission message, and any arguments draw a wrong-argument reply. Otherwise the main menu,
 * built for that player, is opened.
 */
package me.prilarex.admingui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffGuiCommand implements CommandExecutor {

	ChatMethods ch = new ChatMethods();
	InventoryClass invc = new InventoryClass();
	
	public StaffGuiCommand(MainClass plugin) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			ch.playerOnly(sender);
			return true;
		}else {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("staffgui")) {
				if(!p.hasPermission("staffgui.open")) {
					ch.nopermission(p);
					return true;
				}else if(!(args.length == 0)) {
					ch.wrongargument(p);
					return true;
				}else {
				p.openInventory(invc.mainInv(p));
				return true;
				}
			}
		}
		// Reached only when the command name is not staffgui; returning false lets Bukkit show the
		// command's usage.
		return false;
	}
	
}
