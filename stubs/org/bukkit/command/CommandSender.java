// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
