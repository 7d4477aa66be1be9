package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.game.Combat;

@TaskDesc(
        name = "Drinking Combat Potion",
        priority = 109
)
public class DrinkCombatPotionTask extends BaseVorkathTask {

	private static int[] intConstants;

	static {
		initIntConstants();
	}

	@Inject
	protected DrinkCombatPotionTask(Client client, PluginContext pluginContext, SquireVorkathConfig config) {
		super(client, pluginContext, config);
	}

	private static void initIntConstants() {
		intConstants = new int[4];
		intConstants[0] = " ".length();
		intConstants[1] = (0xF ^ 0x6C) & ~(0x28 ^ 0x4B);
		intConstants[2] = -(~0x500 & 0x3733) & (~0x800 & 0x3ffb);
		intConstants[3] = 5 ^ 0x5E ^ " ".length();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	@Override
	public boolean attackTarget() {
		// skip while a projectile with this id is in flight
		int[] projectileIds = new int[intConstants[0]];
		projectileIds[intConstants[1]] = intConstants[2];
		if (isNotNull(Projectiles.getNearest(projectileIds))) {
			return intConstants[1] != 0;
		}

		boolean drank = Combat.drinkBoostingPotion(intConstants[3]);
		if (drank) {
			vorkathState.setLastActionTick(client.getTickCount());
		}
		return drank;
	}

}
