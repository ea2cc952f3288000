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
      MessagesYML messages = MessagesYML.getManager();
      player.sendTitle(messages.message(player, "AquaJoin.Titles.Title"),
          messages.message(player, "AquaJoin.Titles.SubTitle"), 10, 70, 20);
    }
  }
}
