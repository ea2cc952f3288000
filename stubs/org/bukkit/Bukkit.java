// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  static Server server;

  public static Server getServer() { return server; }
  public static CommandSender getConsoleSender() { return server.console; }
  public static PluginManager getPluginManager() { return server.pluginManager; }
}
