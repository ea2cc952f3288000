/*
 * Handles the plugin's command. Exactly one argument equal to reload, in any case, rereads
 * config.yml and then messages.yml from disk and confirms to the sender. Any other arguments,
 * including none, get a usage line, and both replies start with main's nombre.
 */
package itzjonathanxd.reload;

import ixdator.ec.com.main;

import itzjonathanxd.messages.ConfigYML;
import itzjonathanxd.messages.MessagesYML;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {

  /**
   * The main argument is not kept; the plugin is reached through main.getInstance() instead.
   */
  public reload(main main) {

  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
      ConfigYML.getManager().createconfig();
      MessagesYML.getManager().createmessages();
      sender.sendMessage(main.getInstance().nombre + ChatColor.GOLD + "config.yml and messages.yml have been reloaded.");
    } else {
      sender.sendMessage(main.getInstance().nombre + ChatColor.RED + "Usage: /aquajoin reload");
    }
    // Returning true in both branches keeps Bukkit from also sending the usage text from
    // plugin.yml.
    return true;
  }
}
