// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit;

public interface World {
	void setStorm(boolean hasStorm);

	boolean hasStorm();

	void setTime(long time);

	long getTime();
}
