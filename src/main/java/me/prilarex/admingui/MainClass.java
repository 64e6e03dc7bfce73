/*
 * Plugin entry point. On enable it prints a banner to the console, binds the staffgui command to a
 * StaffGuiCommand executor and registers three event listeners. On disable it only prints a
 * closing banner.
 */
package me.prilarex.admingui;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	
	@Override
	public void onEnable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("==================");
		console.sendMessage("StaffGUI+ Enabled");
		console.sendMessage("Version 1.8");
		console.sendMessage("Author: Jordan_ (Sponsored by: ApexMinecraftHosting)");
		console.sendMessage("==================");
		
		// getCommand returns null for a name the plugin descriptor does not declare, and this line
		// would then throw during enable.
		this.getCommand("staffgui").setExecutor(new StaffGuiCommand(this));
		// Each listener registered here is a separate instance with its own fields; the vanished
		// players are kept statically in PlayerMethods, so every instance sees them.
		Bukkit.getServer().getPluginManager().registerEvents(new ClickEventListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ChatMethods(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerMethods(), this);
	}
	@Override
	public void onDisable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("==================");
		console.sendMessage("StaffGUI+ Disabled");
		console.sendMessage("Version 1.8");
		console.sendMessage("Author: Jordan_ (Sponsored by: ApexMinecraftHosting)");
		console.sendMessage("==================");
	}

}
