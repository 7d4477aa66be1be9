/*
 * Picks an item from the player's inventory and interacts with it, preferring cheap stacks.
 * findItem returns one fixed item id from constants[3] when the inventory holds it. Otherwise it
 * returns the tradable item matching a predicate with the lowest quantity times unit price.
 * useItem calls it twice, first for items offering a given action and then for any item, and logs
 * a message when neither finds one. findLeastValuableMatch applies the same value rule to items
 * whose names match hidden labels.
 */
package squire.vorkath.tasks;

import com.google.gson.Gson;

import gg.normetro.client.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Item;
import net.runelite.client.config.ConfigManager;
import net.unethicalite.api.game.Prices;
import net.unethicalite.api.items.Inventory;

import org.jetbrains.annotations.Nullable;

@Singleton
public class ItemSelector {
	
	private final ConfigManager configManager;
	
	private boolean enabled;
	
	public void useItem()
	{
		Item item = findItem(i -> i.hasAction(strings[2]));
		if (item != null) {
			item.interact(strings[1]);
			return;
		}
		// constants[1] is 1, so this predicate accepts every item and the second pass falls back
		// to the cheapest tradable item.
		item = findItem(i -> constants[1] != 0);
		if (item != null) {
			item.interact(strings[1]);
			return;
		}
		Log.info(strings[0]);
	}
	
	@Inject
	public ItemSelector(ConfigManager configManager)
	{
		this.configManager = configManager;
	}
	
	public boolean getEnabled()
	{
		return enabled;
	}
	
	public void setEnabled(boolean value) {
		enabled = value;
	}
	
	public Item findItem(Predicate<Item> predicate) {
		// A one-element id array: constants[2] is 0 and constants[3] evaluates to 0x06d7, that is
		// 1751.
		int[] array = new int[constants[1]];
		array[constants[2]] = constants[3];
		// This branch ignores the predicate, so that item is returned even when the predicate
		// would reject it.
		if ((Inventory.contains(array) ? 1 : 0) != 0) {
			return Inventory.getFirst(array);
		}
		// Example: a stack of 10 priced 5 each scores 50 and beats a single item priced 80; on
		// equal scores min keeps the first one found.
		return Inventory.getAll().stream().filter(predicate).filter(Item::isTradable)
				.min(Comparator.comparingInt(i -> i.getQuantity() * Prices.getItemPrice(i.getId())))
				.orElse(null);
	}
	
	// Returns the lowest-valued inventory item whose name matches a hidden option
	@Nullable
	public static Item findLeastValuableMatch(List<OptionValue> labels) {
		Item item = null;
		// Starting from Integer.MAX_VALUE lets the first matching item replace the empty result;
		// with no match the method returns null.
		int leastValue = constants[0];
		Iterator<Item> iterator = Inventory.getAll().iterator();
		
		while (iterator.hasNext()) {
			Item i = iterator.next();
			Iterator<OptionValue> labelIterator = labels.iterator();
			
			while (labelIterator.hasNext()) {
				OptionValue label = labelIterator.next();
				// An item counts only when a label both equals its name and is hidden, and the
				// break after the first such label keeps duplicate labels from counting twice.
				if (!label.getLabel().equals(i.getName()) || !label.isHidden()) {
					continue;
				}
				int value = i.getQuantity() * Prices.getItemPrice(i.getId());
				
				// Strict less-than keeps the earlier inventory item when two values are equal.
				if (value < leastValue) {
					item = i;
					leastValue = value;
				}
				break;
			}
		}
		
		return item;
	}
	
	private static void initStrings() {
		(ItemSelector.strings = new String[constants[5]])[constants[2]] = ItemSelector.decodeString("", "");
		ItemSelector.strings[constants[1]] = ItemSelector.decodeString("", "");
		ItemSelector.strings[constants[4]] = ItemSelector.decodeString("", "");
	}
	
	private static String decodeString(String s, String key) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = key.toCharArray();
		int n = constants[2];
		final char[] chars = s.toCharArray();
		for (int length = chars.length, i = constants[2]; i < length; i++) {
			sb.append((char) (chars[i] ^ charArray[n % charArray.length]));
			n++;
		}
		return String.valueOf(sb);
	}
	
	private static void initConstants() {
		constants = new int[6];
		ItemSelector.constants[0] = ~0 & 0x7fffffff;
		ItemSelector.constants[1] = " ".length();
		ItemSelector.constants[2] = (0xe2 ^ 0xa6 ^ (0x6c ^ 0x1f)) & (0x8b ^ 0x90 ^ (0x6c ^ 0x40) ^ -" ".length());
		ItemSelector.constants[3] = -(~0x682 & 0x3fab) & (~0 & 0x3fff);
		ItemSelector.constants[4] = "  ".length();
		ItemSelector.constants[5] = "   ".length();
	}
	
	static {
		// initConstants must run first, because initStrings sizes its three-slot array from
		// constants[5] and fills slots 0, 1 and 2 through constants[2], [1] and [4].
		initConstants();
		initStrings();
		gson = new Gson();
	}
	
	private static int[] constants;
	private static final Gson gson;
	private static String[] strings;
}
