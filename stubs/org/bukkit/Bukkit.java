// Stand-in for the Minecraft server and its Bukkit API; main() starts it.
package org.bukkit;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;
import java.util.*;
import me.qualalio.anunciar.Main;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class Bukkit {

	static Map<String, Player> players = new HashMap<>();
	static Listener listener;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	public Player getConsoleSender() {
		return new Player("CONSOLE", true);
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener l, Object plugin) {
		// Keeps only the last listener, while Bukkit keeps every registered one.
		listener = l;
	}

	public void broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
	}

	public void runTaskLater(Object plugin, Runnable task, long ticks) {
		// Runs the task on a timer thread at 50 ms per tick, not on the main thread as Bukkit's
		// scheduler does.
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				task.run();
			}
		}, ticks * 50);
	}

	public static void main(String[] ops) throws Exception {
		Main plugin = new Main();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] line = in.nextLine().split(" ", 2), args = line[1].substring(1).split(" ");
			Player p = players.computeIfAbsent(line[0], n -> new Player(n, Arrays.asList(ops).contains(n)));
			if (line[1].startsWith("/")) {
				plugin.onCommand(p, () -> args[0], args[0], Arrays.copyOfRange(args, 1, args.length));
			} else {
				ChatMessageEvent event = new ChatMessageEvent();
				event.sender = p;
				event.message = line[1];
				for (java.lang.reflect.Method m : listener.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class)) {
						m.invoke(listener, event);
					}
				}
				if (!event.cancelled) {
					getServer().broadcastMessage("<" + p.getName() + "> " + line[1]);
				}
			}
		}
		plugin.onDisable();
	}
}
