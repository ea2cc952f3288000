// Stand-in for Bukkit's Server, and the server program (main) that README.md describes.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  final CommandSender console = new CommandSender("CONSOLE");
  final PluginManager pluginManager = new PluginManager();
  final Map<String, Player> players = new LinkedHashMap<>();

  public PluginManager getPluginManager() { return pluginManager; }

  private void broadcast(String message) {
    if (message == null) return;
    players.values().forEach(player -> player.sendMessage(message));
    console.sendMessage(message);
  }

  /**
   * Bukkit's Server has no main. This one enables the plugin named in plugin.yml, then reads
   * lines: join NAME, quit NAME, NAME /command args, or command args from the console. Unmatched
   * lines are ignored.
   */
  public static void main(String[] args) throws Exception {
    Server server = Bukkit.server = new Server();
    if (!Arrays.asList(args).contains("--no-placeholderapi")) server.pluginManager.plugins.put("PlaceholderAPI", () -> true);
    PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
    plugin.setEnabled(true);
    Scanner in = new Scanner(System.in, "UTF-8");
    while (in.hasNextLine()) {
      String[] words = in.nextLine().trim().split(" +");
      String name = words[words.length - 1];
      if (words[0].equals("join")) {
        server.players.put(name, new Player(name));
        server.broadcast(server.pluginManager.call(new PlayerJoinEvent(server.players.get(name))).getJoinMessage());
      } else if (words[0].equals("quit") && server.players.containsKey(name)) {
        server.broadcast(server.pluginManager.call(new PlayerQuitEvent(server.players.remove(name))).getQuitMessage());
      } else {
        int at = words.length > 1 && words[1].startsWith("/") ? 1 : 0;
        CommandSender sender = at == 1 ? server.players.get(words[0]) : server.console;
        Command command = plugin.getCommand(words[at].replace("/", ""));
        if (sender != null && command != null && plugin.isEnabled()) command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
      }
    }
    plugin.setEnabled(false);
  }
}
