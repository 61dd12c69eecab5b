package com.ti.debug.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the debugger engine's application (see README, stubs): it knows the simulated CPU's
 * task by its full path name and holds components by name. getComponent(parentName, "class X")
 * builds X once through its public (IGenericComponent) constructor with that parent, then returns
 * the same one.
 */
public class Application
{
	private static final Application application = new Application();

	private final Map<String, IGenericComponent> components = new HashMap<String, IGenericComponent>();
	private final Map<String, Object> children = new HashMap<String, Object>();

	public static Application instance()
	{
		return application;
	}

	/** A new task on the CPU of that name, or null for a name that no CPU has. */
	public IDspTask getTask(String fullPathName)
	{
		SimulatedTarget cpu = SimulatedTarget.instance();
		return cpu.getFullPathName().equals(fullPathName) ? cpu.createTask() : null;
	}

	/** Registers the component under the name, in place of any earlier one and its children. */
	public synchronized void registerComponent(String name, IGenericComponent component)
	{
		components.put(name, component);
		children.keySet().removeIf(key -> key.startsWith(name + "\n"));
	}

	public synchronized Object getComponent(String parentName, String className)
	{
		String key = parentName + "\n" + className;
		Object child = children.get(key);
		if (child == null)
		{
			try
			{
				child = Class.forName(className.replaceFirst("^class ", ""))
						.getConstructor(IGenericComponent.class).newInstance(components.get(parentName));
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException("Cannot create " + className + " on " + parentName, e);
			}
			children.put(key, child);
		}
		return child;
	}
}
