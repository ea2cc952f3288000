/*
 * Spawns one firework entity at the joining player's location when PlayerJoin.Firework is true in
 * the loaded config. A missing key reads as false. The flag is checked again on every join, so a
 * reload takes effect at once.
 */
package itzjonathanxd.Listener;

import itzjonathanxd.messages.ConfigYML;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinFirework implements Listener {

  @EventHandler
  public void onJoin(PlayerJoinEvent event) {
    if (ConfigYML.getManager().Configuration().getBoolean("PlayerJoin.Firework")) {
      Player player = event.getPlayer();
      player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
    }
  }
}
