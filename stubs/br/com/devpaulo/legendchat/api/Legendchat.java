// Stand-in for Legendchat's API.
package br.com.devpaulo.legendchat.api;

public class Legendchat {

	/**
	 * Always null here, unlike Legendchat, which returns its channel manager.
	 */
	public static Object getChannelManager() {
		return null;
	}
}
