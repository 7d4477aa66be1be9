package squire.vorkath.tasks;

import com.openosrs.client.util.WeaponMap;
import com.openosrs.client.util.WeaponStyle;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.EquipmentInventorySlot;
import net.runelite.api.Item;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.widgets.Prayers;

@TaskDesc(name = "Pray", priority = Integer.MAX_VALUE)
public class PrayTask extends BaseVorkathTask
{
    @Inject
    protected PrayTask(final Client client, final PluginContext vorkathState, final SquireVorkathConfig config)
    {
        super(client, vorkathState, config);
    }

    @Override
    public boolean attackTarget()
    {
        if (vorkathState.findTarget(true) == null)
        {
            if (Prayers.anyActive())
            {
                Prayers.disableAll();
                return true;
            }
            return false;
        }

        final List<Prayer> prayers = new ArrayList<>();
        prayers.add(Prayer.PROTECT_FROM_MAGIC);
        prayers.addAll(getWeaponPrayers());
        Prayers.flick(prayers);

        return true;
    }

    private List<Prayer> getWeaponPrayers()
    {
        final Item weapon = Equipment.fromSlot(EquipmentInventorySlot.WEAPON);

        if (weapon == null)
        {
            return getMeleePrayers();
        }

        final WeaponStyle style = WeaponMap.StyleMap.getOrDefault(weapon.getId(), WeaponStyle.MELEE);

        return style == WeaponStyle.MELEE ? getMeleePrayers() : getRangedPrayers();
    }

    private List<Prayer> getMeleePrayers()
    {
        if (Vars.getBit(3909) == 0)
        {
            return List.of(Prayer.ULTIMATE_STRENGTH, Prayer.INCREDIBLE_REFLEXES);
        }

        if (Skills.getLevel(Skill.PRAYER) >= 70)
        {
            return Collections.singletonList(Prayer.PIETY);
        }

        return Collections.singletonList(Prayer.CHIVALRY);
    }

    private List<Prayer> getRangedPrayers()
    {
        if (Vars.getBit(5451) == 0)
        {
            return List.of(Prayer.EAGLE_EYE, Prayer.STEEL_SKIN);
        }

        return Collections.singletonList(Prayer.RIGOUR);
    }
}
