/*
 * Plugin entry point. On enable it prints a console banner, registers the AquaJoin command and
 * checks that PlaceholderAPI is present and enabled. It then registers the join and leave
 * listeners, checks for an update, and creates config.yml and messages.yml. A missing dependency
 * disables the plugin and stops enabling before the listeners, update check and file creation run.
 * The running instance is kept in a static field and handed out through getInstance.
 */
package ixdator.ec.com;

import ec.itzjonathanxd.joinlinks.JoinLinks;

import itzjonathanxd.Listener.JoinFirework;
import itzjonathanxd.Listener.JoinMessages;
import itzjonathanxd.Listener.LeaveMessages;
import itzjonathanxd.messages.ConfigYML;
import itzjonathanxd.messages.MessagesYML;
import itzjonathanxd.reload.reload;
import itzjonathanxd.titles.Titles;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
  
	// CONFIG 
	public static File configfile;
	public static FileConfiguration configcustom;
	
	
	// MESSAGES
	public static File messagesFile;
	public static FileConfiguration messagescustom;
  
  // Plugin name and version
  PluginDescriptionFile description = this.getDescription();
  public String version = description.getVersion();  
  public String latestversion;
	
  /**
   * Assigned in onEnable, so getInstance returns null before that point.
   */
  public static main instance;

  public String nombre = ChatColor.GRAY + "[" + ChatColor.AQUA + description.getName() + ChatColor.GRAY + "] ";
  

  @Override
	public void onEnable() {
	  
	instance = this;
		
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.translateAlternateColorCodes('&',"&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-" ));
		Bukkit.getConsoleSender().sendMessage(nombre  + ChatColor.AQUA);
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.GOLD + " ¡plugin has been activated without errors!");
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.YELLOW + "by ExampleAuthor version " + version);
		Bukkit.getConsoleSender().sendMessage(nombre  + ChatColor.AQUA);
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.translateAlternateColorCodes('&',"&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-&b*&3-" ));

		// The command executor is set before the dependency check runs.
		registercommand();
		Dependencias();
		// Dependencias calls setEnabled(false) when the dependency is missing, which makes
		// isEnabled false, so this return skips the listeners, the update check and file creation.
		if (!isEnabled()) return;
		registerlistener();
		// The update check runs synchronously, so enabling can wait up to the connect and read
		// timeouts.
		updateChecker();

		// Create config.yml
		ConfigYML.getManager().createconfig();
		// Create messages.yml
		MessagesYML.getManager().createmessages();

	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.GOLD + " ¡The plugin has been deactivated successfully!");


	}
	
	
	public void registercommand() {
	
		getCommand("AquaJoin").setExecutor(new reload(this));
	}
	
	public void registerlistener() {

    final PluginManager pm = Bukkit.getPluginManager();
    // All five listeners are registered against this plugin, so Bukkit drops them when the plugin
    // is disabled.
    pm.registerEvents(new JoinLinks(this), this);
	pm.registerEvents(new Titles(), this);
    pm.registerEvents(new JoinMessages(), this);
    pm.registerEvents(new LeaveMessages(), this);
    pm.registerEvents(new JoinFirework(), this);



  }

  public static main getInstance() {
    return instance;
  }
  
  private void Dependencias() {
	  // The check fails both when PlaceholderAPI is absent and when it is loaded but not enabled.
	  if (getServer().getPluginManager().getPlugin("PlaceholderAPI") == null || !getServer().getPluginManager().getPlugin("PlaceholderAPI").isEnabled() ) {
		getLogger().severe("AquaJoin Need the PlaceHolderAPI");
		getLogger().severe("Please install the PLACEHOLDER API");
		getLogger().severe("link: https://spigotmc.org/resources/6245/");
		this.setEnabled(false);
	  }
  }

	public void updateChecker() {
		try {
			// The AquaJoin.UpdateURL system property overrides the default update endpoint.
			HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("AquaJoin.UpdateURL", "https://api.spigotmc.org/legacy/update.php?resource=64141"))
	                .openConnection();
	        // The 1250 ms limit applies separately to connecting and to reading.
	        int timeout = 1250;
	        con.setConnectTimeout(timeout);
	        con.setReadTimeout(timeout);
	        try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
	        	// Only the first line of the response is kept.
	        	this.latestversion = in.readLine();
	        }
	        
	        // The reply counts as a version only if it is at most 7 characters, and it is compared
	        // to the local version by exact string equality. Any difference, newer or older,
	        // prints the notice: local "1.4" against remote "1.5" triggers it, while "1.4" against
	        // "1.4" does not. An empty response makes readLine return null, length() throws, and
	        // the catch prints the error line.
	        if (this.latestversion.length() <= 7) { 
	            if(!this.version.equals(this.latestversion)) {
	            	Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "There is a new version available .. " + ChatColor.YELLOW + "(" + ChatColor.GRAY + this.latestversion + ChatColor.YELLOW + ")");
	            	Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "You can download it at: " + ChatColor.WHITE + "https://www.spigotmc.org/resources/joinsociallinks-titles.64141/");
	      	    } }
	      } catch (Exception ex) {
			Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.RED + "Error checking update.");
	      }
	   }
}
