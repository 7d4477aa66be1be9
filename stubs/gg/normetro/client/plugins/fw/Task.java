// Replacement of the plug-in framework, written from its callers: one step of a plug-in's loop.
package gg.normetro.client.plugins.fw;

public abstract class Task
{
	int sleepTicks;

	/** Acts when it should; true when it did. */
	public abstract boolean run();

	/** The task loop does nothing for that many game ticks. */
	protected void sleep(int ticks)
	{
		sleepTicks = ticks;
	}
}
