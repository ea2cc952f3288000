// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {
  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try (InputStream in = new FileInputStream(file)) {
      config.root = new org.yaml.snakeyaml.Yaml().load(in);
    } catch (IOException e) {
      // Throws, unlike Bukkit, which logs and returns empty.
      throw new UncheckedIOException(e);
    }
    return config;
  }
}
