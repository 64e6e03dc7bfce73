/*
 * Holds the plugin's player-facing chat texts and sends them. Each text is stored with '&' color
 * codes. The sending methods translate those codes just before delivery, while every getter
 * returns the raw, untranslated text. A caller that sends a getter's value itself must first pass
 * it through message or pMessage, or the '&' codes will show as literal characters. The two potion
 * methods fill the %potion% and %level% placeholders before translating, so any color codes inside
 * the inserted values are translated too.
 */
package me.prilarex.admingui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Keeps no state besides the fixed message texts, so one instance can be shared by every command
 * handler that needs to reply.
 */
public class ChatMethods implements Listener{


 	/**
 	 * Texts are raw: '&' followed by a code character marks a color, such as &4 dark red, &c red,
 	 * &6 gold or &5 dark purple, and only takes effect after translation.
 	 */
 	private String nopermission = "&4You don't have enought permission to perform this command";
 	private String wrongarguments = "&c Wrong arguments. /staffgui help for more informations";
 	private String playerOnly = "&4This command can only be executed by a player !";
 	/**
 	 * Nothing here sends this text; it is only reachable through getMutedChat, and the caller must
 	 * translate it.
 	 */
 	private String mutedChat = "&cChat is locked ! Please wait for staff memeber unlock it";
 	/**
 	 * The digit in these four names follows Minecraft's numeric game mode ids: 0 survival, 1
 	 * creative, 2 adventure, 3 spectator.
 	 */
 	private String gamemode0Change     = "&6Set Gamemode Survival";
    private String gamemode1Change     = "&6Set Gamemode Creative";
    private String gamemode2Change     = "&6Set Gamemode Adventure";
    private String gamemode3Change     = "&6Set Gamemode Spectator";
    private String peacefulChange      = "&6Difficulty Changed to Peacefull";
    private String easyChange          = "&6Difficulty Changed to Easy";
    private String normalChange        = "&6Difficulty Changed to Normal";
    private String hardChange          = "&6Difficulty Changed to Hard";   
    private String playerHealed        = "&6You have been healed";
    private String playerFed           = "&6You have been fed";
    private String flyEnabled          = "&6Fly Mode Enabled";
    private String flyDisabled         = "&6Fly Mode Disabled !";
    private String godEnabled          = "&6God Mode Enabled !";
    private String godDisabled         = "&6God Mode Disabled !";
    private String spymodeEnabled      = "&6Spy Mode Enabled !";
    private String spymodeDisabled     = "&6Spy Mode Disabled !";
    private String vanishmodeEnabled   = "&6Vanish Mode Enabled !"; 
    private String vanishmodeDisabled  = "&6Vanish Mode Disabled !";
    private String weatherSetToClear   = "&6Set World's Weather to Clear";
    private String weatherSetToRain    = "&6Set World's Weather to Rain";
    private String whitelistTurnedOn   = "&6Turned Whitelist ON"; 
    private String whitelistTurnedOff  = "&6Turned Whitelist OFF"; 
    /**
     * There is one text per hour of the day, twenty-four in all, from 12 AM through 11 PM. Which
     * text matches which world time is decided by the caller.
     */
    private String time12AmChange      = "&6Set time to 12 AM";
    private String time1AmChange       = "&6Set time to 1 AM"; 
    private String time2AmChange       = "&6Set time to 2 AM"; 
    private String time3AmChange	   = "&6Set time to 3 AM";	
    private String time4AmChange	   = "&6Set time to 4 AM";	
    private String time5AmChange	   = "&6Set time to 5 AM";	
    private String time6AmChange       = "&6Set time to 6 AM";	
    private String time7AmChange	   = "&6Set time to 7 AM";	
    private String time8AmChange	   = "&6Set time to 8 AM";              
    private String time9AmChange	   = "&6Set time to 9 AM";	
    private String time10AmChange      = "&6Set time to 10 AM"; 	
    private String time11AmChange	   = "&6Set time to 11 AM";             
    private String time12PmChange	   = "&6Set time to 12 PM";             
    private String time1PmChange	   = "&6Set time to 1 PM"; 	
    private String time2PmChange 	   = "&6Set time to 2 PM"; 	
    private String time3PmChange       = "&6Set time to 3 PM"; 	
    private String time4PmChange       = "&6Set time to 4 PM"; 	
    private String time5PmChange	   = "&6Set time to 5 PM"; 	
    private String time6PmChange	   = "&6Set time to 6 PM"; 	
    private String time7PmChange       = "&6Set time to 7 PM"; 	
    private String time8PmChange	   = "&6Set time to 8 PM"; 	
    private String time9PmChange       = "&6Set time to 9 PM"; 	
    private String time10PmChange      = "&6Set time to 10 PM"; 	
    private String time11PmChange      = "&6Set time to 11 PM"; 
    private String clearAllEffects     = "&6Cleared all Effects";
    /**
     * Placeholders are filled by the two potion methods below; the plain variant uses dark purple
     * (&5) while the leveled one uses gold (&6).
     */
    private String potionAddedToPlayer = "&5Applied %potion% !";
    private String potionAddedToPlayerWithLevel = "&6Applied %potion% %level% !";
    
    
    /**
     * Translates '&' codes into the section-sign form the client renders, so "&6Set time to 1 PM"
     * becomes gold text. An '&' not followed by a valid code character is left as is.
     */
    public String message(String message){
		 return ChatColor.translateAlternateColorCodes('&', message);
	 }
	 
    /**
     * Same translation as message, then sends the result to the player; meant for texts taken from
     * the getters.
     */
    public void pMessage(String message, Player p){
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
	
    public void nopermission(Player p){ 
		 p.sendMessage(message(nopermission));
	}
	 
    public void wrongargument(Player p){
		 p.sendMessage(message(wrongarguments));
	}
	 
    /**
     * Takes a CommandSender rather than a Player because the reply goes to the console or another
     * sender that is not a player.
     */
    public void playerOnly(CommandSender sender){
		 sender.sendMessage(message(playerOnly));
	}
    
    /**
     * Sends three translated lines to every online player, with the clearing player's name on the
     * middle line between two gray separator lines.
     */
    public void chatmessage(Player p){
    	Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&7========================================"));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&6           Chat Cleared by " + p.getName()));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&7========================================"));
    }
    /**
     * replaceAll treats "%potion%" as a regex and the potion text as a replacement string, so a
     * '$' or backslash in the potion text is interpreted rather than copied. For example, "SPEED"
     * yields "&5Applied SPEED !" before translation.
     */
    public void potionAddedToPlayerMessage(Player p, String potion){
    	String finalResult = potionAddedToPlayer.replaceAll("%potion%", potion);
    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', finalResult));
    }
    
    /**
     * %potion% is substituted by regex and %level% by literal replace, then the whole text is
     * translated. For example, potion "SPEED" with level "2" gives "&6Applied SPEED 2 !", which is
     * shown in gold.
     */
    public void potionAddedToPlayerWithLevelMessage(Player p, String potion, String level){
    	String finalResult = potionAddedToPlayerWithLevel.replaceAll("%potion%", potion);
    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', finalResult.replace("%level%",  level)));
    }
	
	/**
	 * Like every getter below, returns the stored text untranslated, with its '&' codes still in
	 * place.
	 */
	public String getWeatherSetToClear() {
	    return weatherSetToClear;
	}

	public String getWeatherSetToRain() {
	    return weatherSetToRain;
	}

	public String getWhitelistTurnedOn() {
	    return whitelistTurnedOn;
	}

	public String getWhitelistTurnedOff() {
	    return whitelistTurnedOff;
	}

	public String getGamemode0Change() {
	    return gamemode0Change;
	}

	public String getGamemode1Change() {
	    return gamemode1Change;
	}

	public String getGamemode2Change() {
	    return gamemode2Change;
	}

	public String getGamemode3Change() {
	    return gamemode3Change;
	}

	public String getPeacefulChange() {
	    return peacefulChange;
	}

	public String getEasyChange() {
	    return easyChange;
	}

	public String getNormalChange() {
	    return normalChange;
	}

	public String getHardChange() {
	    return hardChange;
	}

	public String getPlayerHealed() {
	    return playerHealed;
	}

	public String getPlayerFed() {
	    return playerFed;
	}

	public String getFlyEnabled() {	
		return flyEnabled;
	}

	public String getFlyDisabled() {
	    return flyDisabled;
	}

	public String getGodEnabled() {
	    return godEnabled;
	}

	public String getGodDisabled() {
	    return godDisabled;
	}

	public String getSpymodeEnabled() {
	    return spymodeEnabled;
	}

	public String getSpymodeDisabled() {
	    return spymodeDisabled;
	}

	public String getVanishmodeEnabled() {
	    return vanishmodeEnabled;
	}

	public String getVanishmodeDisabled() {
	    return vanishmodeDisabled;
	}


	/**
	 * The twenty-four time getters return their texts raw; the caller picks which one matches the
	 * time it set.
	 */
	public String getTime12AmChange() {
	    return time12AmChange;
	}

	public String getTime1AmChange() {
	    return time1AmChange;
	}

	public String getTime2AmChange() {
	    return time2AmChange;
	}

	public String getTime3AmChange() {
	    return time3AmChange;
	}

	public String getTime4AmChange() {
	    return time4AmChange;
	}

	public String getTime5AmChange() {
	    return time5AmChange;
	}

	public String getTime6AmChange() {
	    return time6AmChange;
	}

	public String getTime7AmChange() {
	    return time7AmChange;
	}

	public String getTime8AmChange() {
	    return time8AmChange;
	}

	public String getTime9AmChange() {
	    return time9AmChange;
	}

	public String getTime10AmChange() {
	    return time10AmChange;
	}

	public String getTime11AmChange() {
	    return time11AmChange;
	}

	public String getTime12PmChange() {
	    return time12PmChange;
	}

	public String getTime1PmChange() {
	    return time1PmChange;
	}

	public String getTime2PmChange() {
	    return time2PmChange;
	}

	public String getTime3PmChange() {
	    return time3PmChange;
	}

	public String getTime4PmChange() {
	    return time4PmChange;
	}

	public String getTime5PmChange() {
	    return time5PmChange;
	}

	public String getTime6PmChange() {
	    return time6PmChange;
	}

	public String getTime7PmChange() {
	    return time7PmChange;
	}

	public String getTime8PmChange() {
	    return time8PmChange;
	}

	public String getTime9PmChange() {
	    return time9PmChange;
	}

	public String getTime10PmChange() {
	    return time10PmChange;
	}

	public String getTime11PmChange() {
	    return time11PmChange;
	}

	/**
	 * The raw counterpart of what nopermission sends, for callers that need to send to a target
	 * other than a Player.
	 */
	public String getNopermission() {
	    return nopermission;
	}

	public String getWrongarguments() {
	    return wrongarguments;
	}

	public String getPlayerOnly() {
	    return playerOnly;
	}

	public String getMutedChat() {
	    return mutedChat;
	}
	
	/**
	 * Returns the raw text, so it must be translated before it is shown to a player.
	 */
	public String getClearAllEffects() {
	    return this.clearAllEffects;
	}
						
}
