/*
 * Lets a permitted player announce one chat message to the whole server. The anunciar command
 * marks the player as pending by name and adds them to a cooldown list. The Legendchat chat
 * handler then cancels that player's next message and broadcasts it instead. The cooldown clears
 * after the configured number of seconds, and cancelaranuncio drops both the pending mark and the
 * cooldown entry.
 */
package me.qualalio.anunciar;

import br.com.devpaulo.legendchat.api.Legendchat;
import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import java.util.ArrayList;
import java.util.HashMap;

import mkremins.fanciful.FancyMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Keyed by player name; only the key's presence is checked, and the stored value is never
	 * read.
	 */
	HashMap<String, Integer> pending = new HashMap<String, Integer>();
	ArrayList<Player> delay = new ArrayList<Player>();

	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§aC_Anunciar ativado");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		Legendchat.getChannelManager();
	}

	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§4C_Anunciar desativado");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("anunciar")) {
			if (!sender.hasPermission("lt.anunciar")) {
				p.sendMessage("§cSem permissao.");
				return true;
			} else if (delay.contains(p)) {
				p.sendMessage("§cVocê já enviou um anúncio recentemente, aguarde para enviar novamente.");
				return true;
			} else {
				delay.add(p);
				pending.put(p.getName(), 1);
				new FancyMessage("Digite no chat o seu anuncio ou ").color(ChatColor.GREEN).then("CLIQUE AQUI ")
						.color(ChatColor.RED).style(ChatColor.BOLD).tooltip("§CClique aqui para cancelar o anuncio.")
						.command("/cancelaranuncio").then("para cancelar o anuncio.").color(ChatColor.GREEN).send(p);
			}
		}
		if (cmd.getName().equalsIgnoreCase("cancelaranuncio")) {
			if (!pending.containsKey(p.getName())) {
				p.sendMessage("§cVocê já cancelou o anuncio ou não está fazendo um.");
				return true;
			}
			pending.remove(p.getName());
			delay.remove(p);
			p.sendMessage("§aSeu anuncio foi cancelado.");
		}
		return true;
	}

	@EventHandler
	public void Chat(ChatMessageEvent e) {
		Player p = e.getSender();
		if (pending.containsKey(p.getName())) {
			delay.add(p);
			e.setCancelled(true);
			Bukkit.getServer().broadcastMessage("§e§lANUNCIO: §FO jogador§e " + p.getName() + " §ffez um anuncio.");
			// Ampersand colour codes become section-sign codes, so "&aHi" is shown as a green
			// "Hi".
			Bukkit.getServer().broadcastMessage("§e» §f" + e.getMessage().replaceAll("&", "§"));
			pending.remove(p.getName());
			// The delay is counted in ticks at 20 per second, so a tempo of 30 keeps the cooldown
			// for 600 ticks.
			Bukkit.getScheduler().runTaskLater(this, new Runnable() {
				public void run() {
					// the player was added to the list both by the command and by the chat message
					delay.remove(p);
					// ArrayList.remove drops only the first match, so two calls are needed to
					// clear both entries.
					delay.remove(p);
				}
			}, 20 * this.getConfig().getInt("tempo"));
		}
	}
}
