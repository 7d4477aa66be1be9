// Stand-in for the game client: hands each posted event to the @Subscribe methods (of the class and
// its superclasses) of every registered object, in the order they were registered. An exception in
// one subscriber is logged and the post goes on.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Singleton;

@Singleton
public class EventBus
{
	private final List<Object> subscribers = new CopyOnWriteArrayList<>();

	public void register(Object subscriber)
	{
		subscribers.add(subscriber);
	}

	public void unregister(Object subscriber)
	{
		subscribers.remove(subscriber);
	}

	public List<Object> getSubscribers()
	{
		return List.copyOf(subscribers);
	}

	public void post(Object event)
	{
		// Posts in registration order here; RuneLite's bus orders subscribers by their priority.
		for (Object subscriber : subscribers)
		{
			for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass())
			{
				for (Method method : type.getDeclaredMethods())
				{
					if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event))
					{
						try
						{
							method.setAccessible(true);
							method.invoke(subscriber, event);
						}
						catch (InvocationTargetException | IllegalAccessException e)
						{
							Throwable cause = e.getCause() != null ? e.getCause() : e;
							System.err.println(type.getSimpleName() + "." + method.getName() + " failed: " + cause);
						}
					}
				}
			}
		}
	}
}
