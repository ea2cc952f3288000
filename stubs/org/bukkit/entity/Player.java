// Stand-in for Bukkit's Player, with Spigot's chat components.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  public Player(String name) { super(name); }
  public Spigot spigot() { return new Spigot(); }
  public World getWorld() { return new World(); }
  /**
   * Fixed at 0, 64, 0.
   */
  public Location getLocation() { return new Location(0, 64, 0); }
  /**
   * Prints both texts and ignores the timings, unlike Bukkit.
   */
  public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage("title: " + title + " / " + subtitle); }

  public class Spigot {
    public void sendMessage(BaseComponent... components) {
      String line = "";
      for (BaseComponent c : components) {
        line += c.toPlainText() + "(" + c.getClickEvent().getValue() + " \"" + BaseComponent.toPlainText(c.getHoverEvent().getValue()) + "\") ";
      }
      Player.this.sendMessage(line.trim());
    }
  }
}
