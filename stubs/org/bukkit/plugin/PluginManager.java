// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
  public final Map<String, Plugin> plugins = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();

  /**
   * Ignores plugin; Bukkit rejects a disabled one.
   */
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
  public Plugin getPlugin(String name) { return plugins.get(name); }

  // Hands the event to each @EventHandler method taking its type.
  public <E> E call(E event) throws Exception {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        // No priority ordering here, unlike Bukkit.
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
      }
    }
    return event;
  }
}
