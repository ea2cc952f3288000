// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
  AQUA, GOLD, GRAY, RED, WHITE, YELLOW;

  public String toString() { return "§" + "b67cfe".charAt(ordinal()); }

  public static String translateAlternateColorCodes(char altColorChar, String text) {
    // Upper-case codes keep their case here, while Bukkit lower-cases them.
    return text.replaceAll(altColorChar + "([0-9a-fk-orA-FK-OR])", "§$1");
  }
}
