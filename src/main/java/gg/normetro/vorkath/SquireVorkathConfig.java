package gg.normetro.vorkath;

import com.openosrs.client.game.WorldLocation;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.plugins.squire.BankLoadouts;

@ConfigGroup("squirevorkath")
public interface SquireVorkathConfig extends Config {

    @ConfigItem(keyName = "bankLoadout", name = "Bank loadout", description = "What each trip takes from the bank")
    default BankLoadouts bankLoadout() {
        return new BankLoadouts();
    }

    @ConfigItem(keyName = "bankLocation", name = "Bank location", description = "Where the trips bank")
    default WorldLocation bankLocation() {
        return WorldLocation.FEROX_ENCLAVE;
    }

    @ConfigItem(keyName = "eatAtHP", name = "Eat at HP", description = "Hitpoints at or below which food is eaten")
    default int eatAtHP() {
        return 60;
    }

    @ConfigItem(keyName = "multiple", name = "Food count", description = "Food carried and on the ground at which no more is picked up")
    default int multiple() {
        return 5;
    }

    @ConfigItem(keyName = "alch", name = "Alch", description = "Casts high alchemy on the loot worth alching")
    default boolean alch() {
        return false;
    }

    @ConfigItem(keyName = "debug", name = "Debug", description = "Shows the fight's counters in the info box")
    default boolean debug() {
        return false;
    }
}
