// Replacement of the plug-in framework, written from its callers: a plug-in whose work is a list of
// tasks, run by a task loop once a game tick.
package gg.normetro.client.plugins;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.plugins.fw.TaskManager;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

public abstract class SquirePlugin extends Plugin
{
	@Inject
	private EventBus eventBus;

	@Getter
	private Instant started;
	@Getter
	private TaskManager manager;
	private final List<Task> registered = new ArrayList<>();
	private boolean running;
	@Getter
	@Setter
	private boolean paintDisabled;
	@Setter
	private boolean debugOverlaysDisabled = true;

	protected abstract void onStart();

	protected abstract void onStop();

	protected abstract Class<?>[] tasks();

	@Override
	protected void startUp()
	{
		started = Instant.now();
		manager = new TaskManager();
		for (Class<?> type : tasks())
		{
			Task task = (Task) getInjector().getInstance(type);
			manager.add(task);
			if (type.getAnnotation(TaskDesc.class).register())
			{
				eventBus.register(task);
				registered.add(task);
			}
		}
		running = true;
		onStart();
	}

	@Override
	protected void shutDown()
	{
		running = false;
		onStop();
		registered.forEach(eventBus::unregister);
		registered.clear();
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		if (running)
		{
			manager.tick();
		}
	}

	/** Stops the task loop until the plug-in is started again. */
	public void forceStop()
	{
		running = false;
	}

	public String getStatus()
	{
		return running ? "Running" : "Stopped";
	}

	public boolean debugOverlaysDisabled()
	{
		return debugOverlaysDisabled;
	}
}
