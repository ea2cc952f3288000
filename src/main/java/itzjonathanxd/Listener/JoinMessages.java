/*
 * When PlayerJoin.JoinMessage is true in the loaded config, sets the join broadcast to
 * AquaJoin.JoinMessage, filled in for the joining player. Otherwise the event's own message is
 * left as it was.
 */
package itzjonathanxd.Listener;

import itzjonathanxd.messages.ConfigYML;
import itzjonathanxd.messages.MessagesYML;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessages implements Listener {

  @EventHandler
  public void onJoin(PlayerJoinEvent event) {
    if (ConfigYML.getManager().Configuration().getBoolean("PlayerJoin.JoinMessage")) {
      event.setJoinMessage(MessagesYML.getManager().message(event.getPlayer(), "AquaJoin.JoinMessage"));
    }
  }
}
