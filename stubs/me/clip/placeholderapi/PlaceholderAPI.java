// Stand-in for PlaceholderAPI: fills %player_name%.
package me.clip.placeholderapi;

import java.util.List;
import org.bukkit.entity.Player;

public class PlaceholderAPI {
  /**
   * Unlike PlaceholderAPI, no other placeholder is filled.
   */
  public static String setPlaceholders(Player player, String text) { return text.replace("%player_name%", player.getName()); }

  public static List<String> setPlaceholders(Player player, List<String> text) {
    text.replaceAll(line -> setPlaceholders(player, line));
    return text;
  }
}
