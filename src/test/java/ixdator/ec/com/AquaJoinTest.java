/*
 * Runs org.bukkit.Server's main, which enables the plugin and then reads console lines, and checks
 * what gets printed. run clears both YAML files, feeds the typed lines through System.in and
 * returns all output. joinQuitAndReload drives joins, quits and a reload. checksOnEnable points
 * the update URL at a local HTTP server and checks the console notices for a newer version, an
 * unchanged one, an unreachable server and a run without PlaceholderAPI.
 */
package ixdator.ec.com;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class AquaJoinTest {
  private static final Path config = Paths.get("plugins/AquaJoin/config.yml");
  private static final Path messages = Paths.get("plugins/AquaJoin/messages.yml");

  static {
    // Set before any run, so the update check in joinQuitAndReload goes to the local machine.
    System.setProperty("AquaJoin.UpdateURL", "http://127.0.0.1:9");
    // The files the runs create are removed when the JVM exits.
    config.toFile().deleteOnExit();
    messages.toFile().deleteOnExit();
  }

  /**
   * Deleting both files first makes each run start without them. Output is decoded as UTF-8
   * because messages carry § and ❤. System.out is restored even if main throws.
   */
  private static String run(InputStream input, String... args) throws Exception {
    Files.deleteIfExists(config);
    Files.deleteIfExists(messages);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setIn(input);
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      Server.main(args);
    } finally {
      System.setOut(stdout);
    }
    return out.toString("UTF-8");
  }

  @Test
  public void joinQuitAndReload() throws Exception {
    String out = run(new InputStream() {
      InputStream typed;

      public int read() throws IOException {
        // The files are edited on the first read, not before run, because run deletes them and the
        // plugin writes them back only while enabling, which main finishes before reading
        // System.in. config.yml keeps only PlayerJoin.JoinMessage, and "joined" becomes "came" in
        // messages.yml.
        if (typed == null) {
          Files.write(config, "PlayerJoin: {JoinMessage: true}".getBytes(UTF_8));
          Files.write(messages, new String(Files.readAllBytes(messages), UTF_8).replace("joined", "came").getBytes(UTF_8));
          typed = new ByteArrayInputStream(
              "join Alex\njoin Sam\nquit Sam\nAlex /aquajoin reload\njoin Bob\nquit Bob\nAlex /aquajoin\n".getBytes(UTF_8));
        }
        return typed.read();
      }
    });
    // Sam, joining second, gets the welcome and title that the first config enables.
    assertTrue(out.contains("[Sam] §7Welcome, §bSam§7! §c❤\n[Sam] §b» Website (https://example.com"));
    assertTrue(out.contains("fun, §bSam§7.\n[Sam] title: §bWelcome / §7Sam\n"));
    // The firework print comes before the join broadcast because listeners run inside call, before
    // broadcast prints.
    assertTrue(out.contains("0.0, 64.0, 0.0\n[Alex] §8[§a+§8] §7Sam joined\n[Sam]"));
    // After the reload, nothing comes between the confirmation and Bob's join text, since the
    // firework and title flags are gone.
    assertTrue(out.contains("§7Sam left\n[Alex] §7[§bAquaJoin§7] §6config.yml and messages.yml have been reloaded.\n[Alex] §8[§a+§8] §7Bob came"));
    // Bob's quit prints nothing, since PlayerQuit is missing from the new config; /aquajoin alone
    // gets the usage line.
    assertTrue(out.contains("came\n[Alex] §7[§bAquaJoin§7] §cUsage"));
  }

  @Test
  public void checksOnEnable() throws Exception {
    InputStream none = new ByteArrayInputStream(new byte[0]);
    // An array, so the handler lambda sees each later change to the reply.
    String[] latest = {"9.9"};
    // Port 0 lets the system pick a free port, which is read back through getAddress.
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/", exchange -> {
      // A length of 0 makes the body go out chunked, at any length.
      exchange.sendResponseHeaders(200, 0);
      exchange.getResponseBody().write(latest[0].getBytes(UTF_8));
      exchange.close();
    });
    http.start();
    System.setProperty("AquaJoin.UpdateURL", "http://127.0.0.1:" + http.getAddress().getPort());
    assertTrue(run(none).contains("available .. §e(§79.9§e)\n[CONSOLE] §cYou can download it at: "));
    latest[0] = "1.0";
    String out = run(none);
    // Once stopped, the port no longer answers, so the next run must report an error.
    http.stop(0);
    assertFalse(out.contains("new version") || out.contains("Error"));
    assertTrue(run(none).contains("§cError checking update.\n"));
    assertTrue(run(none, "--no-placeholderapi").contains("-\n[CONSOLE] §7[§bAquaJoin§7] §6 ¡The plugin has been deactivated"));
  }
}
