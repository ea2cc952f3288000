// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {
  Object root;

  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return value;
  }

  public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
  public String getString(String path) { return Objects.toString(get(path), null); }

  /**
   * A missing path throws here; Bukkit returns an empty list.
   */
  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    for (Object item : (List<?>) get(path)) list.add(String.valueOf(item));
    return list;
  }
}
