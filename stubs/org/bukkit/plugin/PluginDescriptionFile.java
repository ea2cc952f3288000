// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
  private final Map<String, Object> yaml;

  public PluginDescriptionFile(java.io.InputStream stream) { yaml = new org.yaml.snakeyaml.Yaml().load(stream); }
  public String getName() { return (String) yaml.get("name"); }
  public String getVersion() { return (String) yaml.get("version"); }
  public String getMain() { return (String) yaml.get("main"); }
  public Map<?, ?> getCommands() { return (Map<?, ?>) yaml.get("commands"); }
}
