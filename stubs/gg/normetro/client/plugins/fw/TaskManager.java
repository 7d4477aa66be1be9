// Replacement of the plug-in framework, written from its callers: runs the tasks once a game tick,
// highest priority first. A task that acts becomes the current one; a blocking one ends the tick. An
// exception from a task is logged and the loop goes on with the next one.
package gg.normetro.client.plugins.fw;

import gg.normetro.client.util.Log;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import lombok.Getter;

public class TaskManager
{
	private final List<Task> tasks = new ArrayList<>();
	@Getter
	private String currentTask;
	private int sleepTicks;

	public void add(Task task)
	{
		tasks.add(task);
		tasks.sort(Comparator.comparingInt((Task t) -> describe(t).priority()).reversed());
	}

	public void tick()
	{
		if (sleepTicks > 0)
		{
			sleepTicks--;
			return;
		}
		currentTask = null;
		for (Task task : tasks)
		{
			TaskDesc desc = describe(task);
			boolean acted;
			try
			{
				acted = task.run();
			}
			catch (RuntimeException e)
			{
				Log.info(desc.name() + " failed: " + e);
				continue;
			}
			sleepTicks += task.sleepTicks;
			task.sleepTicks = 0;
			if (acted)
			{
				currentTask = desc.name();
				if (desc.blocking())
				{
					return;
				}
			}
		}
	}

	private static TaskDesc describe(Task task)
	{
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
