// Stand-in for the game client: the side bar of plug-in panels.
package net.runelite.client.ui;

import javax.inject.Singleton;

/**
 * Empty here, while RuneLite's ClientToolbar adds and removes side-bar buttons.
 */
@Singleton
public class ClientToolbar
{
}
