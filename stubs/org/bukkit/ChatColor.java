// Stand-in for the Bukkit 1.12 server API (see README): only the members the plugin and the stand-in server call.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only RED; Bukkit has every colour and format.
	 */
	RED('c');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		StringBuilder text = new StringBuilder(textToTranslate);
		for (int i = 0; i + 1 < text.length(); i++) {
			char code = Character.toLowerCase(text.charAt(i + 1));
			if (text.charAt(i) == altColorChar && CODES.indexOf(code) >= 0) {
				text.setCharAt(i, COLOR_CHAR);
				text.setCharAt(i + 1, code);
			}
		}
		return text.toString();
	}
}
