// Replacement of the plug-in framework, written from its callers: the items (id to quantity) and the
// equipment a trip takes.
package net.runelite.client.plugins.squire.bankloadouts;

import java.util.Map;
import net.runelite.api.Client;
import net.runelite.api.EquipmentInventorySlot;
import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

public class BankLoadout
{
	private final Map<Integer, Integer> items;
	private final Map<EquipmentInventorySlot, Integer> equipment;

	public BankLoadout(Map<Integer, Integer> items, Map<EquipmentInventorySlot, Integer> equipment)
	{
		this.items = items;
		this.equipment = equipment;
	}

	public EquipmentSetup getEquipmentSetup()
	{
		return new EquipmentSetup(equipment.values().stream().mapToInt(Integer::intValue).toArray());
	}

	/** True when the inventory or the equipment lacks any of it. */
	public boolean needsToBank()
	{
		return items.entrySet().stream().anyMatch(e -> lacking(e.getKey(), e.getValue()) > 0)
			|| equipment.entrySet().stream().anyMatch(e -> !worn(e.getKey(), e.getValue()));
	}

	/** Moves what is lacking, as far as the bank holds it, into the inventory and the equipment. */
	public void withdraw()
	{
		Client client = Static.getClient();
		items.forEach((id, quantity) ->
		{
			Item stack = fromBank(id);
			int taken = stack == null ? 0 : Math.min(lacking(id, quantity), stack.getQuantity());
			if (taken > 0)
			{
				stack.setQuantity(stack.getQuantity() - taken);
				Item item = new Item(id, stack.getName(), taken);
				item.setActions(stack.getActions());
				client.getInventory().add(item);
				client.act("withdraw", item, taken);
			}
		});
		equipment.forEach((slot, id) ->
		{
			Item stack = fromBank(id);
			if (!worn(slot, id) && stack != null)
			{
				stack.setQuantity(stack.getQuantity() - 1);
				Item item = new Item(id, stack.getName(), 1);
				client.getEquipment().put(slot, item);
				client.act("withdraw and wear", item, slot);
			}
		});
	}

	private int lacking(int id, int quantity)
	{
		return quantity - Inventory.getCount(true, item -> item.getId() == id);
	}

	private boolean worn(EquipmentInventorySlot slot, int id)
	{
		Item item = Static.getClient().getEquipment().get(slot);
		return item != null && item.getId() == id;
	}

	private Item fromBank(int id)
	{
		return Static.getClient().getBank().stream().filter(i -> i.getId() == id && i.getQuantity() > 0).findFirst().orElse(null);
	}

	public static class EquipmentSetup
	{
		private final int[] ids;

		EquipmentSetup(int[] ids)
		{
			this.ids = ids;
		}

		public int[] getIds()
		{
			return ids;
		}
	}
}
