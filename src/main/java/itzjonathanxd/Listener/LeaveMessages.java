/*
 * When PlayerQuit.LeaveMessage is true in the loaded config, sets the quit broadcast to
 * AquaJoin.LeaveMessage, filled in for the leaving player. Otherwise the event's own message is
 * left as it was.
 */
package itzjonathanxd.Listener;

import itzjonathanxd.messages.ConfigYML;
import itzjonathanxd.messages.MessagesYML;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveMessages implements Listener {

  @EventHandler
  public void onQuit(PlayerQuitEvent event) {
    if (ConfigYML.getManager().Configuration().getBoolean("PlayerQuit.LeaveMessage")) {
      event.setQuitMessage(MessagesYML.getManager().message(event.getPlayer(), "AquaJoin.LeaveMessage"));
    }
  }
}
