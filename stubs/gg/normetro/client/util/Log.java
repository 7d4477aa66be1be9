// Replacement of the plug-in framework, written from its callers: one line to standard output.
package gg.normetro.client.util;

public class Log
{
	public static void info(String message)
	{
		System.out.println(message);
	}
}
