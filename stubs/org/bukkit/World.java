// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
  /**
   * Prints instead of spawning, unlike Bukkit.
   */
  public void spawnEntity(Location location, org.bukkit.entity.EntityType type) { System.out.println("[world] spawned " + type + " at " + location); }
}
