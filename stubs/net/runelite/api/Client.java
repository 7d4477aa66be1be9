// Stand-in for the game client: the world is plain state that the start example and the tests set,
// and every action the plug-in takes is appended to one action log. No game rules: an action changes
// nothing in the world.
package net.runelite.api;

import com.openosrs.client.game.WorldLocation;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.widgets.Widget;

@Getter
@Setter
public class Client
{
	/** One action the plug-in took: what it did, to what, and with which menu option or value. */
	public record Action(String verb, Object target, Object argument)
	{
		/** Menu options are kept, not printed. */
		@Override
		public String toString()
		{
			return verb + (target == null ? "" : " " + target) + (argument == null || argument instanceof String ? "" : " [" + argument + "]");
		}
	}

	private int tickCount;
	private boolean inInstancedRegion;
	private int[] mapRegions = new int[0];
	private int plane;
	private GameState gameState = GameState.LOGGED_IN;
	private Player localPlayer = new Player("Player", null);
	private LocalPoint localDestinationLocation;
	private final Map<Skill, Integer> realLevels = new EnumMap<>(Skill.class);
	private final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
	private final List<NPC> npcs = new ArrayList<>();
	private final List<Item> inventory = new ArrayList<>();
	private final Map<EquipmentInventorySlot, Item> equipment = new EnumMap<>(EquipmentInventorySlot.class);
	private final List<Item> bank = new ArrayList<>();
	private final List<TileItem> tileItems = new ArrayList<>();
	private final List<TileObject> tileObjects = new ArrayList<>();
	private final List<Projectile> projectiles = new ArrayList<>();
	private final Map<Integer, Widget> widgets = new HashMap<>();
	private final Map<Integer, Integer> varbits = new HashMap<>();
	private final Map<Integer, Integer> varps = new HashMap<>();
	private final Map<Integer, ItemComposition> itemCompositions = new HashMap<>();
	private final Map<Integer, Integer> itemPrices = new HashMap<>();
	private final Set<Prayer> activePrayers = new HashSet<>();
	private int[] runePouch;
	private boolean inHouse;
	private WorldLocation houseLocation;
	private TileObject jewelryBox;
	private boolean bankOpen;
	private boolean bankPinOpen;
	private boolean enterInputOpen;
	private boolean dialogContinue;
	private boolean viewingOptions;
	private final List<Action> actions = new ArrayList<>();

	public void act(String verb, Object target, Object argument)
	{
		actions.add(new Action(verb, target, argument));
	}

	/** Levels not set are 99. */
	public int getRealSkillLevel(Skill skill)
	{
		// An unset skill reads 99 here; RuneLite's client reports the player's actual level.
		return realLevels.getOrDefault(skill, 99);
	}

	public int getBoostedSkillLevel(Skill skill)
	{
		return boostedLevels.getOrDefault(skill, getRealSkillLevel(skill));
	}

	public void setSkillLevel(Skill skill, int real, int boosted)
	{
		realLevels.put(skill, real);
		boostedLevels.put(skill, boosted);
	}

	public ItemComposition getItemComposition(int id)
	{
		return itemCompositions.get(id);
	}
}
