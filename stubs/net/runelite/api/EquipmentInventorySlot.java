// Stand-in for the game client: the worn equipment slot the plug-in reads.
package net.runelite.api;

/**
 * Only WEAPON here, unlike RuneLite, which has every worn slot.
 */
public enum EquipmentInventorySlot
{
	WEAPON
}
