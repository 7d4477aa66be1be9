// Stand-in for the game client: the client's login and loading states.
package net.runelite.api;

/**
 * Two states only, unlike RuneLite, which has more.
 */
public enum GameState
{
	LOGGED_IN,
	LOADING
}
