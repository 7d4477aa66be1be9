package squire.vorkath.tasks;

import javax.inject.Singleton;

@Singleton
public class LootListener {
}
