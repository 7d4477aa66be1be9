package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Entering fight", priority = 100, blocking = true)
public class EnterFightTask extends FightTask {

    private static String[] stringConstants;
    private static int[] intConstants;

    private final Client client;
    public static final WorldPoint entranceLocation;

    public static final WorldArea fightArea;

    private static final WorldPoint walkTarget;

    static {
        initIntConstants();
        initStringConstants();
        fightArea = new WorldPoint(intConstants[2], intConstants[3], intConstants[0]).toWorldArea();
        entranceLocation = new WorldPoint(intConstants[4], intConstants[5], intConstants[0]);
        walkTarget = new WorldPoint(intConstants[6], intConstants[7], intConstants[0]);
    }

    @Inject
    protected EnterFightTask(Client client, SquireVorkathConfig config) {
        super(client, config);
        this.client = client;
    }

    @Override
    public boolean attemptEntry() {
        if ((client.isInInstancedRegion() ? 1 : 0) == intConstants[1]) {
            return intConstants[0] != 0;
        }
        TileObject midgate;
        if ((midgate = TileObjects.getNearest(entranceLocation, o -> o.hasAction(stringConstants[intConstants[1]]))) != null) {
            midgate.interact(stringConstants[intConstants[0]]);
            return intConstants[1] != 0;
        }
        Movement.walkTo(walkTarget);
        return intConstants[0] != 0;
    }

    private static void initIntConstants() {
        intConstants = new int[10];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2277;
        intConstants[3] = 4034;
        intConstants[4] = 2269;
        intConstants[5] = 4059;
        intConstants[6] = 2272;
        intConstants[7] = 4049;
        intConstants[8] = 2;
        intConstants[9] = 8;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[8]];
        stringConstants[intConstants[0]] = decryptDes("5zQuGtmx/f6jupYxguXDdw==", "HMbhG");
        stringConstants[intConstants[1]] = decryptDes("D/lOycPRJ7aVQMgRjUsMXQ==", "XdtdA");
    }

    private static String decryptDes(String str, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[8], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
