// Stand-in for Legendchat's chat event.
package br.com.devpaulo.legendchat.api.events;

import org.bukkit.entity.Player;

/**
 * A plain class, unlike Legendchat's cancellable Bukkit event.
 */
public class ChatMessageEvent {

	public Player sender;
	public String message;
	public boolean cancelled;

	public Player getSender() {
		return sender;
	}

	public String getMessage() {
		return message;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
