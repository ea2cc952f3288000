/*
 * Parses config.yml from the plugin's data folder into static fields on main and serves it through
 * one shared instance. createconfig must run before Configuration returns loaded data, and each
 * new call reads the disk again.
 */
package itzjonathanxd.messages;

import ixdator.ec.com.main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigYML {

  private static final ConfigYML manager = new ConfigYML();

  public static ConfigYML getManager() {
    return manager;
  }

  static FileConfiguration load(File file) {
    if (!file.exists()) {
      // Copies the bundled resource of the same file name without overwriting, so a first run
      // starts from the defaults; MessagesYML relies on this too.
      main.getInstance().saveResource(file.getName(), false);
    }
    return YamlConfiguration.loadConfiguration(file);
  }

  public void createconfig() {
    main.configfile = new File(main.getInstance().getDataFolder(), "config.yml");
    main.configcustom = load(main.configfile);
  }

  public FileConfiguration Configuration() {
    return main.configcustom;
  }
}
