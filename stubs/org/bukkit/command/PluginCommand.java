// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor owner) {
		super(name);
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		// Keeps null; Bukkit falls back to the owning plugin.
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
