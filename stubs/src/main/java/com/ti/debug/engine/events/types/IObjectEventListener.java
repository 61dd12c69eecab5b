package com.ti.debug.engine.events.types;

/**
 * Stand-in for the debugger engine's event listener (see README, stubs): receives the data of each
 * event of the ObjectEvent it is added to.
 */
public interface IObjectEventListener<T>
{
	void onEvent(T data);
}
