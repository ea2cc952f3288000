/*
 * Loads messages.yml through ConfigYML.load into static fields on main and turns a message path
 * into finished text for one player. createmessages must run before message or messages return
 * loaded data.
 */
package itzjonathanxd.messages;

import ixdator.ec.com.main;

import java.io.File;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MessagesYML {

  private static final MessagesYML manager = new MessagesYML();

  public static MessagesYML getManager() {
    return manager;
  }

  public void createmessages() {
    main.messagesFile = new File(main.getInstance().getDataFolder(), "messages.yml");
    main.messagescustom = ConfigYML.load(main.messagesFile);
  }

  public FileConfiguration messages() {
    return main.messagescustom;
  }

  /**
   * Replaces {player} with the name, lets PlaceholderAPI fill the rest, then turns & codes into §
   * codes, so "&7Hi {player}" for Sam gives "§7Hi Sam". The path must exist, since getString gives
   * null for a missing one.
   */
  public String message(Player player, String path) {
    return ChatColor.translateAlternateColorCodes('&',
        PlaceholderAPI.setPlaceholders(player, messages().getString(path).replace("{player}", player.getName())));
  }
}
