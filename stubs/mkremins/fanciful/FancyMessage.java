// Stand-in for fanciful: a message in Minecraft's JSON text format.
package mkremins.fanciful;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class FancyMessage {

	String json = "";

	public FancyMessage(String text) {
		then(text);
	}

	public FancyMessage then(String text) {
		return add("},{\"text\":\"" + text + "\"");
	}

	public FancyMessage color(ChatColor color) {
		return add(",\"color\":\"" + color.name().toLowerCase() + "\"");
	}

	public FancyMessage style(ChatColor style) {
		return add(",\"" + style.name().toLowerCase() + "\":true");
	}

	public FancyMessage tooltip(String text) {
		return add(",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"" + text + "\"}");
	}

	public FancyMessage command(String command) {
		return add(",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"" + command + "\"}");
	}

	FancyMessage add(String part) {
		json += part;
		return this;
	}

	public void send(Player player) {
		// Prints the raw JSON as text, whereas fanciful sends it as formatted chat.
		player.sendMessage("[" + json.substring(2) + "}]");
	}
}
