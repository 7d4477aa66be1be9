package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.Spell;
import net.unethicalite.api.magic.SpellBook;

@FieldDefaults(level = AccessLevel.PRIVATE)
@TaskDesc(name = "Alching item", priority = 300)
public class AlchTask extends BaseVorkathTask {

    private static final int[] alchItemIds = {
            1201,
            4585,
            1303,
            4087,
            1377,
            1305,
            1319,
            1373,
            1185
    };

    @Inject
    protected AlchTask(Client client, PluginContext vorkathState, SquireVorkathConfig config) {
        super(client, vorkathState, config);
    }

    @Override
    public boolean attackTarget() {
        if (isNull(vorkathState.findTarget(true))) {
            return false;
        }

        if (!config.alch()) {
            return false;
        }

        Spell alch = SpellBook.Standard.HIGH_LEVEL_ALCHEMY;
        if (!alch.canCast()) {
            return false;
        }

        Item item = findAlchItem();
        if (isNull(item)) {
            return false;
        }

        Magic.cast(alch, item);

        return true;
    }

    private Item findAlchItem() {
        return Inventory.getFirst(alchItemIds);
    }

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isZero(int number) {
		return number == 0;
	}
}
