// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
  private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
  private final Map<String, Command> commands = new HashMap<>();
  private boolean enabled;

  { description.getCommands().keySet().forEach(name -> commands.put(name.toString().toLowerCase(), new Command())); }
  public void onEnable() {}
  public void onDisable() {}
  public boolean isEnabled() { return enabled; }
  public PluginDescriptionFile getDescription() { return description; }
  public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
  public Server getServer() { return Bukkit.getServer(); }
  public Logger getLogger() { return Logger.getLogger(description.getName()); }
  public File getDataFolder() { return new File("plugins", description.getName()); }
  public InputStream getResource(String filename) { return getClass().getClassLoader().getResourceAsStream(filename); }

  public void saveResource(String resourcePath, boolean replace) {
    File file = new File(getDataFolder(), resourcePath);
    file.getParentFile().mkdirs();
    try {
      // Here replace is ignored and an existing file is kept silently, unlike Bukkit, which
      // overwrites when replace is true and otherwise logs a warning.
      if (!file.exists()) Files.copy(getResource(resourcePath), file.toPath());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public final void setEnabled(boolean enabled) {
    if (this.enabled == enabled) return;
    this.enabled = enabled;
    if (enabled) onEnable();
    else onDisable();
  }
}
