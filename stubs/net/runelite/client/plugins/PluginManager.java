// Stand-in for the game client: the client's part of loading a plug-in. A child injector binds the
// plug-in to its instance and installs it as a module; the plug-in is started, then registered on the
// event bus. Stopping does the reverse.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;
import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.client.Static;

public class PluginManager
{
	private final Injector injector;

	public PluginManager(Client client)
	{
		Static.setClient(client);
		injector = Guice.createInjector(binder -> binder.bind(Client.class).toInstance(client));
	}

	public <T> T get(Class<T> type)
	{
		return injector.getInstance(type);
	}

	public <T extends Plugin> T startPlugin(Class<T> type) throws Exception
	{
		T plugin = type.getDeclaredConstructor().newInstance();
		plugin.injector = injector.createChildInjector(binder -> binder.bind(type).toInstance(plugin), plugin);
		plugin.startUp();
		get(EventBus.class).register(plugin);
		return plugin;
	}

	public void stopPlugin(Plugin plugin) throws Exception
	{
		get(EventBus.class).unregister(plugin);
		plugin.shutDown();
	}
}
