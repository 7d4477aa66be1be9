// Stand-in for the game client: the worn equipment slots.
package net.runelite.api;

public enum EquipmentInventorySlot
{
	HEAD,
	CAPE,
	AMULET,
	WEAPON,
	BODY,
	SHIELD,
	LEGS,
	GLOVES,
	BOOTS,
	RING,
	AMMO
}
