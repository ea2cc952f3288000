/*
 * When PlayerJoin.Titles is true in the loaded config, shows the joining player a title and a
 * subtitle from AquaJoin.Titles.Title and SubTitle, each filled in by MessagesYML.message.
 */
package itzjonathanxd.titles;

import itzjonathanxd.messages.ConfigYML;
import itzjonathanxd.messages.MessagesYML;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Titles implements Listener {

  @EventHandler
  public void onJoin(PlayerJoinEvent event) {
    if (ConfigYML.getManager().Configuration().getBoolean("PlayerJoin.Titles")) {
      Player player = event.getPlayer();
      // The timings are in ticks: 10 to fade in, 70 to stay and 20 to fade out, which is 100
      // ticks, or about five seconds in all.
      player.sendTitle(MessagesYML.getManager().message(player, "AquaJoin.Titles.Title"),
          MessagesYML.getManager().message(player, "AquaJoin.Titles.SubTitle"), 10, 70, 20);
    }
  }
}
