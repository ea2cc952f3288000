/*
 * Sends each joining player a block of welcome chat built from the messages configuration: a first
 * list of lines, then one line of four clickable link components (website, store, twitter,
 * discord), then a second list of lines. The single handler runs on every join once registered as
 * a Bukkit listener, and a boolean in the main configuration gates all of it. Text goes through a
 * shared rewrite: '&' becomes the section sign, {player} becomes the player's name, and tokens <1>
 * to <6> become fixed symbols, while PlaceholderAPI expands its own placeholders for that player.
 * Both configuration objects are fetched from their managers on each join rather than held in
 * fields.
 */
package ec.itzjonathanxd.joinlinks;

import ixdator.ec.com.main;

import itzjonathanxd.messages.ConfigYML;
import itzjonathanxd.messages.MessagesYML;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinLinks implements Listener {

	public JoinLinks(main main) {

    }


	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		final Player player = event.getPlayer();

		FileConfiguration messagesfile = MessagesYML.getManager().messages();

		FileConfiguration config = ConfigYML.getManager().Configuration();

    // When PlayerJoin.MessageJoin is not true, this handler sends the player nothing at all.
    if (config.getBoolean("PlayerJoin.MessageJoin")) {

      TextComponent message = new TextComponent();
      // Website link label. The raw name is recoloured and its tokens swapped before
      // PlaceholderAPI sees it, so text inserted by a placeholder is not run through these
      // replacements. For example, "&b<1> Web {player}" for a player named Steve becomes "§b» Web
      // Steve" before placeholder expansion.
      message.setText(PlaceholderAPI.setPlaceholders(player,
          messagesfile.
              getString("AquaJoin.ServerLinks.website.name").
              replace("&", "§")
							.replace("{player}", player.getName())
              .replace("<1>", "\u00bb")
							.replace("&", "§")
              .replace("<3>", "\u00ab")
							.replace("&", "§")
              .replace("<2>", "\u25c0 \u25b6")
							.replace("&", "§")
              .replace("<4>", "\u25c9")
							.replace("&", "§")
              .replace("<5>", "\u2764")
							.replace("&", "§")
              .replace("<6>", "\u258b")
							.replace("&", "§")));
      // Clicking opens the pagelink value as a URL. The hover text built below only has '&' turned
      // into colour codes, with no tokens or placeholders applied.
      message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL,
          messagesfile.getString("AquaJoin.ServerLinks.website.pagelink")));
      message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
					new ComponentBuilder(
								messagesfile.getString("AquaJoin.ServerLinks.website.description").replace("&", "§"))
											.create()));

			// Store link, built the same way as the website link but from the store keys.
			final TextComponent message1 = new TextComponent();
			message1.setText(PlaceholderAPI.setPlaceholders(player,
						messagesfile.getString("AquaJoin.ServerLinks.store.name").replace("&", "§")
											.replace("{player}", player.getName())
										.replace("<1>", "\u00bb")
							.replace("&", "§")
										.replace("<3>", "\u00ab")
							.replace("&", "§")
										.replace("<2>", "\u25c0 \u25b6")
							.replace("&", "§")
										.replace("<4>", "\u25c9")
							.replace("&", "§")
										.replace("<5>", "\u2764")
							.replace("&", "§")
										.replace("<6>", "\u258b")
										.replace("&", "§")));

			message1.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL,
						messagesfile.getString("AquaJoin.ServerLinks.store.pagelink")));
			message1.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
					new ComponentBuilder(
								messagesfile.getString("AquaJoin.ServerLinks.store.description").replace("&", "§"))
											.create()));

			// Twitter link, built the same way from the twitter keys.
			final TextComponent message2 = new TextComponent();
			message2.setText(
								PlaceholderAPI.setPlaceholders(player,
													messagesfile.getString("AquaJoin.ServerLinks.twitter.name").replace("&", "§")
																	.replace("{player}", player.getName())
																	.replace("<1>", "\u00bb")
							.replace("&", "§")
															.replace("<3>", "\u00ab")
							.replace("&", "§")
															.replace("<2>", "\u25c0 \u25b6")
							.replace("&", "§")
															.replace("<4>", "\u25c9")
							.replace("&", "§")
															.replace("<5>", "\u2764")
							.replace("&", "§")
															.replace("<6>", "\u258b")
																					.replace("&", "§")));

			message2.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL,
					messagesfile.getString("AquaJoin.ServerLinks.twitter.pagelink")));
			message2.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
								new ComponentBuilder(messagesfile
													.getString("AquaJoin.ServerLinks.twitter.description").replace("&", "§"))
																.create()));

			// Discord link, built the same way from the discord keys.
			final TextComponent message3 = new TextComponent();
			message3.setText(
								PlaceholderAPI.setPlaceholders(player,
													messagesfile.getString("AquaJoin.ServerLinks.discord.name").replace("&", "§")
																	.replace("{player}", player.getName())
																	.replace("<1>", "\u00bb")
							.replace("&", "§")
															.replace("<3>", "\u00ab")
							.replace("&", "§")
															.replace("<2>", "\u25c0 \u25b6")
							.replace("&", "§")
															.replace("<4>", "\u25c9")
							.replace("&", "§")
															.replace("<5>", "\u2764")
							.replace("&", "§")
															.replace("<6>", "\u258b")
																					.replace("&", "§")));

			message3.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL,
					messagesfile.getString("AquaJoin.ServerLinks.discord.pagelink")));
			message3.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
								new ComponentBuilder(
													messagesfile.getString("AquaJoin.ServerLinks.discord.description").replace("&", "§"))
																.create()));

			// Here PlaceholderAPI runs first over the whole list, and colour translation and token
			// replacement come after. This is the reverse of the link labels, so '&' codes
			// produced by a placeholder value also become colours. Token <2> becomes two triangles
			// separated by a space. Each entry is sent as its own chat line, and an empty list
			// sends nothing.
			final List<String> msg = PlaceholderAPI.setPlaceholders(player,
					messagesfile.getStringList("AquaJoin.FirstWelcomeMessage"));
							for (String s : msg) {
										player.sendMessage(ChatColor.translateAlternateColorCodes('&', s)
															.replace("{player}", player.getName()).replace("<1>", "\u00bb")
														.replace("&", "§")
															.replace("<3>", "\u00ab")
														.replace("&", "§")
															.replace("<2>", "\u25c0 \u25b6")
														.replace("&", "§")
															.replace("<4>", "\u25c9")
														.replace("&", "§")
															.replace("<5>", "\u2764")
														.replace("&", "§")
															.replace("<6>", "\u258b")
														.replace("&", "§")
											);
							}

							// The four components go out as one chat message, so they appear side
							// by side in this fixed order. No separator is added between them, so
							// any spacing must be part of the names.
							player.spigot().sendMessage(new BaseComponent[] { message, message1, message2,
												message3 });

							// The second list is sent after the link row and gets exactly the same
							// treatment as the first list.
							final List<String> msg2 = PlaceholderAPI.setPlaceholders(player,
													messagesfile.getStringList("AquaJoin.SecondWelcomeMessage"));
										for (String s : msg2) {
															player.sendMessage(ChatColor.translateAlternateColorCodes('&', s)
																				.replace("{player}", player.getName()).replace("<1>", "\u00bb")
														.replace("&", "§")
																				.replace("<3>", "\u00ab")
														.replace("&", "§")
																				.replace("<2>", "\u25c0 \u25b6")
														.replace("&", "§")
																				.replace("<4>", "\u25c9")
														.replace("&", "§")
																				.replace("<5>", "\u2764")
														.replace("&", "§")
																				.replace("<6>", "\u258b")
														.replace("&", "§")
											);
										}

										return;
    }

  }
}
