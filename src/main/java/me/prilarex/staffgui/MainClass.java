/*
 * Serves as the plugin entry point. On enable it logs a banner to the console and creates the
 * ClickListener, which registers itself for events. It answers /staffgui by opening the main staff
 * menu for players who hold staffgui.open and pass no arguments.
 */
package me.prilarex.staffgui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
	ExtraMethods extra = new ExtraMethods();
	

	public void onEnable() {
		console.sendMessage("======================");
		console.sendMessage("=   StaffGUI Enabled =");
		console.sendMessage("=    Version: 1.2.1  =");
		console.sendMessage("======================");
		
		new ClickListener(this);
	}
	
	public void onDisable() {
		console.sendMessage("=======================");
		console.sendMessage("=   StaffGUI Disabled =");
		console.sendMessage("=    Version: 1.2.1   =");
		console.sendMessage("=======================");
		
	}
	
	/**
	 * Returns true after every reply so Bukkit does not also print usage text; false is reached
	 * only for a command name other than staffgui.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED+"This command can only be executed by player !");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("staffgui")) {
			
			if(!p.hasPermission("staffgui.open")) {
				extra.messagenopermission(p);
				return true;
			}
			
			if(args.length != 0) {
				extra.wrongarguments(p);
				return true;
			}
			
		if(args.length==0) {	
			extra.staffGUI(p);
			return true;
			}
		}
				
		return false;
		
	}
}
